/*
 * Binds the relief-center map layout, whose root is a RelativeLayout holding a frame for the map
 * and a RecyclerView for selection. inflate creates the tree and hands it to bind. bind resolves
 * both children by ID and throws, naming the first one that is absent. On success the instance
 * keeps the root and both children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_relief_center_map}. */
public final class ReliefCentersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RecyclerView selectionRv;

  public ReliefCentersBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mapContainer,
      @NonNull RecyclerView selectionRv) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.selectionRv = selectionRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReliefCentersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReliefCentersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the returned view
    // is the layout root that bind casts, and attaching happens on the next step when requested.
    View root = inflater.inflate(R.layout.fragment_relief_center_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReliefCentersBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups run in a fixed order, mapContainer then selectionRv. If mapContainer is found but
    // selectionRv is not, the break leaves id at R.id.selectionRv for the message.
    missingId: {
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewFinder.findChildViewById(id, rootView);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.selectionRv;
      RecyclerView selectionRv = ViewFinder.findChildViewById(id, rootView);
      if (selectionRv == null) {
        break missingId;
      }

      return new ReliefCentersBinding((RelativeLayout) rootView, mapContainer, selectionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
