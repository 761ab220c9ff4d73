/*
 * Gives typed access to the metro ticket card info layout: amount, card id, creation and expiry
 * dates, a card container and an image view. Callers either inflate the layout or bind an existing
 * root, and both paths run bind. bind checks six ids in a fixed order and throws at the first one
 * missing. All six checked views are stored, and the private constructor means each instance holds
 * views that passed those checks.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_metro_ticket_card_info}. */
public final class FragmentMetroTicketCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView cardIdTv;

  @NonNull
  public final AppCompatTextView createDateTv;

  @NonNull
  public final AppCompatTextView expireDateTv;

  @NonNull
  public final CardView firstCv;

  /**
   * Only a reference is held; nothing in this class sets its image.
   */
  @NonNull
  public final AppCompatImageView ticketQrCodeImgView;

  /**
   * The argument order matches both the field order and the order in which bind checks the ids.
   */
  private FragmentMetroTicketCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView amountTv,
      @NonNull AppCompatTextView cardIdTv,
      @NonNull AppCompatTextView createDateTv,
      @NonNull AppCompatTextView expireDateTv,
      @NonNull CardView firstCv,
      @NonNull AppCompatImageView ticketQrCodeImgView) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.cardIdTv = cardIdTv;
    this.createDateTv = createDateTv;
    this.expireDateTv = expireDateTv;
    this.firstCv = firstCv;
    this.ticketQrCodeImgView = ticketQrCodeImgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetroTicketCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetroTicketCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. When the flag is true, the root is added by hand, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_metro_ticket_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetroTicketCardInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      // Checks run top to bottom. If both amountTv and cardIdTv are missing, only amountTv is
      // reported.
      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.cardIdTv;
      AppCompatTextView cardIdTv = ViewFinder.findChildViewById(id, rootView);
      if (cardIdTv == null) {
        break missingId;
      }

      id = R.id.createDateTv;
      AppCompatTextView createDateTv = ViewFinder.findChildViewById(id, rootView);
      if (createDateTv == null) {
        break missingId;
      }

      id = R.id.expireDateTv;
      AppCompatTextView expireDateTv = ViewFinder.findChildViewById(id, rootView);
      if (expireDateTv == null) {
        break missingId;
      }

      id = R.id.firstCv;
      CardView firstCv = ViewFinder.findChildViewById(id, rootView);
      if (firstCv == null) {
        break missingId;
      }

      id = R.id.ticketQrCodeImgView;
      AppCompatImageView ticketQrCodeImgView = ViewFinder.findChildViewById(id, rootView);
      if (ticketQrCodeImgView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new FragmentMetroTicketCardInfoBinding((LinearLayout) rootView, amountTv, cardIdTv, createDateTv, expireDateTv, firstCv, ticketQrCodeImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
