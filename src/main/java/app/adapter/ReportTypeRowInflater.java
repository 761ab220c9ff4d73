/*
 * Inflates row_select_firestation_request_type and builds a ReportTypeRowBinding from its icon and
 * title views. If a required ID is missing, it throws with that view's resource name. The shared
 * INSTANCE is ReportTypeAdapter's binding inflater. The untyped invoke casts its arguments and
 * forwards to the typed one.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import app.ui.binding.ReportTypeRowBinding;

import app.caller.ViewFinder;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class ReportTypeRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final ReportTypeRowInflater INSTANCE = new ReportTypeRowInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public final ReportTypeRowBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        // Inflated without attaching, so the parent only supplies layout params, and attaching
        // depends on p2 alone.
        View item = p0.inflate(R.layout.row_select_firestation_request_type, p1, false);
        if (p2) {
            p1.addView(item);
        }
        // i tracks the ID being checked so that the exception below can name the view that failed.
        int i = R.id.iconIv;
        AppCompatImageView iconImage = (AppCompatImageView) ViewFinder.find(i, item);
        if (iconImage != null) {
            i = R.id.productCl;
            // productCl must exist, but the binding keeps no reference to it.
            if ((ConstraintLayout) ViewFinder.find(i, item) != null) {
                i = R.id.productTitleTv;
                TextView productTitleText = (TextView) ViewFinder.find(i, item);
                if (productTitleText != null) {
                    // The root view is cast to ConstraintLayout, so the layout's root has to be
                    // one.
                    return new ReportTypeRowBinding((ConstraintLayout) item, iconImage, productTitleText);
                }
            }
        }
        // For example, when the title view is absent, i is R.id.productTitleTv and the message
        // ends with its package:id/productTitleTv name.
        throw new NullPointerException("Missing required view with ID: ".concat(item.getResources().getResourceName(i)));
    }

    public ReportTypeRowInflater() {
        // Reference metadata: arity 3, the owner class, the name and the signature. invoke does
        // not use it.
        super(3, ReportTypeRowBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSelectFirestationRequestTypeBinding;", 0);
    }
}
