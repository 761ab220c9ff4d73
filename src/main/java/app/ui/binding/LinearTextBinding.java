/*
 * Pairs a LinearLayout root with one TextView, both passed into the constructor. getRoot returns
 * the layout so a host can attach or display the whole tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textTv;

  public LinearTextBinding(@NonNull LinearLayout root, @NonNull TextView textTv) {
    this.root = root;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
