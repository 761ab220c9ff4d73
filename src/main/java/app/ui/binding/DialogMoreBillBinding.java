/*
 * Gives typed access to the seven views of the more-bill dialog layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and hand its root to bind. bind can
 * also be called directly on a root that is already inflated. bind looks up each view by ID in a
 * fixed order and throws as soon as one is absent, so a returned instance holds every view. All
 * fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_more_bill}. */
public final class DialogMoreBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView billIconIv;

  @NonNull
  public final EditText billNameEt;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final SwitchCompat favSwitch;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final TextView saveTv;

  public DialogMoreBillBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView billIconIv,
      @NonNull EditText billNameEt,
      @NonNull AppCompatImageView closeIv,
      @NonNull SwitchCompat favSwitch,
      @NonNull TextView idTv,
      @NonNull TextView removeTv,
      @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.billIconIv = billIconIv;
    this.billNameEt = billNameEt;
    this.closeIv = closeIv;
    this.favSwitch = favSwitch;
    this.idTv = idTv;
    this.removeTv = removeTv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed even when attachToParent is true. The parent only supplies layout params
    // here, so inflate returns the layout root itself rather than the parent, and the root is
    // attached explicitly below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_more_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBillBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id on the view that
    // failed. For example, if billIconIv and billNameEt are found but closeIv is not, the
    // exception names closeIv.
    missingId: {
      id = R.id.billIconIv;
      AppCompatImageView billIconIv = ViewFinder.findChildViewById(id, rootView);
      if (billIconIv == null) {
        break missingId;
      }

      id = R.id.billNameEt;
      EditText billNameEt = ViewFinder.findChildViewById(id, rootView);
      if (billNameEt == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewFinder.findChildViewById(id, rootView);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.favSwitch;
      SwitchCompat favSwitch = ViewFinder.findChildViewById(id, rootView);
      if (favSwitch == null) {
        break missingId;
      }

      id = R.id.idTv;
      TextView idTv = ViewFinder.findChildViewById(id, rootView);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.removeTv;
      TextView removeTv = ViewFinder.findChildViewById(id, rootView);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewFinder.findChildViewById(id, rootView);
      if (saveTv == null) {
        break missingId;
      }

      return new DialogMoreBillBinding((RelativeLayout) rootView, billIconIv, billNameEt, closeIv, favSwitch, idTv, removeTv, saveTv);
    }
    // getResourceName gives the package-qualified resource name, so the message shows the view's
    // ID name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
