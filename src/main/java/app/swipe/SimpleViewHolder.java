/*
 * Adds nothing to ItemViewHolder: the binding root becomes the item view, and its clicks go to the
 * callback.
 */
package app.swipe;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class SimpleViewHolder<T> extends ItemViewHolder<T> {
    public SimpleViewHolder(androidx.viewbinding.ViewBinding viewBinding, Function3<? super T, ? super Integer, ? super Integer, Unit> callback) {
        super(viewBinding, callback);
    }
}
