/*
 * Adapts FileImageRowBinding.inflate to a three-argument Kotlin function, so adapters can return
 * it as their row-binding factory.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FileImageRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FileImageInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final FileImageInflater INSTANCE = new FileImageInflater();

    public FileImageInflater() {
        // Supplies function-reference metadata: arity 3, the owner class, the name "inflate" and
        // its JVM signature. None of it changes what invoke does.
        super(3, FileImageRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowFileImageBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the attach flag is null. A null inflater fails
        // the check below.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FileImageRowBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
