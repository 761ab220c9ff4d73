/*
 * Creates a RowHistoryBinding for history rows: it inflates the row layout, optionally attaches it
 * to the parent, then looks up each required child in order and fails with the first missing one's
 * resource name. BillHistoryAdapter hands out the single INSTANCE as its binding inflater.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.RowHistoryBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.caller.ViewFinder;

public final class HistoryRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final HistoryRowInflater INSTANCE = new HistoryRowInflater();

    public HistoryRowInflater() {
        // Describes a three-argument reference named inflate on RowHistoryBinding; invoke below
        // does the inflation directly.
        super(3, RowHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with attach false so the parent still supplies layout params while attaching is
        // decided only by the flag below.
        View inflate = p0.inflate(R.layout.row_history, viewGroup, false);
        if (booleanValue) {
            // A true flag needs a non-null parent, or addView throws.
            viewGroup.addView(inflate);
        }
        // i holds the id of the view being looked up, for the error message
        int i = R.id.billAmountTv;
        TextView textView = (TextView) ViewFinder.findChild(R.id.billAmountTv, inflate);
        if (textView != null) {
            i = R.id.billIconIv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChild(R.id.billIconIv, inflate);
            if (appCompatImageView != null) {
                i = R.id.dateTv;
                TextView textView2 = (TextView) ViewFinder.findChild(R.id.dateTv, inflate);
                if (textView2 != null) {
                    // detailLl must exist, but only the other four child views and the root go
                    // into the binding.
                    i = R.id.detailLl;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(R.id.detailLl, inflate);
                    if (linearLayout != null) {
                        i = R.id.inquiryDescriptionTv;
                        TextView textView3 = (TextView) ViewFinder.findChild(R.id.inquiryDescriptionTv, inflate);
                        if (textView3 != null) {
                            // The root is cast to LinearLayout, so a layout with another root type
                            // throws ClassCastException.
                            return new RowHistoryBinding((LinearLayout) inflate, textView, appCompatImageView, textView2, textView3);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
