/*
 * Binds the estate bill details fragment layout: a pay button, a status area, the bill details
 * list and an empty-list message. inflate delegates to bind, which looks up the four views in
 * order and throws at the first missing one, naming its resource. Every view checked here is also
 * stored. The constructor is private, so instances come only from bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatTextView;

/** View binding for {@code R.layout.fragment_estate_bill_details}. */
public final class EstateBillDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton payButton;

  /**
   * Alias of payButton: the constructor stores the same button in both fields, so a listener set
   * through one applies to the other.
   */
  @NonNull
  public final AppCompatButton paymentBtn;

  @NonNull
  public final RelativeLayout statusRl;

  @NonNull
  public final RecyclerView billDetailsRv;

  @NonNull
  public final AppCompatTextView nothingFoundTv;

  /**
   * Private, so every instance is built from views that passed bind's null checks.
   */
  private EstateBillDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton payButton,
      @NonNull RelativeLayout statusRl,
      @NonNull RecyclerView billDetailsRv,
      @NonNull AppCompatTextView nothingFoundTv) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.paymentBtn = payButton;
    this.statusRl = statusRl;
    this.billDetailsRv = billDetailsRv;
    this.nothingFoundTv = nothingFoundTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstateBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstateBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true and a null parent, the call fails at addView, since the parent is
    // needed there as well as for layout params.
    View root = inflater.inflate(R.layout.fragment_estate_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstateBillDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.payButton;
      AppCompatButton payButton = ViewFinder.findChildViewById(id, rootView);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.statusRl;
      RelativeLayout statusRl = ViewFinder.findChildViewById(id, rootView);
      if (statusRl == null) {
        break missingId;
      }

      id = R.id.billDetailsRv;
      RecyclerView billDetailsRv = ViewFinder.findChildViewById(id, rootView);
      if (billDetailsRv == null) {
        break missingId;
      }

      id = R.id.nothingFoundTv;
      AppCompatTextView nothingFoundTv = ViewFinder.findChildViewById(id, rootView);
      if (nothingFoundTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the fragment layout's root is not a LinearLayout.
      return new EstateBillDetailsBinding((LinearLayout) rootView, payButton, statusRl, billDetailsRv, nothingFoundTv);
    }
    // Reached only by a break, when id holds the failed lookup. For example, it is R.id.statusRl
    // when the pay button exists but the status area does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
