/*
 * Acts as the row factory that StatusAdapter returns, turning an inflater, a parent and an attach
 * flag into a RelativeTextBinding. The row is inflated unattached and added to the parent by hand
 * when the flag is set. It must contain a statusTv text view; without one, a NullPointerException
 * names the missing resource.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function3;
import app.caller.ViewFinder;
import app.ui.binding.RelativeTextBinding;

import com.beldenia.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a RelativeTextBinding from row_status. The name and signature string passed to
 * FunctionReferenceImpl describe the inflate target.
 */
public final class StatusInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * A shared instance, reused by every StatusAdapter through getBindingInflater.
     */
    public static final StatusInflater INSTANCE = new StatusInflater();

    public StatusInflater() {
        super(3, RelativeTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowStatusBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.row_status, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        int i = R.id.statusTv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(i, inflate);
        if (appCompatTextView != null) {
            // The root must be a RelativeLayout for this cast; the text view found above becomes
            // the binding's only child reference.
            return new RelativeTextBinding((RelativeLayout) inflate, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
