package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairLayoutBinding;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import java.util.List;

/**
 * Rows come from DayRowBindingInflater, where one TextView is both the root and secondTextView.
 */
public final class DayListAdapter extends ViewBindingAdapter {
    @Override
    public final void i(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        // bindItem runs before the title is set, so the title written here is what the row finally
        // shows.
        bindItem(viewHolder, position);
        TextPairLayoutBinding binding = (TextPairLayoutBinding) viewHolder.rowBinding;
        binding.secondTextView.setText(this.currentItems.get(position).getTitle());
    }

    @Override
    public final ja.p_2<LayoutInflater, ViewGroup, Boolean, TextPairLayoutBinding> getBindingInflater() {
        return DayRowBindingInflater.INSTANCE;
    }

    public DayListAdapter(List items, DismissAction dismissAction) {
        ka.i_2.f("items", items);
        super(items, dismissAction);
    }
}
