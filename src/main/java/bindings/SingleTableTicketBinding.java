/*
 * Binds fragment_single_table_ticket: a LinearLayout root holding hintTv, noTicketIv, notUsedTv,
 * the ticketsRv RecyclerView and buyBtn. inflate always ends in bind, which looks up the five
 * required children in a fixed order. If any is absent it throws, naming the first missing one.
 * Otherwise it passes all five and the root to the private constructor, which only stores them. No
 * view is looked up outside bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_single_table_ticket}. */
public final class SingleTableTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView hintTv;

  @NonNull
  public final AppCompatImageView noTicketIv;

  @NonNull
  public final AppCompatTextView notUsedTv;

  @NonNull
  public final RecyclerView ticketsRv;

  /** Buys single-trip tickets (opens BuyJalriZoSheet). */
  @NonNull
  public final AppCompatButton buyBtn;

  private SingleTableTicketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView hintTv,
      @NonNull AppCompatImageView noTicketIv,
      @NonNull AppCompatTextView notUsedTv,
      @NonNull RecyclerView ticketsRv,
      @NonNull AppCompatButton buyBtn) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.noTicketIv = noTicketIv;
    this.notUsedTv = notUsedTv;
    this.ticketsRv = ticketsRv;
    this.buyBtn = buyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTableTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTableTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params. The root is added to it just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_single_table_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTableTicketBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. buyBtn is
    // checked last, so if both ticketsRv and buyBtn are absent the exception names ticketsRv.
    missingId: {
      id = R.id.hintTv;
      AppCompatTextView hintTv = ViewFinder.findChildViewById(id, rootView);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.noTicketIv;
      AppCompatImageView noTicketIv = ViewFinder.findChildViewById(id, rootView);
      if (noTicketIv == null) {
        break missingId;
      }

      id = R.id.notUsedTv;
      AppCompatTextView notUsedTv = ViewFinder.findChildViewById(id, rootView);
      if (notUsedTv == null) {
        break missingId;
      }

      id = R.id.ticketsRv;
      RecyclerView ticketsRv = ViewFinder.findChildViewById(id, rootView);
      if (ticketsRv == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      AppCompatButton buyBtn = ViewFinder.findChildViewById(id, rootView);
      if (buyBtn == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. All five children are
      // stored in the constructor's parameter order.
      return new SingleTableTicketBinding((LinearLayout) rootView, hintTv, noTicketIv, notUsedTv, ticketsRv, buyBtn);
    }
    // getResourceName turns the failing ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
