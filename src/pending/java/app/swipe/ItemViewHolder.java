package app.swipe;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.functions.p_2;

import java.util.ArrayList;

import y9.k_2;

/**
 * Holds the bound item. Clicks on the root, and on views wired through setClickListener, report
 * through callback.
 */
public class ItemViewHolder<T> extends RecyclerView.b0_2 implements View.OnClickListener {
    public final p_2<T, Integer, Integer, k_2> callback;

    public T item;

    public ObjectAnimator animator;
    public final c1.a_2 binding;

    public ItemViewHolder(c1.a_2 viewBinding, p_2<? super T, ? super Integer, ? super Integer, k_2> callback) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        this.callback = (p_2<T, Integer, Integer, k_2>) callback;
        new ArrayList();
        // Root clicks go to onClick by default.
        viewBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        p_2<T, Integer, Integer, k_2> callback = this.callback;
        if (callback != null) {
            // A null view reports id -1. With a null callback, clicks are ignored.
            callback.c(this.item, Integer.valueOf(view == null ? -1 : view.getId()), Integer.valueOf(d()));
        }
    }

    public final void setClickListener(View view, View.OnClickListener onClickListener) {
        // A null listener falls back to this holder, so the view reports through callback.
        if (onClickListener == null) {
            onClickListener = this;
        }
        view.setOnClickListener(onClickListener);
    }
}
