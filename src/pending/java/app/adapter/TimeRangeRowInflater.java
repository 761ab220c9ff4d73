package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.RowBottomSheetBinding;

/**
 * Defers to the binding's own inflate. Arity 3 matches the three arguments of c.
 */
public final class TimeRangeRowInflater extends ka.h implements ja.p_2 {
    public static final TimeRangeRowInflater INSTANCE = new TimeRangeRowInflater();

    public TimeRangeRowInflater() {
        super(3, RowBottomSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;");
    }

    @Override
    public final Object c(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        ka.i_2.f("p0", inflater);
        // The attach flag is passed through unchanged, so attaching is left to the binding's
        // inflate.
        return RowBottomSheetBinding.inflate(inflater, parent, attachToParent);
    }
}
