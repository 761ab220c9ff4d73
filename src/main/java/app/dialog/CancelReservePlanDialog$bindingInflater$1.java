/*
 * Implements the one-argument function that turns a LayoutInflater into a CancelReservePlanBinding
 * for the cancel-reserve dialog. It inflates the dialog layout, then looks up each required child
 * in a fixed order, keeping in id the view being checked. The first lookup that yields null stops
 * the chain, and the exception names that view's resource. When all lookups succeed, the root and
 * five children go into the binding. One shared INSTANCE serves every caller because the object
 * holds no state.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CancelReservePlanBinding;

// Inflates the layout and fails with the resource name of the first required view that is missing.
public final class CancelReservePlanDialog$bindingInflater$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless, so this one instance is what every getBindingInflater call of the dialog returns.
     */
    public static final CancelReservePlanDialog$bindingInflater$1 INSTANCE = new CancelReservePlanDialog$bindingInflater$1();

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        // Throws NullPointerException naming p0 if the inflater is null. The cast before it throws
        // ClassCastException for an argument of another type.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // A null root with attachToRoot false returns the layout's own root view, not attached to
        // any parent.
        View view = inflater.inflate(R.layout.dialog_cancel_reserve_plan, null, false);
        // id always holds the view checked last, so on failure it names the first missing one. For
        // example, if descriptionTv is found but firstLl is not, id is firstLl when the chain
        // falls through.
        int id = R.id.descriptionTv;
        // descriptionTv, firstLl, reserveDay, secondLL and vehicleName must exist but are not kept
        // in the binding.
        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.descriptionTv, view) != null) {
            id = R.id.firstLl;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.firstLl, view) != null) {
                id = R.id.noTv;
                TextView noTv = (TextView) ViewFinder.findChildViewById(R.id.noTv, view);
                if (noTv != null) {
                    id = R.id.reserveDay;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.reserveDay, view) != null) {
                        id = R.id.reserveDayTv;
                        AppCompatTextView reserveDayTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.reserveDayTv, view);
                        if (reserveDayTv != null) {
                            id = R.id.secondLL;
                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.secondLL, view) != null) {
                                id = R.id.titleTv;
                                AppCompatTextView titleTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.titleTv,
                                        view);
                                if (titleTv != null) {
                                    id = R.id.vehicleName;
                                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.vehicleName, view) != null) {
                                        id = R.id.vehicleNameTv;
                                        AppCompatTextView vehicleNameTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.vehicleNameTv,
                                                view);
                                        if (vehicleNameTv != null) {
                                            id = R.id.yesTv;
                                            TextView yesTv = (TextView) ViewFinder.findChildViewById(R.id.yesTv, view);
                                            if (yesTv != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with another root type fails here with
                                                // ClassCastException.
                                                return new CancelReservePlanBinding((ConstraintLayout) view, noTv, reserveDayTv, titleTv,
                                                        vehicleNameTv, yesTv);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message ends with a name such
        // as id/firstLl.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CancelReservePlanDialog$bindingInflater$1() {
        // Arity 1 matches Function1. The owner class, name and signature only describe the
        // reference and play no part in invoke.
        super(1, CancelReservePlanBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogCancelReservePlanBinding;", 0);
    }
}
