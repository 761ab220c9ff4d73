/*
 * Binds the map screen layout, a ConstraintLayout with a CustomMapView, search list, location and
 * address buttons, north and arrow indicators, and an input row. bind looks up eighteen child IDs
 * in turn and throws, naming the first that is missing; two of the IDs are only checked, not
 * stored. Both public routes end in the private constructor, which also fills three alias fields.
 * mapView and recyclerView receive the same objects as map and searchRv, and locationFab receives
 * myLocationFab, so a change through either name affects one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import com.beldenia.ui.view.CustomMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding for {@code R.layout.fragment_base_map}. */
public final class MapContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView focalPointMarker;

  @NonNull
  public final CustomMapView map;

  @NonNull
  public final FloatingActionButton myLocationFab;

  @NonNull
  public final AppCompatTextView northTv;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TextView selectAddressTv;

  @NonNull
  public final FloatingActionButton smallAddAddressFab;

  @NonNull
  public final AppCompatImageView smallArrowIcon;

  @NonNull
  public final FloatingActionButton smallMyLocationFab;

  @NonNull
  public final AppCompatTextView smallNorthTv;

  /**
   * This field and the four below it (actionView, constraintLayout, dropdownIv, inputEt) are
   * filled by bind from its own lookups, or by the public constructor, which looks them up under
   * the root it is given.
   */
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View actionView;

  /**
   * A child view found by the ID constraintLayout, not the root; the root is reached through
   * getRoot.
   */
  @NonNull
  public final View constraintLayout;

  @NonNull
  public final AppCompatImageView dropdownIv;

  @NonNull
  public final AppCompatEditText inputEt;

  /** The map again, under the name the map helpers use. */
  @NonNull
  public final CustomMapView mapView;

  /** The search list ({@code searchRv}) again, under the name the map helpers use. */
  @NonNull
  public final RecyclerView recyclerView;

  /** The location button ({@code myLocationFab}) again, under the name the message screens use. */
  @NonNull
  public final FloatingActionButton locationFab;

  /**
   * Has no parameter for locationFab; the last assignment copies myLocationFab into it. That ties
   * the alias to the location button whichever route built the binding.
   */
  private MapContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIcon,
      @NonNull AppCompatImageView focalPointMarker,
      @NonNull CustomMapView map,
      @NonNull FloatingActionButton myLocationFab,
      @NonNull AppCompatTextView northTv,
      @NonNull RecyclerView searchRv,
      @NonNull TextView selectAddressTv,
      @NonNull FloatingActionButton smallAddAddressFab,
      @NonNull AppCompatImageView smallArrowIcon,
      @NonNull FloatingActionButton smallMyLocationFab,
      @NonNull AppCompatTextView smallNorthTv,
      @NonNull AppCompatButton actionButton,
      @NonNull View actionView,
      @NonNull View constraintLayout,
      @NonNull AppCompatImageView dropdownIv,
      @NonNull AppCompatEditText inputEt,
      @NonNull CustomMapView mapView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.focalPointMarker = focalPointMarker;
    this.map = map;
    this.myLocationFab = myLocationFab;
    this.northTv = northTv;
    this.searchRv = searchRv;
    this.selectAddressTv = selectAddressTv;
    this.smallAddAddressFab = smallAddAddressFab;
    this.smallArrowIcon = smallArrowIcon;
    this.smallMyLocationFab = smallMyLocationFab;
    this.smallNorthTv = smallNorthTv;
    this.actionButton = actionButton;
    this.actionView = actionView;
    this.constraintLayout = constraintLayout;
    this.dropdownIv = dropdownIv;
    this.inputEt = inputEt;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.locationFab = myLocationFab;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public MapContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIcon,
      @NonNull AppCompatImageView focalPointMarker,
      @NonNull CustomMapView map,
      @NonNull FloatingActionButton myLocationFab,
      @NonNull AppCompatTextView northTv,
      @NonNull RecyclerView searchRv,
      @NonNull TextView selectAddressTv,
      @NonNull FloatingActionButton smallAddAddressFab,
      @NonNull AppCompatImageView smallArrowIcon,
      @NonNull FloatingActionButton smallMyLocationFab,
      @NonNull AppCompatTextView smallNorthTv) {
    // Fetches the five views the caller does not pass by looking them up under rootView. It then
    // passes map and searchRv a second time, so mapView and recyclerView refer to the same objects
    // as map and searchRv.
    this(rootView,
        arrowIcon,
        focalPointMarker,
        map,
        myLocationFab,
        northTv,
        searchRv,
        selectAddressTv,
        smallAddAddressFab,
        smallArrowIcon,
        smallMyLocationFab,
        smallNorthTv,
        ViewFinder.<AppCompatButton>findChildViewById(R.id.actionButton, rootView),
        ViewFinder.<View>findChildViewById(R.id.actionView, rootView),
        ViewFinder.<View>findChildViewById(R.id.constraintLayout, rootView),
        ViewFinder.<AppCompatImageView>findChildViewById(R.id.dropdownIv, rootView),
        ViewFinder.<AppCompatEditText>findChildViewById(R.id.inputEt, rootView),
        map,
        searchRv);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToParent true with a null parent throws a NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_base_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run alphabetically by ID, from actionButton to smallNorthTv, so the exception names
   * the earliest missing view in that order. rootView must be a ConstraintLayout for the cast on
   * return.
   */
  @NonNull
  public static MapContainerBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id set to the ID that was tried, and
    // the throw after the block reports it.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewFinder.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionView;
      View actionView = ViewFinder.findChildViewById(id, rootView);
      if (actionView == null) {
        break missingId;
      }

      // addAddressFab and, further down, barrier must exist for bind to succeed, even though
      // neither is passed to the constructor.
      id = R.id.addAddressFab;
      FloatingActionButton addAddressFab = ViewFinder.findChildViewById(id, rootView);
      if (addAddressFab == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = ViewFinder.findChildViewById(id, rootView);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewFinder.findChildViewById(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      View constraintLayout = ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dropdownIv;
      AppCompatImageView dropdownIv = ViewFinder.findChildViewById(id, rootView);
      if (dropdownIv == null) {
        break missingId;
      }

      id = R.id.focalPointMarker;
      AppCompatImageView focalPointMarker = ViewFinder.findChildViewById(id, rootView);
      if (focalPointMarker == null) {
        break missingId;
      }

      id = R.id.inputEt;
      AppCompatEditText inputEt = ViewFinder.findChildViewById(id, rootView);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.map;
      CustomMapView map = ViewFinder.findChildViewById(id, rootView);
      if (map == null) {
        break missingId;
      }

      id = R.id.myLocationFab;
      FloatingActionButton myLocationFab = ViewFinder.findChildViewById(id, rootView);
      if (myLocationFab == null) {
        break missingId;
      }

      id = R.id.northTv;
      AppCompatTextView northTv = ViewFinder.findChildViewById(id, rootView);
      if (northTv == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = ViewFinder.findChildViewById(id, rootView);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.selectAddressTv;
      TextView selectAddressTv = ViewFinder.findChildViewById(id, rootView);
      if (selectAddressTv == null) {
        break missingId;
      }

      id = R.id.smallAddAddressFab;
      FloatingActionButton smallAddAddressFab = ViewFinder.findChildViewById(id, rootView);
      if (smallAddAddressFab == null) {
        break missingId;
      }

      id = R.id.smallArrowIcon;
      AppCompatImageView smallArrowIcon = ViewFinder.findChildViewById(id, rootView);
      if (smallArrowIcon == null) {
        break missingId;
      }

      id = R.id.smallMyLocationFab;
      FloatingActionButton smallMyLocationFab = ViewFinder.findChildViewById(id, rootView);
      if (smallMyLocationFab == null) {
        break missingId;
      }

      id = R.id.smallNorthTv;
      AppCompatTextView smallNorthTv = ViewFinder.findChildViewById(id, rootView);
      if (smallNorthTv == null) {
        break missingId;
      }

      // The arguments follow the private constructor's order: twelve positional views, then the
      // five input-row views, then map and searchRv again for the mapView and recyclerView
      // aliases.
      return new MapContainerBinding((ConstraintLayout) rootView, arrowIcon, focalPointMarker, map, myLocationFab, northTv, searchRv, selectAddressTv, smallAddAddressFab, smallArrowIcon, smallMyLocationFab, smallNorthTv, actionButton, actionView, constraintLayout, dropdownIv, inputEt, map, searchRv);
    }
    // id holds the ID whose lookup failed, turned here into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
