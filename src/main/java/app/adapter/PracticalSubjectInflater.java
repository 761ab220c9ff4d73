/*
 * Builds a RowMostPracticalSubjectBinding from the row_most_practical_subject layout and serves as
 * PracticalSubjectAdapter's three-argument inflater. invoke takes a LayoutInflater, a parent and
 * an attach flag, and inflates the row. It then checks three views in turn: the icon, the
 * productCl container and the title. It fails with the resource name of the first view it cannot
 * find.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.caller.ViewFinder;
import app.ui.binding.RowMostPracticalSubjectBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PracticalSubjectInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The class declares no fields of its own, so the adapter can return this one instance every
     * time.
     */
    public static final PracticalSubjectInflater INSTANCE = new PracticalSubjectInflater();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view; the flag decides below whether it is added.
        View inflate = layoutInflater.inflate(R.layout.row_most_practical_subject, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the ID being looked up and moves forward only after each view is found, so the
        // exception names the first missing one.
        int i = R.id.iconIv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.iconIv, inflate);
        if (appCompatImageView != null) {
            i = R.id.productCl;
            // productCl must be present, but it is only checked and never kept in the binding.
            if (((ConstraintLayout) ViewFinder.findView(R.id.productCl, inflate)) != null) {
                i = R.id.productTitleTv;
                TextView textView = (TextView) ViewFinder.findView(R.id.productTitleTv, inflate);
                if (textView != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one.
                    return new RowMostPracticalSubjectBinding((ConstraintLayout) inflate, appCompatImageView, textView);
                }
            }
        }
        // Reached when any of the three lookups returns null; the message ends in that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public PracticalSubjectInflater() {
        // Reference to the binding's three-argument static inflate method
        super(3, RowMostPracticalSubjectBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowMostPracticalSubjectBinding;", 0);
    }
}
