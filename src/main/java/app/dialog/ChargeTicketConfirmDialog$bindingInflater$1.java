/*
 * Builds a ChargeTicketConfirmBinding from a LayoutInflater for the charge confirmation dialog. It
 * inflates the layout and checks seven children in a fixed order, updating id before each lookup
 * so a failure names the first missing view. Only amountTv, noTv and yesTv are kept, plus the
 * root. descriptionTv, paymentWayTv, titleTv and topLl must exist but are dropped.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ChargeTicketConfirmBinding;

// Inflates the layout and fails with the resource name of the first required view that is missing.
public final class ChargeTicketConfirmDialog$bindingInflater$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * Single stateless instance, returned by ChargeTicketConfirmDialog.getBindingInflater.
     */
    public static final ChargeTicketConfirmDialog$bindingInflater$1 INSTANCE = new ChargeTicketConfirmDialog$bindingInflater$1();

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        // A null inflater throws NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // A null root with attach set to false returns the layout's own root, not attached to a
        // parent.
        View view = inflater.inflate(R.layout.dialog_charge_ticket_confirmation, null, false);
        // Example: with amountTv and descriptionTv present but noTv absent, id is noTv when the
        // chain ends, and the message names noTv.
        int id = R.id.amountTv;
        AppCompatTextView amountTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.amountTv, view);
        if (amountTv != null) {
            id = R.id.descriptionTv;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.descriptionTv, view) != null) {
                id = R.id.noTv;
                TextView noTv = (TextView) ViewFinder.findChildViewById(R.id.noTv, view);
                if (noTv != null) {
                    id = R.id.paymentWayTv;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.paymentWayTv, view) != null) {
                        id = R.id.titleTv;
                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.titleTv, view) != null) {
                            id = R.id.topLl;
                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.topLl, view) != null) {
                                id = R.id.yesTv;
                                TextView yesTv = (TextView) ViewFinder.findChildViewById(R.id.yesTv, view);
                                if (yesTv != null) {
                                    // The layout root must be a NestedScrollView, unlike the
                                    // ConstraintLayout roots of the other dialogs here, or the
                                    // cast throws.
                                    return new ChargeTicketConfirmBinding((NestedScrollView) view, amountTv, noTv, yesTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resources turn id into a readable name for
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ChargeTicketConfirmDialog$bindingInflater$1() {
        // Arity 1 matches Function1. The owner, name and signature serve only to describe the
        // reference.
        super(1, ChargeTicketConfirmBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogChargeTicketConfirmationBinding;", 0);
    }
}
