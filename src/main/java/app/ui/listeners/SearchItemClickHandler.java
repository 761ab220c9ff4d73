/*
 * Handles a tap on a search result: it hides the keyboard, empties the search result list, then
 * moves the map of the given fragment to the tapped place. It stores only the fragment, and invoke
 * calls it in that order.
 */
package app.ui.listeners;

import com.beldenia.base.BaseMapFragment;
import com.beldenia.model.SearchPlaceItem;

import org.belrotro.core.LngLat;

import app.adapter.SearchPlaceAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

/**
 * A picked search result: the keyboard closes, the result list empties and the map moves to the
 * place.
 */
public final class SearchItemClickHandler extends Lambda<Unit> implements PlaceClickListener {
    public final BaseMapFragment<?> fragment;

    public SearchItemClickHandler(BaseMapFragment<?> fragment) {
        // Declares arity 3, matching the three arguments PlaceClickListener passes.
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(SearchPlaceItem item, Integer viewId, Integer position) {
        fragment.hideKeyboard();
        // The result list is only cleared while the fragment still has a binding.
        if (fragment.binding != null) {
            ((SearchPlaceAdapter) fragment.binding.searchRv.getAdapter()).setPlaces(CollectionsKt.emptyList());
        }
        // A null item still hides the keyboard and clears the list, but does not move the map.
        if (item != null) {
            // LngLat is built longitude first, then latitude, taken from the item's location.
            fragment.moveToLocation(new LngLat(item.getLocation().getLng(), item.getLocation().getLat()));
        }
        return Unit.INSTANCE;
    }
}
