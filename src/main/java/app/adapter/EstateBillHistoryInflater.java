/*
 * Supplies the bill history row binding as a Kotlin Function3 through one shared INSTANCE. It
 * forwards to the binding's static inflate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.BillHistoryRowBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EstateBillHistoryInflater extends FunctionReferenceImpl implements Function3 {
    public static final EstateBillHistoryInflater INSTANCE = new EstateBillHistoryInflater();

    public EstateBillHistoryInflater() {
        // Kotlin function reference metadata: arity 3, owner class, name and signature.
        super(3, BillHistoryRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowEstateBillHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the Boolean, so a null third argument throws.
        return this.invoke((LayoutInflater)p1, (ViewGroup)p2, ((Boolean)p3).booleanValue());
    }

    public final BillHistoryRowBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only the inflater is checked; the parent and attach flag are passed through unchanged.
        return BillHistoryRowBinding.inflate(p0, p1, p2);
    }
}
