/*
 * Builds a RowEstateBillBinding for the estate bill row layout and serves as the three-argument
 * inflate function that BillAdapter hands to its base adapter. invoke inflates the layout
 * unattached, adds it to the parent only when asked, then looks up each required child by id. It
 * either returns the binding or throws an exception naming the first child it could not find.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import app.ui.binding.RowEstateBillBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.caller.ViewFinder;

public final class BillRowInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance, returned by BillAdapter.getBindingInflater; the class has no instance
     * fields.
     */
    public static final BillRowInflater INSTANCE = new BillRowInflater();

    public BillRowInflater() {
        // These arguments record the arity 3, the owning class, the name and a JVM signature for
        // the reference; invoke does not use them.
        super(3, RowEstateBillBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowEstateBillBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with attachToRoot false and added below only when the flag is
        // true, so viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.row_estate_bill, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int i = R.id.barrier;
        // The barrier is only checked for presence and is not passed into the binding.
        Barrier barrier = (Barrier) ViewFinder.findChildViewById(R.id.barrier, inflate);
        if (barrier != null) {
            i = R.id.billIv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.billIv, inflate);
            if (appCompatImageView != null) {
                i = R.id.deleteIv;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.deleteIv, inflate);
                if (appCompatImageView2 != null) {
                    i = R.id.pdfIv;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.pdfIv, inflate);
                    if (appCompatImageView3 != null) {
                        i = R.id.showTv;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.showTv, inflate);
                        if (appCompatTextView != null) {
                            i = R.id.titleTv;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.titleTv, inflate);
                            if (appCompatTextView2 != null) {
                                // The root is cast to CardView, so a different root type fails
                                // with ClassCastException. The five kept children go to the
                                // constructor in this order.
                                return new RowEstateBillBinding((CardView) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // i holds the id that was being looked up when the chain stopped, and getResourceName
        // gives its full package:type/entry name. When the flag was true, the row is already in
        // the parent when this exception is thrown.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
