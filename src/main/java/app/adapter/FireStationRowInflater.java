/*
 * Inflates row_firestation_history and builds a FireStationRowBinding by finding each required
 * child view by ID. The shared INSTANCE is the three-argument inflater that
 * FireStationHistoryAdapter returns from getBindingInflater. The untyped invoke casts its
 * arguments and forwards to the typed one. The lookups run in a fixed order, and the first missing
 * ID stops the chain and leads to the exception at the end.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import app.ui.binding.FireStationRowBinding;

import app.caller.ViewFinder;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class FireStationRowInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The instance has no state of its own, so every adapter can share it.
     */
    public static final FireStationRowInflater INSTANCE = new FireStationRowInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // A caller that passes arguments of other types gets a ClassCastException.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public final FireStationRowBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        // Passing false for attachToRoot lets the parent supply layout params without attaching
        // the row. Attaching is left to the p2 flag.
        View item = p0.inflate(R.layout.row_firestation_history, p1, false);
        if (p2) {
            // With p2 true, the parent must be non-null or addView throws.
            p1.addView(item);
        }
        // i always holds the ID being checked, so a failed lookup leaves the name of the missing
        // view for the exception message.
        int i = R.id.ResNumTv;
        AppCompatTextView resNumText = (AppCompatTextView) ViewFinder.find(i, item);
        if (resNumText != null) {
            i = R.id.circleIv;
            AppCompatImageView circleIcon = (AppCompatImageView) ViewFinder.find(i, item);
            if (circleIcon != null) {
                i = R.id.createDateTv;
                AppCompatTextView createDateText = (AppCompatTextView) ViewFinder.find(i, item);
                if (createDateText != null) {
                    i = R.id.descriptionTv;
                    AppCompatTextView descriptionText = (AppCompatTextView) ViewFinder.find(i, item);
                    if (descriptionText != null) {
                        i = R.id.payTypeTv;
                        AppCompatTextView payTypeText = (AppCompatTextView) ViewFinder.find(i, item);
                        if (payTypeText != null) {
                            i = R.id.rialTv;
                            AppCompatTextView rialText = (AppCompatTextView) ViewFinder.find(i, item);
                            if (rialText != null) {
                                i = R.id.separator;
                                // The separator is only checked for presence. The binding keeps no
                                // reference to it.
                                if (ViewFinder.find(i, item) != null) {
                                    i = R.id.titleTv;
                                    AppCompatTextView titleText = (AppCompatTextView) ViewFinder.find(i, item);
                                    if (titleText != null) {
                                        i = R.id.verticalLine;
                                        // The vertical line must exist as well, but it is not
                                        // passed to the binding.
                                        if (ViewFinder.find(i, item) != null) {
                                            // The root view is cast to ConstraintLayout, so the
                                            // layout's root must be one.
                                            return new FireStationRowBinding((ConstraintLayout) item, resNumText, circleIcon, createDateText, descriptionText, payTypeText, rialText, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if titleTv is missing, i is
        // R.id.titleTv and getResourceName puts its package:id/titleTv form in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(item.getResources().getResourceName(i)));
    }

    public FireStationRowInflater() {
        // Arity 3, the owner class, the name and the signature are metadata for the function
        // reference. Neither invoke method reads them.
        super(3, FireStationRowBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowFirestationHistoryBinding;", 0);
    }
}
