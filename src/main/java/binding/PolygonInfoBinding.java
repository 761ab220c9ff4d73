/*
 * Binds the polygon info dialog layout, exposing the close text view and four value text views:
 * capacity, occupied, remaining capacity and street name. bind checks fifteen ids in alphabetical
 * order of their names and throws at the first one missing. These include the title labels, four
 * dividers and a guideline. Only the root and those five text views are stored; the rest must
 * exist but are not kept.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_polygon_info}. */
public final class PolygonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView capacityTv;

  @NonNull
  public final AppCompatTextView closeTv;

  @NonNull
  public final AppCompatTextView occupiedTv;

  @NonNull
  public final AppCompatTextView remainingCapacityTv;

  @NonNull
  public final AppCompatTextView streetNameTv;

  /**
   * Public, so code outside bind can build an instance from views it found itself; this
   * constructor runs no null checks.
   */
  public PolygonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView capacityTv,
      @NonNull AppCompatTextView closeTv,
      @NonNull AppCompatTextView occupiedTv,
      @NonNull AppCompatTextView remainingCapacityTv,
      @NonNull AppCompatTextView streetNameTv) {
    this.rootView = rootView;
    this.capacityTv = capacityTv;
    this.closeTv = closeTv;
    this.occupiedTv = occupiedTv;
    this.remainingCapacityTv = remainingCapacityTv;
    this.streetNameTv = streetNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolygonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolygonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params. With attachToParent true the root is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_polygon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolygonInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      // A title label: it is checked so that a layout without it fails here, and then it is
      // dropped.
      id = R.id.capacityTitleTv;
      AppCompatTextView capacityTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (capacityTitleTv == null) {
        break missingId;
      }

      id = R.id.capacityTv;
      AppCompatTextView capacityTv = ViewFinder.findChildViewById(id, rootView);
      if (capacityTv == null) {
        break missingId;
      }

      id = R.id.closeTv;
      AppCompatTextView closeTv = ViewFinder.findChildViewById(id, rootView);
      if (closeTv == null) {
        break missingId;
      }

      // The dividers are assigned to AppCompatImageView variables, so a divider declared as an
      // unrelated view class would fail this assignment with ClassCastException rather than return
      // null.
      id = R.id.firstDivider;
      AppCompatImageView firstDivider = ViewFinder.findChildViewById(id, rootView);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.fourthDivider;
      AppCompatImageView fourthDivider = ViewFinder.findChildViewById(id, rootView);
      if (fourthDivider == null) {
        break missingId;
      }

      // The guideline is only a layout helper, yet bind still requires it.
      id = R.id.guideline;
      Guideline guideline = ViewFinder.findChildViewById(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.occupiedTitleTv;
      AppCompatTextView occupiedTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (occupiedTitleTv == null) {
        break missingId;
      }

      id = R.id.occupiedTv;
      AppCompatTextView occupiedTv = ViewFinder.findChildViewById(id, rootView);
      if (occupiedTv == null) {
        break missingId;
      }

      id = R.id.remainingCapacityTitleTv;
      AppCompatTextView remainingCapacityTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (remainingCapacityTitleTv == null) {
        break missingId;
      }

      id = R.id.remainingCapacityTv;
      AppCompatTextView remainingCapacityTv = ViewFinder.findChildViewById(id, rootView);
      if (remainingCapacityTv == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      AppCompatImageView secondDivider = ViewFinder.findChildViewById(id, rootView);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.streetNameTitleTv;
      AppCompatTextView streetNameTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (streetNameTitleTv == null) {
        break missingId;
      }

      id = R.id.streetNameTv;
      AppCompatTextView streetNameTv = ViewFinder.findChildViewById(id, rootView);
      if (streetNameTv == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      AppCompatImageView thirdDivider = ViewFinder.findChildViewById(id, rootView);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // Five of the fifteen views found reach the constructor. A root other than a
      // ConstraintLayout makes the cast throw.
      return new PolygonInfoBinding((ConstraintLayout) rootView, capacityTv, closeTv, occupiedTv, remainingCapacityTv, streetNameTv);
    }
    // id names the last lookup tried, which is the one that failed. For example, if only
    // thirdDivider is absent, thirteen checks pass, the fourteenth fails, and the message ends
    // with thirdDivider's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
