/*
 * Gives screen code typed access to the views of the fragment_refund_credit layout: two amount
 * inputs, an amount-in-words label, IBAN views, a warning container and three plain action views.
 * inflate builds the layout and passes its root to bind. bind looks up ten views by id, one per
 * field, and passes them to the private constructor. The first null lookup stops bind with a
 * NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.ui.view.CurrencyEditText;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_refund_credit}. */
public final class PaymentIbanFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, as are optionView and submitView, so any view class with these ids is
   * accepted; callers cast if they need more.
   */
  @NonNull
  public final View actionView;

  /**
   * A CurrencyEditText from the app's own view package, found by its own id and separate from
   * amountEt.
   */
  @NonNull
  public final CurrencyEditText amountEdt;

  @NonNull
  public final AppCompatEditText amountEt;

  /**
   * Bound as a platform TextView rather than an AppCompat one, so any TextView subclass with this
   * id passes.
   */
  @NonNull
  public final TextView amountWords;

  @NonNull
  public final LinearLayout ibanLl;

  @NonNull
  public final AppCompatTextView ibanTitleTv;

  @NonNull
  public final AppCompatTextView ibanTv;

  @NonNull
  public final View optionView;

  @NonNull
  public final View submitView;

  @NonNull
  public final RelativeLayout warningMessageRl;

  /**
   * Arguments are matched by position. Several share a type (three plain Views, two
   * AppCompatTextViews), so swapping two of them compiles and binds the wrong views.
   */
  private PaymentIbanFormBinding(@NonNull LinearLayout rootView,
      @NonNull View actionView,
      @NonNull CurrencyEditText amountEdt,
      @NonNull AppCompatEditText amountEt,
      @NonNull TextView amountWords,
      @NonNull LinearLayout ibanLl,
      @NonNull AppCompatTextView ibanTitleTv,
      @NonNull AppCompatTextView ibanTv,
      @NonNull View optionView,
      @NonNull View submitView,
      @NonNull RelativeLayout warningMessageRl) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.amountEdt = amountEdt;
    this.amountEt = amountEt;
    this.amountWords = amountWords;
    this.ibanLl = ibanLl;
    this.ibanTitleTv = ibanTitleTv;
    this.ibanTv = ibanTv;
    this.optionView = optionView;
    this.submitView = submitView;
    this.warningMessageRl = warningMessageRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentIbanFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root itself, so bind searches the layout's
   * root rather than the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PaymentIbanFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refund_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentIbanFormBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view. If actionView
    // and amountEdt are found but amountEt is not, the message names amountEt.
    missingId: {
      id = R.id.actionView;
      View actionView = ViewFinder.findChildViewById(id, rootView);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.amountEdt;
      CurrencyEditText amountEdt = ViewFinder.findChildViewById(id, rootView);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.amountEt;
      AppCompatEditText amountEt = ViewFinder.findChildViewById(id, rootView);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.amountWords;
      TextView amountWords = ViewFinder.findChildViewById(id, rootView);
      if (amountWords == null) {
        break missingId;
      }

      id = R.id.ibanLl;
      LinearLayout ibanLl = ViewFinder.findChildViewById(id, rootView);
      if (ibanLl == null) {
        break missingId;
      }

      id = R.id.ibanTitleTv;
      AppCompatTextView ibanTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (ibanTitleTv == null) {
        break missingId;
      }

      id = R.id.ibanTv;
      AppCompatTextView ibanTv = ViewFinder.findChildViewById(id, rootView);
      if (ibanTv == null) {
        break missingId;
      }

      id = R.id.optionView;
      View optionView = ViewFinder.findChildViewById(id, rootView);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.submitView;
      View submitView = ViewFinder.findChildViewById(id, rootView);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.warningMessageRl;
      RelativeLayout warningMessageRl = ViewFinder.findChildViewById(id, rootView);
      if (warningMessageRl == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout ends bind with a ClassCastException
      // instead of the missing-view message.
      return new PaymentIbanFormBinding((LinearLayout) rootView, actionView, amountEdt, amountEt, amountWords, ibanLl, ibanTitleTv, ibanTv, optionView, submitView, warningMessageRl);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
