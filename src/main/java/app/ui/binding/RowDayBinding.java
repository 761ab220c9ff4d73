/*
 * Binds a calendar day card with nine child views: the date, day-name, holiday, today, status,
 * reserved-percent and cancel texts, a reserved-percent progress bar, and a checkbox. bind looks
 * up all nine by ID in a fixed order and throws with the first missing one. On success it goes
 * through the private constructor, as does the ten-argument public constructor. The instance keeps
 * the CardView root and the nine views in their fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_day}. */
public final class RowDayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cancelReserveTv;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView dayNameTv;

  @NonNull
  public final AppCompatTextView holidayTv;

  @NonNull
  public final ProgressBar reservedPercentPrb;

  @NonNull
  public final AppCompatTextView reservedPercentTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView todayTv;

  /**
   * Assigns the root and the nine child views to their fields in parameter order. Both
   * construction paths reach this constructor.
   */
  private RowDayBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cancelReserveTv,
      @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView dayNameTv,
      @NonNull AppCompatTextView holidayTv,
      @NonNull ProgressBar reservedPercentPrb,
      @NonNull AppCompatTextView reservedPercentTv,
      @NonNull AppCompatTextView statusTv,
      @NonNull AppCompatTextView todayTv,
      @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.cancelReserveTv = cancelReserveTv;
    this.checkbox = checkbox;
    this.dateTv = dateTv;
    this.dayNameTv = dayNameTv;
    this.holidayTv = holidayTv;
    this.reservedPercentPrb = reservedPercentPrb;
    this.reservedPercentTv = reservedPercentTv;
    this.statusTv = statusTv;
    this.todayTv = todayTv;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public RowDayBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cancelReserveTv,
      @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView dayNameTv,
      @NonNull AppCompatTextView holidayTv,
      @NonNull ProgressBar reservedPercentPrb,
      @NonNull AppCompatTextView reservedPercentTv,
      @NonNull AppCompatTextView statusTv,
      @NonNull AppCompatTextView todayTv) {
    // Delegates with the same views in the same order and repeats checkbox as the final argument
    // the private constructor expects.
    this(rootView,
        cancelReserveTv,
        checkbox,
        dateTv,
        dayNameTv,
        holidayTv,
        reservedPercentPrb,
        reservedPercentTv,
        statusTv,
        todayTv,
        checkbox);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the CardView root, not the parent, reaches bind. The parent gives
    // the root its layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDayBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Nine lookups run in a fixed order from cancelReserveTv to todayTv. id is overwritten before
    // each one, so a break reports the view being sought. Example: if every view exists except
    // statusTv and todayTv, id ends as R.id.statusTv, and todayTv is never searched.
    missingId: {
      id = R.id.cancelReserveTv;
      AppCompatTextView cancelReserveTv = ViewFinder.findChildViewById(id, rootView);
      if (cancelReserveTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewFinder.findChildViewById(id, rootView);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dayNameTv;
      AppCompatTextView dayNameTv = ViewFinder.findChildViewById(id, rootView);
      if (dayNameTv == null) {
        break missingId;
      }

      id = R.id.holidayTv;
      AppCompatTextView holidayTv = ViewFinder.findChildViewById(id, rootView);
      if (holidayTv == null) {
        break missingId;
      }

      id = R.id.reservedPercentPrb;
      ProgressBar reservedPercentPrb = ViewFinder.findChildViewById(id, rootView);
      if (reservedPercentPrb == null) {
        break missingId;
      }

      id = R.id.reservedPercentTv;
      AppCompatTextView reservedPercentTv = ViewFinder.findChildViewById(id, rootView);
      if (reservedPercentTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      AppCompatTextView statusTv = ViewFinder.findChildViewById(id, rootView);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.todayTv;
      AppCompatTextView todayTv = ViewFinder.findChildViewById(id, rootView);
      if (todayTv == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. The views are passed in the private
      // constructor's parameter order, with checkbox repeated last.
      return new RowDayBinding((CardView) rootView, cancelReserveTv, checkbox, dateTv, dayNameTv, holidayTv, reservedPercentPrb, reservedPercentTv, statusTv, todayTv, checkbox);
    }
    // The message appends the full resource name from getResourceName, in package:type/entry form,
    // so the missing view's entry name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
