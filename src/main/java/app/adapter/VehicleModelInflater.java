/*
 * Adapts TrafficCarRowBinding.inflate to a three-argument Kotlin function, which
 * VehicleModelAdapter returns as its row-binding factory.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TrafficCarRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleModelInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves every adapter.
     */
    public static final VehicleModelInflater INSTANCE = new VehicleModelInflater();

    public VehicleModelInflater() {
        // Function-reference metadata only: arity 3, the owner class, and the inflate name and
        // signature.
        super(3, TrafficCarRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowTrafficCarDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passes the attach flag straight through, so whether the row is attached is left to
        // TrafficCarRowBinding.inflate.
        return TrafficCarRowBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
