package app.swipe;

import app.functions.p_2;

import y9.k_2;

/**
 * Adds nothing to ItemViewHolder. Root clicks report through callback.
 */
public final class SimpleViewHolder<T> extends ItemViewHolder<T> {
    public SimpleViewHolder(c1.a_2 viewBinding, p_2<? super T, ? super Integer, ? super Integer, k_2> callback) {
        super(viewBinding, callback);
    }
}
