package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.BottomSheetRowBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

/**
 * Function reference to BottomSheetRowBinding.inflate, used by ProductTitleAdapter. It produces
 * the same binding as ProductRowInflater and NameRowInflater.
 */
public final class TitleRowInflater extends FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, BottomSheetRowBinding> {
    public static final TitleRowInflater INSTANCE = new TitleRowInflater();

    @Override
    public final BottomSheetRowBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        return BottomSheetRowBinding.inflate(p0, p1, p2);
    }

    /**
     * Arity 3 matches Function3. The descriptor names the inflate function being referenced.
     */
    public TitleRowInflater() {
        super(3, BottomSheetRowBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;", 0);
    }
}
