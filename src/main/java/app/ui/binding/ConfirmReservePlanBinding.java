/*
 * Binds the reserve-plan confirmation dialog, whose root is a ConstraintLayout, and keeps six of
 * its views as typed fields. The inflate overloads create the tree and pass it to bind, which
 * checks thirteen IDs in order but stores only six of them. The other seven are required only in
 * that their absence makes bind throw a NullPointerException naming the first missing ID. Callers
 * reach the rest through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_confirm_reserve_plan}. */
public final class ConfirmReservePlanBinding implements ViewBinding {
  /**
   * A ConstraintLayout here, so getRoot is narrowed to that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTv;

  /**
   * The only LinearLayout field; firstLl, secondLL and thirdLl are also looked up in bind but are
   * not stored.
   */
  @NonNull
  public final LinearLayout daysLl;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView vehicleNameTv;

  @NonNull
  public final TextView yesTv;

  /**
   * Public and doing no lookups, so a binding built here skips the presence checks on all thirteen
   * IDs that bind makes.
   */
  public ConfirmReservePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTv,
      @NonNull LinearLayout daysLl,
      @NonNull TextView noTv,
      @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView vehicleNameTv,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.daysLl = daysLl;
    this.noTv = noTv;
    this.titleTv = titleTv;
    this.vehicleNameTv = vehicleNameTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmReservePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmReservePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the ConstraintLayout root
    // as the value returned.
    View root = inflater.inflate(R.layout.dialog_confirm_reserve_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmReservePlanBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Every ID below must be present even when its view is not kept; for example, a missing
    // reserveDay sends id to R.id.reserveDay and the build fails, though no field holds that view.
    missingId: {
      id = R.id.amount;
      // This view and descriptionTv, firstLl, reserveDay, secondLL, thirdLl and vehicleName are
      // used only for their null checks and are dropped once bind returns.
      AppCompatTextView amount = ViewFinder.findChildViewById(id, rootView);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.daysLl;
      LinearLayout daysLl = ViewFinder.findChildViewById(id, rootView);
      if (daysLl == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.firstLl;
      LinearLayout firstLl = ViewFinder.findChildViewById(id, rootView);
      if (firstLl == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewFinder.findChildViewById(id, rootView);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.reserveDay;
      AppCompatTextView reserveDay = ViewFinder.findChildViewById(id, rootView);
      if (reserveDay == null) {
        break missingId;
      }

      id = R.id.secondLL;
      LinearLayout secondLL = ViewFinder.findChildViewById(id, rootView);
      if (secondLL == null) {
        break missingId;
      }

      id = R.id.thirdLl;
      LinearLayout thirdLl = ViewFinder.findChildViewById(id, rootView);
      if (thirdLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      AppCompatTextView vehicleName = ViewFinder.findChildViewById(id, rootView);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehicleNameTv;
      AppCompatTextView vehicleNameTv = ViewFinder.findChildViewById(id, rootView);
      if (vehicleNameTv == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesTv = ViewFinder.findChildViewById(id, rootView);
      if (yesTv == null) {
        break missingId;
      }

      // Only six of the thirteen views found are passed on; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ConfirmReservePlanBinding((ConstraintLayout) rootView, amountTv, daysLl, noTv, titleTv, vehicleNameTv, yesTv);
    }
    // Names the ID left in id by the last break, which may be one of the views the binding does
    // not keep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
