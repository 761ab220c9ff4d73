/*
 * Holds two bindings for one row: one whose root is the item view, and the row binding cast to
 * RowLayout. ViewBindingAdapter passes the same binding for both when no wrapper layout is used.
 */
package app.swipe;

import kotlin.jvm.functions.Function3;

public final class BindingViewHolder<T, RowLayout extends androidx.viewbinding.ViewBinding> extends ItemViewHolder<T> {
    public final androidx.viewbinding.ViewBinding placeholder;
    public final RowLayout rowBinding;
    public final androidx.viewbinding.ViewBinding wholeView;

    public BindingViewHolder(androidx.viewbinding.ViewBinding wholeView, androidx.viewbinding.ViewBinding rowViewBinding, Function3 callback) {
        super(wholeView, callback);
        this.wholeView = wholeView;
        this.rowBinding = (RowLayout) rowViewBinding;
        this.placeholder = null;
    }
}
