/*
 * Keeps the item bound to a row and turns clicks into calls of one callback with the item, the
 * clicked view's id and the adapter position. The constructor makes the binding root the item view
 * and its click target. setClickListener and its two other names attach a given listener to any
 * child view, or this holder when none is given.
 */
package app.swipe;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import kotlin.Unit;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final Function3<T, Integer, Integer, Unit> callback;

    public T item;

    public ObjectAnimator animator;
    public final androidx.viewbinding.ViewBinding binding;

    public ItemViewHolder(androidx.viewbinding.ViewBinding viewBinding, Function3<? super T, ? super Integer, ? super Integer, Unit> callback) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        this.callback = (Function3<T, Integer, Integer, Unit>) callback;
        new ArrayList();
        viewBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Function3<T, Integer, Integer, Unit> callback = this.callback;
        if (callback != null) {
            // A null view gives id -1, and the position is also -1 (NO_POSITION) once the row is
            // no longer bound. item stays null until bindItem has run.
            callback.invoke(this.item, Integer.valueOf(view == null ? -1 : view.getId()), Integer.valueOf(getAdapterPosition()));
        }
    }

    /** Another name adapters use for {@link #setClickListener}. */
    public final void clickListener(View view, View.OnClickListener onClickListener) {
        setClickListener(view, onClickListener);
    }

    /** The name some adapters use for {@link #setClickListener}. */
    public final void addClickableView(View view, View.OnClickListener onClickListener) {
        setClickListener(view, onClickListener);
    }

    public final void setClickListener(View view, View.OnClickListener onClickListener) {
        // Null means the holder itself, so clicks on that child reach the callback with the
        // child's id.
        if (onClickListener == null) {
            onClickListener = this;
        }
        view.setOnClickListener(onClickListener);
    }
}
