package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import app.ui.binding.BottomSheetRowBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts BottomSheetRowBinding.inflate to Function3 for ProductListAdapter3.
 */
public final class ProductRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final ProductRowInflater INSTANCE = new ProductRowInflater();

    public ProductRowInflater() {
        super(3, BottomSheetRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Unlike the other row inflaters, the attach flag is passed straight through, and child
        // checks are left to BottomSheetRowBinding.inflate.
        return BottomSheetRowBinding.inflate(inflater, parent, attachToParent);
    }
}
