/*
 * Binds the ticket-purchase bottom sheet: price, discount and count texts, increase and decrease
 * icons, a ticket-type spinner and a confirm button. inflate routes to bind, which checks
 * seventeen IDs in order and throws on the first missing one. bind then hands fourteen of the
 * found views to the constructor; ticketType, ticketTypeRl and titleTv must exist but are dropped
 * after the check. The constructor is public, so an instance can also be built directly from views
 * a caller already holds, skipping those lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_buy_metro_ticket}. */
public final class BottomSheetBuyJalriZoBinding implements ViewBinding {
  /**
   * Root supplied to bind and cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout amountsRl;

  @NonNull
  public final AppCompatButton confirmTv;

  /**
   * Has no constructor parameter of its own and always refers to the same object as confirmTv, so
   * a listener set through either name lands on one button.
   */
  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final RelativeLayout countRl;

  @NonNull
  public final AppCompatTextView countTitleTv;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatImageView decreaseTv;

  @NonNull
  public final AppCompatImageView increaseTv;

  @NonNull
  public final AppCompatTextView percentTv;

  @NonNull
  public final AppCompatTextView priceWithDiscountTv;

  @NonNull
  public final AppCompatTextView realPriceTv;

  /**
   * Only the spinner is kept; the ticketType and ticketTypeRl views that bind also finds are
   * checked but not stored.
   */
  @NonNull
  public final AppCompatSpinner ticketTypeSpinner;

  /**
   * The stored title is titleTv1; the separate titleTv view found in bind is not kept.
   */
  @NonNull
  public final AppCompatTextView titleTv1;

  /**
   * Takes fourteen views plus the root, in the same order as bind's lookups minus the three unkept
   * ones; no null checks happen here, so direct callers must supply real views themselves.
   */
  public BottomSheetBuyJalriZoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout amountsRl,
      @NonNull AppCompatButton confirmTv,
      @NonNull RelativeLayout countRl,
      @NonNull AppCompatTextView countTitleTv,
      @NonNull AppCompatTextView countTv,
      @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatImageView decreaseTv,
      @NonNull AppCompatImageView increaseTv,
      @NonNull AppCompatTextView percentTv,
      @NonNull AppCompatTextView priceWithDiscountTv,
      @NonNull AppCompatTextView realPriceTv,
      @NonNull AppCompatSpinner ticketTypeSpinner,
      @NonNull AppCompatTextView titleTv1) {
    this.rootView = rootView;
    this.amountsRl = amountsRl;
    this.confirmTv = confirmTv;
    // Aliases the confirm button under a second name instead of storing another view.
    this.submitBtn = confirmTv;
    this.countRl = countRl;
    this.countTitleTv = countTitleTv;
    this.countTv = countTv;
    this.date = date;
    this.dateTv = dateTv;
    this.decreaseTv = decreaseTv;
    this.increaseTv = increaseTv;
    this.percentTv = percentTv;
    this.priceWithDiscountTv = priceWithDiscountTv;
    this.realPriceTv = realPriceTv;
    this.ticketTypeSpinner = ticketTypeSpinner;
    this.titleTv1 = titleTv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBuyJalriZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBuyJalriZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false during inflation even when attachToParent is true; the branch below adds the
    // root, and it needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_buy_metro_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static BottomSheetBuyJalriZoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Example: if ticketTypeRl is missing, id equals R.id.ticketTypeRl at the break, and the
    // message names it even though that view would never have been stored.
    missingId: {
      id = R.id.amountsRl;
      RelativeLayout amountsRl = ViewFinder.findChildViewById(id, rootView);
      if (amountsRl == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      AppCompatButton confirmTv = ViewFinder.findChildViewById(id, rootView);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.countRl;
      RelativeLayout countRl = ViewFinder.findChildViewById(id, rootView);
      if (countRl == null) {
        break missingId;
      }

      id = R.id.countTitleTv;
      AppCompatTextView countTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (countTitleTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      AppCompatTextView countTv = ViewFinder.findChildViewById(id, rootView);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewFinder.findChildViewById(id, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.decreaseTv;
      AppCompatImageView decreaseTv = ViewFinder.findChildViewById(id, rootView);
      if (decreaseTv == null) {
        break missingId;
      }

      id = R.id.increaseTv;
      AppCompatImageView increaseTv = ViewFinder.findChildViewById(id, rootView);
      if (increaseTv == null) {
        break missingId;
      }

      id = R.id.percentTv;
      AppCompatTextView percentTv = ViewFinder.findChildViewById(id, rootView);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.priceWithDiscountTv;
      AppCompatTextView priceWithDiscountTv = ViewFinder.findChildViewById(id, rootView);
      if (priceWithDiscountTv == null) {
        break missingId;
      }

      id = R.id.realPriceTv;
      AppCompatTextView realPriceTv = ViewFinder.findChildViewById(id, rootView);
      if (realPriceTv == null) {
        break missingId;
      }

      // This view is required even though it is never passed on; a layout without it makes bind
      // throw here.
      id = R.id.ticketType;
      AppCompatTextView ticketType = ViewFinder.findChildViewById(id, rootView);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.ticketTypeRl;
      LinearLayout ticketTypeRl = ViewFinder.findChildViewById(id, rootView);
      if (ticketTypeRl == null) {
        break missingId;
      }

      id = R.id.ticketTypeSpinner;
      AppCompatSpinner ticketTypeSpinner = ViewFinder.findChildViewById(id, rootView);
      if (ticketTypeSpinner == null) {
        break missingId;
      }

      // This view is likewise only checked for presence; it is distinct from titleTv1, which is
      // the view that gets stored.
      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleTv1;
      AppCompatTextView titleTv1 = ViewFinder.findChildViewById(id, rootView);
      if (titleTv1 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups are non-null; confirmTv is passed once, and the
      // constructor copies it into submitBtn.
      return new BottomSheetBuyJalriZoBinding((RelativeLayout) rootView, amountsRl, confirmTv, countRl, countTitleTv, countTv, date, dateTv, decreaseTv, increaseTv, percentTv, priceWithDiscountTv, realPriceTv, ticketTypeSpinner, titleTv1);
    }
    // Resolves the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
