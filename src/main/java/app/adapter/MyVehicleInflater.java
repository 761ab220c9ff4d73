/*
 * Builds a RowMyVehicleBinding for one vehicle row: it inflates the layout, attaches it only when
 * asked, then looks up each required child. It throws with the name of the first child that is
 * missing. Some children are checked only for presence and are not stored in the binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.RowMyVehicleBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MyVehicleInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared, stateless instance returned by MyVehicleAdapter.getBindingInflater.
     */
    public static final MyVehicleInflater INSTANCE = new MyVehicleInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated unattached and added by addView only when p2 is true, so the returned view is
        // always the row root.
        View inflate = layoutInflater.inflate(R.layout.row_my_vehicle, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i7 tracks the lookup in progress so the exception can name the missing view.
        int i7 = R.id.guideLine;
        // The guideline, image and plate frame are checked only to confirm the layout has them;
        // the binding keeps no reference to them.
        if (((Guideline) app.caller.ViewFinder.findChildViewById(R.id.guideLine, inflate)) != null) {
            i7 = R.id.imageView;
            if (((AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.imageView, inflate)) != null) {
                // The root must be a ConstraintLayout. It is passed twice below, as the binding
                // root and as mainVehicleCl, which MyVehicleAdapter registers as the row's click
                // target.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i7 = R.id.plateFirstPartTv;
                AppCompatTextView appCompatTextView = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.plateFirstPartTv, inflate);
                if (appCompatTextView != null) {
                    i7 = R.id.plateNumberFRL;
                    if (((FrameLayout) app.caller.ViewFinder.findChildViewById(R.id.plateNumberFRL, inflate)) != null) {
                        i7 = R.id.plateSecondPartTv;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.plateSecondPartTv, inflate);
                        if (appCompatTextView2 != null) {
                            i7 = R.id.removeCarTv;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.removeCarTv, inflate);
                            if (appCompatTextView3 != null) {
                                i7 = R.id.vehicleNameTv;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.vehicleNameTv, inflate);
                                if (appCompatTextView4 != null) {
                                    i7 = R.id.vinTv;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.vinTv, inflate);
                                    if (appCompatTextView5 != null) {
                                        return new RowMyVehicleBinding(constraintLayout, constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any null lookup; getResourceName turns i7 into the full resource name, for
        // example the vinTv ID when only that view is missing.
        String resourceName = inflate.getResources().getResourceName(i7);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Describes the referenced three-argument inflate function to the function-reference runtime.
     */
    public MyVehicleInflater() {
        super(3, RowMyVehicleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowMyVehicleBinding;", 0);
    }
}
