package app.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import com.beldenia.R;

import i0.p_2;
import i0.x;

import java.util.WeakHashMap;

/**
 * Moves only the foregroundRl layer of a row, so the background layer stays in place. Rows without
 * that layer fall back to super.
 */
public final class SwipeItemTouchCallback extends o_2.g_2 {
    public final SwipeAdapter<?, ?> adapter;
    public final ForegroundViewFinder foregroundFinder;

    public SwipeItemTouchCallback(int swipeDirections, SwipeAdapter swipeAdapter) {
        // 0 when the adapter keeps the default getSwipeDirections.
        super(swipeDirections);
        this.adapter = swipeAdapter;
        this.foregroundFinder = ForegroundViewFinder.INSTANCE;
    }

    @Override
    public final int b(int flags, int direction) {
        return super.b(flags, direction);
    }

    @Override
    public final boolean e() {
        this.adapter.getClass();
        return false;
    }

    @Override
    public final boolean f() {
        // True exactly when the adapter reports non-zero swipe directions.
        return this.adapter.isSwipeEnabled();
    }

    @Override
    public final void h(Canvas canvas, RecyclerView recyclerView, RecyclerView.b0_2 viewHolder) {
        ForegroundViewFinder foregroundViewFinder = this.foregroundFinder;
        if (foregroundViewFinder.invoke(viewHolder) == null) {
            return;
        }
        foregroundViewFinder.invoke(viewHolder);
        viewHolder.d();
        this.adapter.getClass();
    }

    @Override
    public final void i(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder, RecyclerView.b0_2 target) {
        int fromPosition = viewHolder.d();
        int toPosition = target.d();
        // onItemMoved does nothing by default. Any reordering of the data must happen in a
        // subclass.
        this.adapter.onItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void j(RecyclerView.b0_2 viewHolder) {
        if (viewHolder != null) {
            this.foregroundFinder.invoke(viewHolder);
        }
    }

    @Override
    public final void k(RecyclerView.b0_2 viewHolder) {
        viewHolder.d();
        this.adapter.getClass();
    }

    @Override
    public final void g(Canvas canvas, RecyclerView recyclerView, RecyclerView.b0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        ForegroundViewFinder foregroundViewFinder = this.foregroundFinder;
        if (foregroundViewFinder.invoke(viewHolder) == null) {
            super.g(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        View view = (View) foregroundViewFinder.invoke(viewHolder);
        if (view == null) {
            view = viewHolder.c.findViewById(R.id.foregroundRl);
        }
        // Elevation is raised once per gesture. The tag both stores the old elevation and marks
        // the raise as done. a() clears it.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap<View, x> weakHashMap = p_2.a;
            Float previousElevation = view.getElevation();
            int childCount = recyclerView.getChildCount();
            // Starting at 0 makes the raised elevation at least 1. For example, siblings at 2 and
            // 4 give 5.
            float maxElevation = 0.0f;
            for (int index = 0; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                if (childAt != view) {
                    WeakHashMap<View, x> weakHashMap2 = p_2.a;
                    float elevation = childAt.getElevation();
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            view.setElevation(maxElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
        }
        // Applied on every call, whether or not isCurrentlyActive, so the release animation also
        // moves the layer.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public final void a(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder) {
        ForegroundViewFinder foregroundViewFinder = this.foregroundFinder;
        View view = (View) foregroundViewFinder.invoke(viewHolder);
        if (view == null) {
            super.a(recyclerView, viewHolder);
            return;
        }
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Restored only when a Float was stored. The tag is cleared either way, so the next
        // gesture raises the layer again.
        if (tag instanceof Float) {
            view.setElevation(((Number) tag).floatValue());
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        // Reset so a reused row starts at rest.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }
}
