package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TrafficCarRowBinding;

/**
 * Inflater for TrafficCarRowBinding. It only unboxes the flag and delegates to the binding's own
 * inflate, so one stateless INSTANCE is shared.
 */
public final class VehicleModelInflater extends ka.h implements ja.p_2 {
    public static final VehicleModelInflater INSTANCE = new VehicleModelInflater();

    public VehicleModelInflater() {
        super(3, TrafficCarRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowTrafficCarDialogBinding;");
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        ka.i_2.f("p0", layoutInflater);
        return TrafficCarRowBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
