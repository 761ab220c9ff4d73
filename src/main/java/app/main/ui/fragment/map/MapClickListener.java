package app.main.ui.fragment.map;

import com.beldenia.ui.fragment.urban_messages.MapFragment;

import org.belrotro.ui.ClickData;
import org.belrotro.ui.MapEventListener;

/**
 * A click on the map of MapFragment selects the clicked point (a marker is put there and the
 * confirm button is enabled).
 */
public final class MapClickListener extends MapEventListener {
    public final MapFragment fragment;

    public MapClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapClicked(ClickData clickData) {
        MapFragment.selectLocation(this.fragment, clickData.getClickPos());
    }
}
