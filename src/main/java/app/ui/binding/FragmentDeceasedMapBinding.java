/*
 * Binds the deceased-person map screen, a LinearLayout root with five text fields and a navigation
 * row; bind checks all six before the binding is built. The map frame is not a field;
 * getMapContainer finds it under the root each time it is called. Both inflate overloads pass
 * through bind, and the private constructor leaves no other path to an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_deceased_map}. */
public final class FragmentDeceasedMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView birthDateTv;

  @NonNull
  public final AppCompatTextView burialPlaceTv;

  @NonNull
  public final AppCompatTextView deathDateTv;

  @NonNull
  public final AppCompatTextView fatherNameTv;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * A nested LinearLayout, separate from the root of the same type.
   */
  @NonNull
  public final LinearLayout navigationLl;

  private FragmentDeceasedMapBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView birthDateTv,
      @NonNull AppCompatTextView burialPlaceTv,
      @NonNull AppCompatTextView deathDateTv,
      @NonNull AppCompatTextView fatherNameTv,
      @NonNull AppCompatTextView nameTv,
      @NonNull LinearLayout navigationLl) {
    this.rootView = rootView;
    this.birthDateTv = birthDateTv;
    this.burialPlaceTv = burialPlaceTv;
    this.deathDateTv = deathDateTv;
    this.fatherNameTv = fatherNameTv;
    this.nameTv = nameTv;
    this.navigationLl = navigationLl;
  }

  /** The frame the map screen puts its map into. */
  @NonNull
  public FrameLayout getMapContainer() {
    return rootView.findViewById(R.id.mapContainer);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeceasedMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeceasedMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attaching afterwards needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_deceased_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeceasedMapBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each failed lookup breaks with id left on the view it sought; so if nameTv is the only one
    // missing, the message names nameTv after the four earlier checks pass.
    missingId: {
      id = R.id.birthDateTv;
      AppCompatTextView birthDateTv = ViewFinder.findChildViewById(id, rootView);
      if (birthDateTv == null) {
        break missingId;
      }

      id = R.id.burialPlaceTv;
      AppCompatTextView burialPlaceTv = ViewFinder.findChildViewById(id, rootView);
      if (burialPlaceTv == null) {
        break missingId;
      }

      id = R.id.deathDateTv;
      AppCompatTextView deathDateTv = ViewFinder.findChildViewById(id, rootView);
      if (deathDateTv == null) {
        break missingId;
      }

      id = R.id.fatherNameTv;
      AppCompatTextView fatherNameTv = ViewFinder.findChildViewById(id, rootView);
      if (fatherNameTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.navigationLl;
      LinearLayout navigationLl = ViewFinder.findChildViewById(id, rootView);
      if (navigationLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException for any other root
      // type.
      return new FragmentDeceasedMapBinding((LinearLayout) rootView, birthDateTv, burialPlaceTv, deathDateTv, fatherNameTv, nameTv, navigationLl);
    }
    // getResourceName turns the int id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
