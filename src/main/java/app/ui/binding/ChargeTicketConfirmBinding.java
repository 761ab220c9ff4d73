/*
 * Exposes the amount text and the two answer views of R.layout.dialog_charge_ticket_confirmation,
 * whose root is a NestedScrollView. inflate produces the tree and calls bind. bind requires seven
 * ids to resolve under the root, checked in alphabetical order, before it casts the root and keeps
 * three of the views. Any id that fails to resolve ends bind with a NullPointerException that
 * names the first such id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_charge_ticket_confirmation}. */
public final class ChargeTicketConfirmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView yesTv;

  /**
   * Public, so a binding can also be built from views already in hand. No lookup or check happens
   * here.
   */
  public ChargeTicketConfirmBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView amountTv,
      @NonNull TextView noTv,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.noTv = noTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeTicketConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeTicketConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the dialog layout's root, which bind casts to
    // NestedScrollView. parent only lends layout params unless attachToParent asks for the manual
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_charge_ticket_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeTicketConfirmBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }

      // descriptionTv, paymentWayTv, titleTv and topLl are required but not stored. The binding
      // has no field for them, so callers that need them must find them on the root.
      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewFinder.findChildViewById(id, rootView);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.paymentWayTv;
      AppCompatTextView paymentWayTv = ViewFinder.findChildViewById(id, rootView);
      if (paymentWayTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // topLl is assigned to a LinearLayout local, and that local's type sets the type argument of
      // the generic lookup.
      id = R.id.topLl;
      LinearLayout topLl = ViewFinder.findChildViewById(id, rootView);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesTv = ViewFinder.findChildViewById(id, rootView);
      if (yesTv == null) {
        break missingId;
      }

      // Only amountTv, noTv and yesTv survive into the binding. The NestedScrollView cast is
      // reached only after all seven lookups pass.
      return new ChargeTicketConfirmBinding((NestedScrollView) rootView, amountTv, noTv, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
