package app.swipe;

import android.content.Context;
import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Base adapter that shows currentItems and builds its touch handling when attached to a
 * RecyclerView. Row clicks reach callback with the item, the clicked view id and the holder
 * position.
 */
public abstract class SwipeAdapter<T, ViewHolder extends ItemViewHolder<T>> extends RecyclerView.e_2<ViewHolder> {
    public RecyclerView recyclerView;

    public o_2 touchHelper;

    /**
     * Only stored here. Count, ids and binding all read currentItems instead.
     */
    public List<? extends T> items;
    public final Function3<T, Integer, Integer, Unit> callback;

    public List<? extends T> currentItems;

    public SwipeAdapter(List<? extends T> items, Function3<? super T, ? super Integer, ? super Integer, Unit> callback) {
        this.items = items;
        this.callback = (Function3<T, Integer, Integer, Unit>) callback;
        // Both fields start as the same list. setItems later changes only items, so displayed rows
        // follow currentItems alone.
        currentItems = items;
    }

    @Override
    public int c() {
        return this.currentItems.size();
    }

    public final void setItems(List<? extends T> list) {
        this.items = list;
    }

    public final void setCurrentItems(List<? extends T> list) {
        this.currentItems = list;
    }

    /**
     * 0 means no swipe directions. Subclasses override this to enable swiping, and isSwipeEnabled
     * is derived from it.
     */
    public int getSwipeDirections() {
        return 0;
    }

    public boolean isSwipeEnabled() {
        return getSwipeDirections() != 0;
    }

    public void onItemMoved(int fromPosition, int toPosition) {
    }

    @Override
    public final long d(int position) {
        // The id is the item's hashCode, so items with equal hashes share an id. Null items all
        // get 0.
        T item = this.currentItems.get(position);
        if (item != null) {
            return (long) item.hashCode();
        }
        return 0;
    }

    /**
     * Valid only after h has stored a RecyclerView that has a context. Otherwise the checked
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
    public final void h(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A new helper is built on every call. getSwipeDirections is read once here, so later
        // changes to it do not reach this helper.
        o_2 helper = new o_2(new SwipeItemTouchCallback(getSwipeDirections(), this));
        // Attach the touch helper to the recycler view, detaching it from any previous one first.
        RecyclerView target = this.recyclerView;
        RecyclerView previous = helper.r;
        if (previous != target) {
            RecyclerView.q_2 touchListener = helper.z;
            // Unbind from the previous RecyclerView first: drop its listeners, cancel pending
            // animations and release gesture state.
            if (previous != null) {
                previous.X(helper);
                RecyclerView attached = helper.r;
                attached.s.remove(touchListener);
                if (attached.t == touchListener) {
                    attached.t = null;
                }
                ArrayList attachListeners = helper.r.E;
                if (attachListeners != null) {
                    attachListeners.remove(helper);
                }
                ArrayList recoverAnimations = helper.p;
                int size = recoverAnimations.size();
                while (--size >= 0) {
                    o_2.f_2 animation = (o_2.f_2) recoverAnimations.get(0);
                    animation.g.cancel();
                    helper.m_2.a(helper.r, animation.e);
                }
                recoverAnimations.clear();
                helper.w = null;
                VelocityTracker velocityTracker = helper.t;
                if (velocityTracker != null) {
                    // A recycled VelocityTracker must not be used again, hence the field is
                    // cleared.
                    velocityTracker.recycle();
                    helper.t = null;
                }
                o_2.e_2 gestureListener = helper.y;
                if (gestureListener != null) {
                    gestureListener.c = false;
                    helper.y = null;
                }
                if (helper.x != null) {
                    helper.x = null;
                }
            }
            helper.r = target;
            if (target != null) {
                Resources resources = target.getResources();
                // Escape velocities come from dimension resources, in pixels for the target's
                // display.
                helper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                helper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                // Touch slop is scaled for the target's display density.
                helper.q = ViewConfiguration.get(helper.r.getContext()).getScaledTouchSlop();
                helper.r.f(helper);
                helper.r.s.add(touchListener);
                RecyclerView attached = helper.r;
                // The listener list is created lazily before the helper is added.
                if (attached.E == null) {
                    attached.E = new ArrayList<>();
                }
                attached.E.add(helper);
                helper.y = helper.new e_2();
                helper.x = new i0.e_2(helper.r.getContext(), helper.y);
            }
        }
        // Stored even when target is null.
        this.touchHelper = helper;
    }

    // Throws a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws E {
        // The cast to E is unchecked under erasure, so the original Throwable propagates
        // unchanged. The RuntimeException return type only lets callers write "throw".
        throw (E) thrown;
    }
}
