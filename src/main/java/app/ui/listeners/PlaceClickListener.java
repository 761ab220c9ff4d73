package app.ui.listeners;

import com.beldenia.model.SearchPlaceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A tap on a row of the map place search (app.adapter.SearchPlaceAdapter): the place, then the
 * view id and the position the row adapter passes.
 */
public interface PlaceClickListener extends Function3<SearchPlaceItem, Integer, Integer, Unit> {
}
