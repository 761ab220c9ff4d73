/*
 * Binds the estate map layout: a LinearLayout root and the mapContainer FrameLayout. bind checks
 * only that container and throws NullPointerException naming its ID when it is absent; otherwise
 * it wraps the root through the private constructor.
 */
package com.beldenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_estate_map}. */
public final class FragmentEstateMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Holds the map (fragment_base_map), added by EstateMapFragment. */
  @NonNull
  public final FrameLayout mapContainer;

  private FragmentEstateMapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstateMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstateMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false means the parent only shapes layout params; attachToParent true adds the
    // root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_estate_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstateMapBinding bind(@NonNull View rootView) {
    // Kept in one local so the same value drives both the lookup and the error message.
    int id = R.id.mapContainer;
    FrameLayout mapContainer = ViewFinder.findChildViewById(id, rootView);
    if (mapContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new FragmentEstateMapBinding((LinearLayout) rootView, mapContainer);
  }
}
