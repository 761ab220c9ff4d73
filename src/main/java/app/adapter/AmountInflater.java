/*
 * Inflates row_amount and wraps it in a RelativeTextViewBinding, serving as the row factory that
 * AmountAdapter returns from getBindingInflater. The row root must be a RelativeLayout holding a
 * text view with the ID amountTv. If that child is absent, the call fails with a
 * NullPointerException carrying the resource name.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function3;
import app.caller.ViewFinder;
import app.ui.binding.RelativeTextViewBinding;

import com.beldenia.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AmountInflater extends FunctionReferenceImpl implements Function3 {

    public static final AmountInflater INSTANCE = new AmountInflater();

    public AmountInflater() {
        super(3, RelativeTextViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowAmountBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.row_amount, viewGroup, false);
        // Attaching happens here rather than through inflate, so the returned view is the row root
        // in both cases.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        int i = R.id.amountTv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(i, inflate);
        if (appCompatTextView != null) {
            // The cast assumes row_amount's root is a RelativeLayout; any other root type would
            // throw ClassCastException.
            return new RelativeTextViewBinding((RelativeLayout) inflate, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
