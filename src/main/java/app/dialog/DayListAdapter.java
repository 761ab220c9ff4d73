/*
 * RecyclerView adapter whose rows are single TextViews built by DayRowBindingInflater. After the
 * base adapter's bindItem step, each row shows the getTitle of the Button model at its position.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairLayoutBinding;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DayListAdapter extends ViewBindingAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        // bindItem runs before the text is set, so any text it writes to secondTextView is
        // replaced below.
        bindItem(viewHolder, position);
        TextPairLayoutBinding binding = (TextPairLayoutBinding) viewHolder.rowBinding;
        // Items must be Button models; any other element at this position throws
        // ClassCastException.
        binding.secondTextView.setText(((com.beldenia.model.api.Button) this.currentItems.get(position)).getTitle());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, TextPairLayoutBinding> getBindingInflater() {
        return DayRowBindingInflater.INSTANCE;
    }

    /**
     * dismissAction goes straight to the base class; only items is checked for null.
     */
    public DayListAdapter(List items, Function3 dismissAction) {
        super(items, dismissAction);
        Intrinsics.checkNotNullParameter(items, "items");
    }
}
