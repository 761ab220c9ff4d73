package app.swipe;

import kotlin.jvm.functions.Function3;

/**
 * Keeps the outer binding used as the holder root and the row binding. They are the same object
 * when no wrapper exists. placeholder is always null.
 */
public final class BindingViewHolder<T, RowLayout extends c1.a_2> extends ItemViewHolder<T> {
    public final c1.a_2 placeholder;
    public final RowLayout rowBinding;
    public final c1.a_2 wholeView;

    public BindingViewHolder(c1.a_2 wholeView, c1.a_2 rowViewBinding, Function3 callback) {
        super(wholeView, callback);
        this.wholeView = wholeView;
        this.rowBinding = (RowLayout) rowViewBinding;
        this.placeholder = null;
    }
}
