/*
 * Adds an expandable details area to ViewBindingAdapter rows, which are always built in the swipe
 * wrapper layout because hasRowLayout is fixed to true. bindRow shows the detailsLl view only for
 * the row at selectedPosition. prepareRow runs after each holder is created and before each
 * visibility change; updateDetails runs before each visibility change.
 */
package app.swipe;

import android.view.View;
import android.view.ViewGroup;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import java.util.List;

import app.adapter.ViewClickListener;

import unnamed.ViewUtils;

import kotlin.Unit;

public abstract class ExpandableAdapter<T, RowLayout extends androidx.viewbinding.ViewBinding> extends ViewBindingAdapter<T, RowLayout> {
    public final boolean expandable;

    public abstract void prepareRow();

    public abstract void updateDetails();

    public int selectedPosition;

    public ExpandableAdapter(List<? extends T> items, Function3<? super T, ? super Integer, ? super Integer, Unit> callback) {
        super(items, callback);
        this.expandable = true;
    }

    public void setDetailsVisible(BindingViewHolder<T, RowLayout> holder, boolean visible) {
        prepareRow();
        updateDetails();
        View detailsView = holder.itemView.findViewById(R.id.detailsLl);
        if (detailsView != null) {
            ViewUtils.setVisible(detailsView, visible);
        }
    }

    @Override
    public final boolean hasRowLayout() {
        return true;
    }

    @Override
    public BindingViewHolder<T, RowLayout> onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<T, RowLayout> holder = super.onCreateViewHolder(parent, viewType);
        prepareRow();
        View view = holder.itemView;
        // Replaces the click listener that ItemViewHolder put on the root with a ViewClickListener
        // built from this adapter and holder.
        holder.setClickListener(view, new ViewClickListener(24, this, holder));
        return holder;
    }

    public void bindRow(BindingViewHolder<T, RowLayout> holder, int position) {
        bindItem(holder, position);
        // selectedPosition starts at 0, so the first row shows its details until another position
        // is set.
        setDetailsVisible(holder, position == this.selectedPosition);
    }
}
