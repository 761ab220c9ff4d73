// Stand-in for the crop options of com.theartofdev.edmodo:android-image-cropper (not served by the
// registries here), under the name and field names its caller uses: o/p_3 = aspect ratio x/y,
// n = keep that aspect ratio, G = colour of the crop screen's button, R and Q = further switches the
// caller sets (kept and passed along). a() checks the options.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class e_2 implements Parcelable {
  public int o = 1;
  public int p_3 = 1;
  public boolean n;
  public boolean R;
  public boolean Q;
  public int G;

  public e_2() {}

  protected e_2(Parcel in) {
    o = in.readInt();
    p_3 = in.readInt();
    n = in.readInt() != 0;
    R = in.readInt() != 0;
    Q = in.readInt() != 0;
    G = in.readInt();
  }

  /** Throws when the aspect ratio cannot be used. */
  public void a() {
    if (o <= 0) throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
    if (p_3 <= 0) throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(o);
    dest.writeInt(p_3);
    dest.writeInt(n ? 1 : 0);
    dest.writeInt(R ? 1 : 0);
    dest.writeInt(Q ? 1 : 0);
    dest.writeInt(G);
  }

  @Override
  public int describeContents() { return 0; }

  public static final Creator<e_2> CREATOR = new Creator<e_2>() {
    public e_2 createFromParcel(Parcel in) { return new e_2(in); }

    public e_2[] newArray(int size) { return new e_2[size]; }
  };
}
