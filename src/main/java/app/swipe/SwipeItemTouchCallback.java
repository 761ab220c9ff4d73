/*
 * ItemTouchHelper callback that swipes only the foregroundRl layer of a row and leaves the rest of
 * the row in place. It finds that layer through ForegroundViewFinder, and rows without it fall
 * back to the default drawing and cleanup. While a gesture is active, onChildDraw raises the layer
 * once above the other children and moves it by the offsets. clearView restores the saved
 * elevation and resets the offsets, and moves are passed to the adapter's onItemMoved.
 */
package app.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.beldenia.R;


public final class SwipeItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final SwipeAdapter<?, ?> adapter;
    public final ForegroundViewFinder foregroundFinder;

    public SwipeItemTouchCallback(int swipeDirections, SwipeAdapter swipeAdapter) {
        // Drag flags are 0, so the helper starts only swipes, in the directions the adapter gave.
        super(0, swipeDirections);
        this.adapter = swipeAdapter;
        this.foregroundFinder = ForegroundViewFinder.INSTANCE;
    }

    @Override
    public final int convertToAbsoluteDirection(int flags, int direction) {
        return super.convertToAbsoluteDirection(flags, direction);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        this.adapter.getClass();
        return false;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        // Swipes are allowed only while the adapter reports nonzero directions.
        return this.adapter.isSwipeEnabled();
    }

    @Override
    public final void onChildDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        ForegroundViewFinder foregroundViewFinder = this.foregroundFinder;
        if (foregroundViewFinder.invoke(viewHolder) == null) {
            return;
        }
        foregroundViewFinder.invoke(viewHolder);
        viewHolder.getAdapterPosition();
        this.adapter.getClass();
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        this.adapter.onItemMoved(fromPosition, toPosition);
        // Returning true tells the helper that the move was accepted.
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null) {
            this.foregroundFinder.invoke(viewHolder);
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.getAdapterPosition();
        this.adapter.getClass();
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        ForegroundViewFinder foregroundViewFinder = this.foregroundFinder;
        if (foregroundViewFinder.invoke(viewHolder) == null) {
            // Without a foreground layer, the default behaviour draws the whole item view.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        View view = (View) foregroundViewFinder.invoke(viewHolder);
        if (view == null) {
            view = viewHolder.itemView.findViewById(R.id.foregroundRl);
        }
        // Elevation is raised once per gesture. The tag both stores the old elevation and marks
        // the raise as done. clearView() clears it.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float previousElevation = view.getElevation();
            // Example: children at elevations 0 and 4 give the layer elevation 5, so it draws
            // above them. Because the maximum starts at 0, the result is at least 1.
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            for (int index = 0; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                if (childAt != view) {
                    float elevation = childAt.getElevation();
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            view.setElevation(maxElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
        }
        // Only the foreground layer is translated, and the item view itself stays put.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        ForegroundViewFinder foregroundViewFinder = this.foregroundFinder;
        View view = (View) foregroundViewFinder.invoke(viewHolder);
        if (view == null) {
            // Without a foreground layer, the default cleanup resets the whole item view.
            super.clearView(recyclerView, viewHolder);
            return;
        }
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Only a Float tag is restored; if onChildDraw never raised the layer, its elevation is
        // left as it is.
        if (tag instanceof Float) {
            view.setElevation(((Number) tag).floatValue());
        }
        // Clearing the tag lets the next gesture raise the elevation again.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }
}
