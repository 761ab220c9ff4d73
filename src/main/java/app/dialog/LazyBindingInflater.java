/*
 * Supplies BaseBindingDialog's lazy binding: when first asked, it takes the dialog's layout
 * inflater, hands it to the subclass's inflater function and returns the binding.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyBindingInflater extends Lambda implements Function0 {
    public final Dialog dialog;
    /**
     * The subclass's getBindingInflater result, captured in BaseBindingDialog's constructor.
     */
    public final Function1 inflater;

    public LazyBindingInflater(Function1 inflater, BaseBindingDialog dialog) {
        // Arity 0, because invoke takes no arguments.
        super(0);
        this.inflater = inflater;
        this.dialog = dialog;
    }

    /**
     * Called by the lazy holder in BaseBindingDialog. A result that is not a androidx.viewbinding.ViewBinding throws
     * ClassCastException.
     */
    @Override
    public final Object invoke() {
        // Fetched when invoke runs, not in the constructor, which runs while the dialog itself is
        // still being constructed.
        LayoutInflater layoutInflater = this.dialog.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return (androidx.viewbinding.ViewBinding) this.inflater.invoke(layoutInflater);
    }
}
