/*
 * Creates a RelativeImageBinding for inquiry history rows: it inflates the row layout, attaches it
 * to the parent only when asked, checks that each required child exists in turn, and throws with
 * the first missing child's resource name. InquiryHistoryAdapter uses the single INSTANCE.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.RelativeImageBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.caller.ViewFinder;

public final class InquiryRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final InquiryRowInflater INSTANCE = new InquiryRowInflater();

    public InquiryRowInflater() {
        // Describes a three-argument reference named inflate; invoke below does the work directly.
        super(3, RelativeImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowInquiryHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with attach false so attaching depends only on the flag below.
        View inflate = p0.inflate(R.layout.row_inquiry_history, viewGroup, false);
        // A true flag needs a non-null parent, or addView throws.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the id of the view being looked up, for the error message
        int i = R.id.favIv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChild(R.id.favIv, inflate);
        if (appCompatImageView != null) {
            // The root is cast to RelativeLayout; a layout with another root type throws
            // ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            i = R.id.moreIv;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChild(R.id.moreIv, inflate);
            if (appCompatImageView2 != null) {
                i = R.id.nameTv;
                TextView textView = (TextView) ViewFinder.findChild(R.id.nameTv, inflate);
                if (textView != null) {
                    i = R.id.numberTv;
                    TextView textView2 = (TextView) ViewFinder.findChild(R.id.numberTv, inflate);
                    if (textView2 != null) {
                        // wholeLl, favIv, nameTv and numberTv must all be present, yet only the
                        // root and moreIv go into the binding.
                        i = R.id.wholeLl;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(R.id.wholeLl, inflate);
                        if (linearLayout != null) {
                            return new RelativeImageBinding(relativeLayout, appCompatImageView2);
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted id into its resource name, so a missing nameTv
        // is reported by that name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
