/*
 * Gives ReceiptAdapter one shared row factory. invoke unpacks the three function arguments and
 * delegates directly to BillHistoryRowBinding.inflate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.BillHistoryRowBinding;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to BillHistoryRowBinding.inflate. A third argument that is not a
 * Boolean fails the cast before inflation.
 */
public final class ReceiptRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final ReceiptRowInflater INSTANCE = new ReceiptRowInflater();

    public ReceiptRowInflater() {
        // The recorded arity, owner, name and signature only describe the reference; invoke calls
        // inflate directly whatever they say.
        super(3, BillHistoryRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowEstateBillHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Only the inflater is null-checked; the parent and the attach flag pass straight to
        // inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return BillHistoryRowBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
