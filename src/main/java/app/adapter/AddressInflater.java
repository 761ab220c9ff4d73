/*
 * Inflates the row_address layout and wraps it in a RowAddressBinding, serving as the
 * three-argument inflate function that AddressAdapter returns from getBindingInflater. invoke
 * casts its untyped arguments and attaches the row to the parent only when asked. It then looks up
 * the number text, the address text and the more icon in turn; the first one missing aborts with a
 * NullPointerException naming its resource ID.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function3;
import app.caller.ViewFinder;
import app.ui.binding.RowAddressBinding;

import com.beldenia.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AddressInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * A single shared instance; the class declares no fields of its own, so every adapter can
     * reuse it.
     */
    public static final AddressInflater INSTANCE = new AddressInflater();

    public AddressInflater() {
        // Arity 3 matches invoke's three parameters; the name and signature string describe the
        // referenced inflate function to Kotlin's function-reference machinery.
        super(3, RowAddressBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowAddressBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument is the attach flag; unboxing it means a null here would throw.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false returns the row itself rather than the parent, while
        // still taking layout parameters from the parent; attaching is done by hand below when
        // requested.
        View inflate = layoutInflater.inflate(R.layout.row_address, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        int i = R.id.addressNumberTv;
        TextView textView = (TextView) ViewFinder.findChildView(i, inflate);
        if (textView != null) {
            int i2 = R.id.addressTv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(i2, inflate);
            if (appCompatTextView != null) {
                int i3 = R.id.moreIv;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(i3, inflate);
                if (appCompatImageView != null) {
                    // All three children were found, so the binding gets the root cast to
                    // ConstraintLayout plus the three views in lookup order.
                    return new RowAddressBinding((ConstraintLayout) inflate, textView, appCompatTextView, appCompatImageView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
