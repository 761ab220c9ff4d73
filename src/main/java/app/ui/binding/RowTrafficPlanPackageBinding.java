/*
 * Gives typed access to three views of the row_traffic_plan_package layout. The constructor is
 * private, so the static inflate and bind methods are the only way to get an instance. inflate
 * builds the tree, and bind finds amountTv, selectedRb and typeTv in that order. As a result, each
 * instance holds views from one tree that bind has checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_traffic_plan_package}. */
public final class RowTrafficPlanPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatRadioButton selectedRb;

  @NonNull
  public final AppCompatTextView typeTv;

  /**
   * Private: instances come only from bind, which has already checked every view passed in.
   */
  private RowTrafficPlanPackageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView amountTv,
      @NonNull AppCompatRadioButton selectedRb,
      @NonNull AppCompatTextView typeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.selectedRb = selectedRb;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrafficPlanPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrafficPlanPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row root; the parent lends layout parameters until addView
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_traffic_plan_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrafficPlanPackageBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A break skips the return with id naming the failed lookup; with amountTv present but
    // selectedRb absent, typeTv is never tried.
    missingId: {
      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.selectedRb;
      AppCompatRadioButton selectedRb = ViewFinder.findChildViewById(id, rootView);
      if (selectedRb == null) {
        break missingId;
      }

      id = R.id.typeTv;
      AppCompatTextView typeTv = ViewFinder.findChildViewById(id, rootView);
      if (typeTv == null) {
        break missingId;
      }

      return new RowTrafficPlanPackageBinding((LinearLayout) rootView, amountTv, selectedRb, typeTv);
    }
    // The package:type/entry resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
