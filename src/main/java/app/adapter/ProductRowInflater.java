package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.BottomSheetRowBinding;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to BottomSheetRowBinding.inflate. A third argument that is not a Boolean
 * fails the cast before inflation.
 * Used by ProductAdapter, ProductListAdapter and GardaLorRegionAdapter; TitleRowInflater and
 * NameRowInflater produce the same binding.
 */
public final class ProductRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final ProductRowInflater INSTANCE = new ProductRowInflater();

    public ProductRowInflater() {
        super(3, BottomSheetRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return BottomSheetRowBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
