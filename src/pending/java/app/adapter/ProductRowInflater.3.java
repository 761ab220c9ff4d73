package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.functions.Function3;
import app.ui.binding.BottomSheetRowBinding;

import ka.Intrinsics;

/**
 * Adapts BottomSheetRowBinding.inflate to Function3 for ProductListAdapter3.
 */
public final class ProductRowInflater extends ka.h implements Function3 {
    public static final ProductRowInflater INSTANCE = new ProductRowInflater();

    public ProductRowInflater() {
        super(3, BottomSheetRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.f("p0", inflater);
        // Unlike the other row inflaters, the attach flag is passed straight through, and child
        // checks are left to BottomSheetRowBinding.inflate.
        return BottomSheetRowBinding.inflate(inflater, parent, attachToParent);
    }
}
