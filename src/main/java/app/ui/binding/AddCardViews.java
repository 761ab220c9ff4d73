package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_jalri_zo}. */
public final class AddCardViews implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final AppCompatTextView addNewCardTv;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatEditText amountEdt;

  @NonNull
  public final AppCompatEditText amountEt;

  @NonNull
  public final LinearLayout amountLl;

  @NonNull
  public final AppCompatTextView amountTextTv;

  @NonNull
  public final View amounts;

  @NonNull
  public final RecyclerView amountsRv;

  @NonNull
  public final AppCompatTextView increaseTitleTv;

  @NonNull
  public final AppCompatTextView lettersTv;

  @NonNull
  public final RecyclerView myTicketsRv;

  @NonNull
  public final AppCompatTextView noTicketsTv;

  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final AppCompatTextView payTv;

  @NonNull
  public final View summary;

  @NonNull
  public final RelativeLayout topRl;

  private AddCardViews(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionBtn,
      @NonNull AppCompatTextView addNewCardTv,
      @NonNull AppCompatTextView amount,
      @NonNull AppCompatEditText amountEdt,
      @NonNull AppCompatEditText amountEt,
      @NonNull LinearLayout amountLl,
      @NonNull AppCompatTextView amountTextTv,
      @NonNull View amounts,
      @NonNull RecyclerView amountsRv,
      @NonNull AppCompatTextView increaseTitleTv,
      @NonNull AppCompatTextView lettersTv,
      @NonNull RecyclerView myTicketsRv,
      @NonNull AppCompatTextView noTicketsTv,
      @NonNull AppCompatButton payBtn,
      @NonNull AppCompatTextView payTv,
      @NonNull View summary,
      @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.addNewCardTv = addNewCardTv;
    this.amount = amount;
    this.amountEdt = amountEdt;
    this.amountEt = amountEt;
    this.amountLl = amountLl;
    this.amountTextTv = amountTextTv;
    this.amounts = amounts;
    this.amountsRv = amountsRv;
    this.increaseTitleTv = increaseTitleTv;
    this.lettersTv = lettersTv;
    this.myTicketsRv = myTicketsRv;
    this.noTicketsTv = noTicketsTv;
    this.payBtn = payBtn;
    this.payTv = payTv;
    this.summary = summary;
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
    missingId: {
      id = R.id.actionBtn;
      AppCompatButton actionBtn = ViewFinder.findChildViewById(id, rootView);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.addNewCardTv;
      AppCompatTextView addNewCardTv = ViewFinder.findChildViewById(id, rootView);
      if (addNewCardTv == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewFinder.findChildViewById(id, rootView);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountEdt;
      AppCompatEditText amountEdt = ViewFinder.findChildViewById(id, rootView);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.amountEt;
      AppCompatEditText amountEt = ViewFinder.findChildViewById(id, rootView);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.amountLl;
      LinearLayout amountLl = ViewFinder.findChildViewById(id, rootView);
      if (amountLl == null) {
        break missingId;
      }

      id = R.id.amounts;
      View amounts = ViewFinder.findChildViewById(id, rootView);
      if (amounts == null) {
        break missingId;
      }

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

      id = R.id.lettersTv;
      AppCompatTextView lettersTv = ViewFinder.findChildViewById(id, rootView);
      if (lettersTv == null) {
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

      id = R.id.payTv;
      AppCompatTextView payTv = ViewFinder.findChildViewById(id, rootView);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.summary;
      View summary = ViewFinder.findChildViewById(id, rootView);
      if (summary == null) {
        break missingId;
      }

      id = R.id.topRl;
      RelativeLayout topRl = ViewFinder.findChildViewById(id, rootView);
      if (topRl == null) {
        break missingId;
      }

      return new AddCardViews((LinearLayout) rootView, actionBtn, addNewCardTv, amount, amountEdt, amountEt, amountLl, amountTextTv, amounts, amountsRv, increaseTitleTv, lettersTv, myTicketsRv, noTicketsTv, payBtn, payTv, summary, topRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
