/*
 * Lets TimeRangeAdapter create row bindings by delegating to the static inflate method of
 * BottomSheetRowBinding through a single shared three-argument function.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.BottomSheetRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TimeRangeRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final TimeRangeRowInflater INSTANCE = new TimeRangeRowInflater();

    /**
     * Describes the target: three parameters, owner class, method name and signature.
     */
    public TimeRangeRowInflater() {
        super(3, BottomSheetRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing a null flag would throw before inflation.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The attach flag is passed through unchanged, so attaching is left to the binding's own
        // inflate.
        return BottomSheetRowBinding.inflate(inflater, parent, attachToParent);
    }
}
