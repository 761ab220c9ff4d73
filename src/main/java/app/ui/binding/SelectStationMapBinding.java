/*
 * Wraps the station-map fragment layout, whose root FrameLayout serves both as getRoot() and as
 * mapContainer. bind does no child lookup, so it never throws the missing-view exception the other
 * bindings use; its only check is the cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldenia.R;

/**
 * View binding for {@code R.layout.fragment_select_station_map} (SelectStationMapFragment): the container the
 * shared map layout (fragment_base_map) is added to.
 */
public final class SelectStationMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  public SelectStationMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_station_map, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStationMapBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout mapContainer = (FrameLayout) rootView;
    // The same object fills both fields, so views added to mapContainer become direct children of
    // the root.
    return new SelectStationMapBinding(mapContainer, mapContainer);
  }
}
