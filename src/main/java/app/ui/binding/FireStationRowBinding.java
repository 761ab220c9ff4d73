/*
 * Wraps one inflated history row and exposes seven of its child views as fields, so callers find
 * each view by id only once. Both inflate overloads end in bind. bind walks nine ids in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Two of
 * those nine, the separator and the vertical line, must exist but are not kept. The root must be a
 * ConstraintLayout, since bind casts it before constructing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_firestation_history}. */
public final class FireStationRowBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id ResNumTv, the one id in this row that starts with a capital
   * letter.
   */
  @NonNull
  public final AppCompatTextView resNumText;

  @NonNull
  public final AppCompatImageView circleIcon;

  @NonNull
  public final AppCompatTextView createDateText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView payTypeText;

  @NonNull
  public final AppCompatTextView rialText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Public, so a caller can assemble a binding from views it already holds, without any of bind's
   * checks.
   */
  public FireStationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView resNumText,
      @NonNull AppCompatImageView circleIcon,
      @NonNull AppCompatTextView createDateText,
      @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView payTypeText,
      @NonNull AppCompatTextView rialText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.resNumText = resNumText;
    this.circleIcon = circleIcon;
    this.createDateText = createDateText;
    this.descriptionText = descriptionText;
    this.payTypeText = payTypeText;
    this.rialText = rialText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FireStationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireStationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the parent supplies layout params
    // while the add happens in the next step; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_firestation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireStationRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A labeled block: every failed lookup breaks out with id still set to the view it was
    // seeking, which skips the return and lands on the throw. For example, if createDateTv and
    // titleTv are both absent, the message names createDateTv because it is tried first.
    missingId: {
      id = R.id.circleIv;
      AppCompatImageView circleIcon = ViewFinder.findChildViewById(id, rootView);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.createDateTv;
      AppCompatTextView createDateText = ViewFinder.findChildViewById(id, rootView);
      if (createDateText == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AppCompatTextView descriptionText = ViewFinder.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.payTypeTv;
      AppCompatTextView payTypeText = ViewFinder.findChildViewById(id, rootView);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.ResNumTv;
      AppCompatTextView resNumText = ViewFinder.findChildViewById(id, rootView);
      if (resNumText == null) {
        break missingId;
      }

      id = R.id.rialTv;
      AppCompatTextView rialText = ViewFinder.findChildViewById(id, rootView);
      if (rialText == null) {
        break missingId;
      }

      // Looked up only so that a layout without it is rejected; the found view is dropped.
      id = R.id.separator;
      View separator = ViewFinder.findChildViewById(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleText = ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // Like the separator, required to be present and then discarded.
      id = R.id.verticalLine;
      View verticalLine = ViewFinder.findChildViewById(id, rootView);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new FireStationRowBinding((ConstraintLayout) rootView, resNumText, circleIcon, createDateText, descriptionText, payTypeText, rialText, titleText);
    }
    // getResourceName gives the full package:id/entry form, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
