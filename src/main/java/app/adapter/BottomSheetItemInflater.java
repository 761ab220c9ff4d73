/*
 * Supplies the ticket type sheet's row binding as a Kotlin Function3 through one shared INSTANCE.
 * It delegates to the binding's own static inflate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.BottomSheetRowBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final BottomSheetItemInflater INSTANCE = new BottomSheetItemInflater();

    public BottomSheetItemInflater() {
        // Records arity 3 and the owner, name and signature of the referenced inflate.
        super(3, BottomSheetRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the Boolean, so a null third argument throws.
        return this.invoke((LayoutInflater)p1, (ViewGroup)p2, ((Boolean)p3).booleanValue());
    }

    public final BottomSheetRowBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only p0 is checked; p1 and p2 pass straight to the binding's inflate.
        return BottomSheetRowBinding.inflate(p0, p1, p2);
    }
}
