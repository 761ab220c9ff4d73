/*
 * Exposes BottomSheetRowBinding.inflate as a shared three-argument function, which NameListAdapter
 * returns as its binding inflater.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.BottomSheetRowBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class NameRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final NameRowInflater INSTANCE = new NameRowInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Casts the untyped arguments and delegates straight to the binding's own inflate.
        return BottomSheetRowBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public NameRowInflater() {
        // Arity 3, the owner class, the name and the signature are metadata for the reference.
        // invoke does not read them.
        super(3, BottomSheetRowBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;", 0);
    }
}
