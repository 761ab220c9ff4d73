/*
 * Builds a RowConfirmationReceiverBinding from the row_confirmation_receiver layout and serves as
 * ConfirmationReceiverAdapter's three-argument inflater. invoke takes a LayoutInflater, a parent
 * and an attach flag. It inflates the row, looks up the address and title text views, and fails
 * with the resource name of the first view it cannot find.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.caller.ViewFinder;
import app.ui.binding.RowConfirmationReceiverBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfirmationReceiverInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The class declares no fields of its own, so the adapter can return this one instance every
     * time.
     */
    public static final ConfirmationReceiverInflater INSTANCE = new ConfirmationReceiverInflater();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view; the flag decides below whether it is added.
        View inflate = layoutInflater.inflate(R.layout.row_confirmation_receiver, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the ID being looked up. It moves to titleTv only after addressTv is found, so
        // the exception names the first missing view.
        int i = R.id.addressTv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.addressTv, inflate);
        if (appCompatTextView != null) {
            i = R.id.titleTv;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(R.id.titleTv, inflate);
            if (appCompatTextView2 != null) {
                // The root is cast to LinearLayout, so the layout's top element must be one. Note
                // the argument order: address view first, title view second.
                return new RowConfirmationReceiverBinding((LinearLayout) inflate, appCompatTextView, appCompatTextView2);
            }
        }
        // Reached when either lookup returns null; the message ends in the missing view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ConfirmationReceiverInflater() {
        // Reference to the binding's three-argument static inflate method
        super(3, RowConfirmationReceiverBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowConfirmationReceiverBinding;", 0);
    }
}
