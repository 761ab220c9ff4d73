/*
 * Builds a RowSelectVehicleBinding from the row_select_vehicle layout and serves as
 * SelectVehicleAdapter's three-argument inflater. invoke takes a LayoutInflater, a parent and an
 * attach flag. It inflates the row, looks up the name and plate text views, and fails with the
 * resource name of the first view it cannot find.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.caller.ViewFinder;
import app.ui.binding.RowSelectVehicleBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VehicleInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The class declares no fields of its own, so the adapter can return this one instance every
     * time.
     */
    public static final VehicleInflater INSTANCE = new VehicleInflater();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view; the flag decides below whether it is added.
        View inflate = layoutInflater.inflate(R.layout.row_select_vehicle, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the ID being looked up. It moves to plateTv only after nameTv is found, so the
        // exception names the first missing view.
        int i = R.id.nameTv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.nameTv, inflate);
        if (appCompatTextView != null) {
            i = R.id.plateTv;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(R.id.plateTv, inflate);
            if (appCompatTextView2 != null) {
                // The root is cast to CardView, so the layout's top element must be one. The name
                // view comes first, then the plate view.
                return new RowSelectVehicleBinding((CardView) inflate, appCompatTextView, appCompatTextView2);
            }
        }
        // Reached when either lookup returns null; the message ends in the missing view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public VehicleInflater() {
        // Reference to the binding's three-argument static inflate method
        super(3, RowSelectVehicleBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSelectVehicleBinding;", 0);
    }
}
