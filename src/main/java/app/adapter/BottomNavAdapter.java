/*
 * Adapter for a bottom navigation bar. Rows come from the shared BottomNavRowInflater, are bound
 * first by the ViewBindingAdapter base, and are then given their tab colours by a TabColorBinder
 * that receives this adapter and the row position. Taps reach either a RemoveItemAction or a
 * Kotlin callback that takes only the position. lastIndex records the last row index at
 * construction time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.functions.Function3;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowBottomNavigationBinding;
import app.ui.listeners.RemoveItemAction;

import java.util.List;

public final class BottomNavAdapter extends ViewBindingAdapter {
    public final MainActivity activity;
    /**
     * Index of the last item, taken once in each constructor: 5 items give 4 and an empty list
     * gives -1. Nothing shown here updates it when the list changes later.
     */
    public int lastIndex;

    public BottomNavAdapter(MainActivity mainActivity, List items, RemoveItemAction removeItemAction) {
        super(items, removeItemAction);
        this.activity = mainActivity;
        this.lastIndex = getItemCount() - 1;
    }

    // The Kotlin form: the click hands only the tab position on.
    public BottomNavAdapter(MainActivity mainActivity, List items, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onTabClick) {
        // The cast requires the base to pass the position as a boxed Integer. The item and the
        // view id are dropped before the callback runs.
        super(items, (item, viewId, position) -> onTabClick.invoke((Integer) position));
        this.activity = mainActivity;
        this.lastIndex = getItemCount() - 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        super.bindItem(viewHolder, position);
        // The TabColorBinder runs after bindItem, so its changes to the row binding come last for
        // this position.
        new TabColorBinder(this, position).invoke((Object) viewHolder.rowBinding);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowBottomNavigationBinding> getBindingInflater() {
        // The inflater has no state of its own, so the one shared instance serves every row this
        // adapter creates.
        return BottomNavRowInflater.INSTANCE;
    }
}
