/*
 * Builds a DebtPayConfirmBinding from a LayoutInflater for the debt payment confirmation dialog.
 * After inflating, it walks eleven required children in a fixed order: date, debt, first and last,
 * each followed by its Tv view, then noTv, titleTv and yesTv. id is advanced before each lookup,
 * so the exception names the first missing view. Only the four Tv views, both buttons and the root
 * reach the binding.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.DebtPayConfirmBinding;

// Inflates the layout and fails with the resource name of the first required view that is missing.
public final class DebtPayConfirmDialog$bindingInflater$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless; this one instance is what DebtPayConfirmDialog.getBindingInflater returns.
     */
    public static final DebtPayConfirmDialog$bindingInflater$1 INSTANCE = new DebtPayConfirmDialog$bindingInflater$1();

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        // Rejects a null inflater with NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent, so the result is the layout root itself.
        View view = inflater.inflate(R.layout.dialog_confirm_debt_pay, null, false);
        // Example: if date, dateTv and debt are found but debtTv is not, id is debtTv when the
        // chain falls through to the throw.
        int id = R.id.date;
        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.date, view) != null) {
            id = R.id.dateTv;
            AppCompatTextView dateTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.dateTv, view);
            if (dateTv != null) {
                id = R.id.debt;
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.debt, view) != null) {
                    id = R.id.debtTv;
                    AppCompatTextView debtTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.debtTv, view);
                    if (debtTv != null) {
                        id = R.id.first;
                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.first, view) != null) {
                            id = R.id.firstTv;
                            AppCompatTextView firstTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.firstTv, view);
                            if (firstTv != null) {
                                id = R.id.last;
                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.last, view) != null) {
                                    id = R.id.lastTv;
                                    AppCompatTextView lastTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.lastTv,
                                            view);
                                    if (lastTv != null) {
                                        id = R.id.noTv;
                                        TextView noTv = (TextView) ViewFinder.findChildViewById(R.id.noTv, view);
                                        if (noTv != null) {
                                            id = R.id.titleTv;
                                            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.titleTv, view) != null) {
                                                id = R.id.yesTv;
                                                TextView yesTv = (TextView) ViewFinder.findChildViewById(R.id.yesTv, view);
                                                if (yesTv != null) {
                                                    // Arguments follow this binding constructor's order,
                                                    // with the buttons first and the root last, unlike
                                                    // the other bindings here that take the root first.
                                                    // The root cast to ConstraintLayout throws if the
                                                    // layout root is of another type.
                                                    return new DebtPayConfirmBinding(noTv, yesTv, dateTv, debtTv, firstTv, lastTv,
                                                            (ConstraintLayout) view);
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
        }
        // getResourceName turns the saved id into package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DebtPayConfirmDialog$bindingInflater$1() {
        // Arity 1 matches Function1. The name and signature only describe the reference.
        super(1, DebtPayConfirmBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogConfirmDebtPayBinding;", 0);
    }
}
