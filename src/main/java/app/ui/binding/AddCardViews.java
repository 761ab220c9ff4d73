/*
 * Binds the ticket-card screen's layout. Eleven views are looked up by id, and each is stored in
 * one or more public fields, so several field names reach the same view object. Setting text,
 * listeners or adapters through any alias shows through the others, since they hold the same
 * reference. Instances come from inflate or bind, and bind stops at the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import com.beldenia.ui.view.CurrencyEditText;

/**
 * View binding for {@code R.layout.fragment_jalri_zo} (the metro ticket cards screen). The screen's
 * helpers name some views twice: the amount field (amount, amountEt, amountEdt), the preset amounts
 * (amounts, amountsRv), the amount in words (lettersTv, amountTextTv), the pay button (payBtn, payTv,
 * summary) and the card list (myTicketsRv, cardsRecyclerView); each pair is one view.
 */
public final class AddCardViews implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final AppCompatButton addNewCardTv;

  @NonNull
  public final CurrencyEditText amount;

  @NonNull
  public final CurrencyEditText amountEdt;

  @NonNull
  public final CurrencyEditText amountEt;

  @NonNull
  public final LinearLayout amountLl;

  @NonNull
  public final AppCompatTextView amountTextTv;

  @NonNull
  public final RecyclerView amounts;

  @NonNull
  public final RecyclerView amountsRv;

  @NonNull
  public final AppCompatTextView increaseTitleTv;

  @NonNull
  public final AppCompatTextView lettersTv;

  @NonNull
  public final RecyclerView myTicketsRv;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final AppCompatTextView noTicketsTv;

  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final AppCompatButton payTv;

  @NonNull
  public final AppCompatButton summary;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Takes eleven views and fills eighteen public fields; callers must pass the views in exactly
   * this parameter order.
   */
  private AddCardViews(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionBtn,
      @NonNull AppCompatButton addNewCardTv,
      @NonNull CurrencyEditText amountEdt,
      @NonNull LinearLayout amountLl,
      @NonNull AppCompatTextView amountTextTv,
      @NonNull RecyclerView amountsRv,
      @NonNull AppCompatTextView increaseTitleTv,
      @NonNull RecyclerView myTicketsRv,
      @NonNull AppCompatTextView noTicketsTv,
      @NonNull AppCompatButton payBtn,
      @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.addNewCardTv = addNewCardTv;
    // One argument fills three fields, so pointing one alias at a different view means changing
    // this constructor.
    this.amount = amountEdt;
    this.amountEdt = amountEdt;
    this.amountEt = amountEdt;
    this.amountLl = amountLl;
    this.amountTextTv = amountTextTv;
    this.amounts = amountsRv;
    this.amountsRv = amountsRv;
    this.increaseTitleTv = increaseTitleTv;
    // lettersTv comes from the amountTextTv argument, not from a lookup of its own.
    this.lettersTv = amountTextTv;
    this.myTicketsRv = myTicketsRv;
    // cardsRecyclerView is the myTicketsRv view, so an adapter set through either name drives the
    // same list.
    this.cardsRecyclerView = myTicketsRv;
    this.noTicketsTv = noTicketsTv;
    this.payBtn = payBtn;
    // payTv and summary are both payBtn, so a click listener set through one name replaces a
    // listener set through another.
    this.payTv = payBtn;
    this.summary = payBtn;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardViews inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so parent only provides layout params; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jalri_zo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardViews bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups run in a fixed order, and each break leaves id holding the failed lookup's id for
    // the throw below.
    missingId: {
      id = R.id.actionBtn;
      AppCompatButton actionBtn = ViewFinder.findChildViewById(id, rootView);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.addNewCardTv;
      AppCompatButton addNewCardTv = ViewFinder.findChildViewById(id, rootView);
      if (addNewCardTv == null) {
        break missingId;
      }

      id = R.id.amountEdt;
      CurrencyEditText amountEdt = ViewFinder.findChildViewById(id, rootView);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.amountLl;
      LinearLayout amountLl = ViewFinder.findChildViewById(id, rootView);
      if (amountLl == null) {
        break missingId;
      }

      // amountsRv is looked up before amountTextTv, but the constructor call passes them the other
      // way round to match the parameter list.
      id = R.id.amountsRv;
      RecyclerView amountsRv = ViewFinder.findChildViewById(id, rootView);
      if (amountsRv == null) {
        break missingId;
      }

      id = R.id.amountTextTv;
      AppCompatTextView amountTextTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTextTv == null) {
        break missingId;
      }

      id = R.id.increaseTitleTv;
      AppCompatTextView increaseTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (increaseTitleTv == null) {
        break missingId;
      }

      id = R.id.myTicketsRv;
      RecyclerView myTicketsRv = ViewFinder.findChildViewById(id, rootView);
      if (myTicketsRv == null) {
        break missingId;
      }

      id = R.id.noTicketsTv;
      AppCompatTextView noTicketsTv = ViewFinder.findChildViewById(id, rootView);
      if (noTicketsTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      AppCompatButton payBtn = ViewFinder.findChildViewById(id, rootView);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.topRl;
      RelativeLayout topRl = ViewFinder.findChildViewById(id, rootView);
      if (topRl == null) {
        break missingId;
      }

      // Arguments are positional. Three buttons, three text views and two recycler views share
      // types here, so swapping two of the same type would still compile and bind the wrong views.
      return new AddCardViews((LinearLayout) rootView, actionBtn, addNewCardTv, amountEdt, amountLl, amountTextTv, amountsRv, increaseTitleTv, myTicketsRv, noTicketsTv, payBtn, topRl);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
