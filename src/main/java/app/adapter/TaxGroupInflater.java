/*
 * Builds a RowSelectTaxGroupBinding from the row_select_tax_group layout and serves as
 * TaxGroupAdapter's three-argument inflater. invoke takes a LayoutInflater, a parent and an attach
 * flag. It inflates the row, looks up the radio button (ID cb) and the title, and fails with the
 * resource name of the first view it cannot find.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.caller.ViewFinder;
import app.ui.binding.RowSelectTaxGroupBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TaxGroupInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The class declares no fields of its own, so the adapter can return this one instance every
     * time.
     */
    public static final TaxGroupInflater INSTANCE = new TaxGroupInflater();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view; the flag decides below whether it is added.
        View inflate = layoutInflater.inflate(R.layout.row_select_tax_group, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the ID being looked up. It moves to titleTv only after cb is found, so the
        // exception names the first missing view.
        int i = R.id.cb;
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewFinder.findView(R.id.cb, inflate);
        if (appCompatRadioButton != null) {
            i = R.id.titleTv;
            TextView textView = (TextView) ViewFinder.findView(R.id.titleTv, inflate);
            if (textView != null) {
                // The root is cast to LinearLayout, so the layout's top element must be one. The
                // cb view becomes the binding's radio button.
                return new RowSelectTaxGroupBinding((LinearLayout) inflate, appCompatRadioButton, textView);
            }
        }
        // Reached when either lookup returns null; the message ends in the missing view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public TaxGroupInflater() {
        // Reference to the binding's three-argument static inflate method
        super(3, RowSelectTaxGroupBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSelectTaxGroupBinding;", 0);
    }
}
