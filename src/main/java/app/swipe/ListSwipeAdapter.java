/*
 * Fixes the holder type of SwipeAdapter to SimpleViewHolder and forwards the list and handler
 * unchanged.
 */
package app.swipe;

import app.jalrizo.JalriZoCardClickHandler;

import java.util.ArrayList;

public abstract class ListSwipeAdapter<T> extends SwipeAdapter<T, SimpleViewHolder<T>> {
    public ListSwipeAdapter(ArrayList arrayList, JalriZoCardClickHandler clickHandler) {
        super(arrayList, clickHandler);
    }
}
