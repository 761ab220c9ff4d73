/*
 * Base RecyclerView adapter that serves rows from currentItems and attaches swipe handling when it
 * is attached. setItems and setCurrentItems replace the two lists separately, and only
 * currentItems feeds counts, ids and bindItem. On attach it stores the RecyclerView, which
 * getContext needs, and builds an ItemTouchHelper whose callback asks this adapter for swipe
 * directions and moves. Swiping stays off unless a subclass returns nonzero directions.
 */
package app.swipe;

import android.content.Context;
import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public abstract class SwipeAdapter<T, ViewHolder extends ItemViewHolder<T>> extends RecyclerView.Adapter<ViewHolder> {
    public RecyclerView recyclerView;

    public ItemTouchHelper touchHelper;

    public List<? extends T> items;
    public final Function3<T, Integer, Integer, Unit> callback;

    public List<? extends T> currentItems;

    public SwipeAdapter(List<? extends T> items, Function3<? super T, ? super Integer, ? super Integer, Unit> callback) {
        this.items = items;
        this.callback = (Function3<T, Integer, Integer, Unit>) callback;
        // Both fields start as the same list object, so changes made through one show in the other
        // until a setter replaces it.
        currentItems = items;
    }

    @Override
    public int getItemCount() {
        return this.currentItems.size();
    }

    public final void setItems(List<? extends T> list) {
        this.items = list;
    }

    public final void setCurrentItems(List<? extends T> list) {
        this.currentItems = list;
    }

    public int getSwipeDirections() {
        return 0;
    }

    public boolean isSwipeEnabled() {
        return getSwipeDirections() != 0;
    }

    public void onItemMoved(int fromPosition, int toPosition) {
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from the item's hashCode, so equal items share an id and a null item gets 0.
        T item = this.currentItems.get(position);
        if (item != null) {
            return (long) item.hashCode();
        }
        return 0;
    }

    /**
     * Valid only after onAttachedToRecyclerView has stored a RecyclerView that has a context. Otherwise the checked
     * Exception escapes undeclared.
     */
    public final Context getContext() {
        RecyclerView recyclerView = this.recyclerView;
        Context context = recyclerView == null ? null : recyclerView.getContext();
        if (context != null) {
            return context;
        }
        throw SwipeAdapter.<RuntimeException>throwUnchecked(new Exception("you cannot use this variable here."));
    }

    public final void bindItem(ViewHolder viewHolder, int position) {
        viewHolder.item = this.currentItems.get(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Detaches the helper from an earlier attach, so only one helper handles touches on the
        // list.
        if (this.touchHelper != null) {
            this.touchHelper.attachToRecyclerView(null);
        }
        // getSwipeDirections is read only here, so a later change takes effect only on the next
        // attach.
        ItemTouchHelper helper = new ItemTouchHelper(new SwipeItemTouchCallback(getSwipeDirections(), this));
        helper.attachToRecyclerView(this.recyclerView);
        this.touchHelper = helper;
    }

    // Throws a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
