/*
 * Adapts TrafficCarRowBinding.inflate to the three-argument function that VehicleAdapter returns
 * as its row factory, casting the inflater, parent and attach flag and passing them through.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TrafficCarRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates to TrafficCarRowBinding.inflate, so attaching to the parent follows the passed
 * flag.
 */
public final class VehicleDialogInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Stateless shared instance.
     */
    public static final VehicleDialogInflater INSTANCE = new VehicleDialogInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // p0 must not be null, and the casts throw if the arguments are of other types.
        return TrafficCarRowBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    /**
     * Describes the referenced inflate function to the function-reference runtime.
     */
    public VehicleDialogInflater() {
        super(3, TrafficCarRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowTrafficCarDialogBinding;", 0);
    }
}
