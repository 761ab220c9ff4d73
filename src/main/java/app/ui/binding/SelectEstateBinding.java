/*
 * Binds the estate-selection row: a radio button and five value text views under a
 * ConstraintLayout root. bind checks twelve views: each stored value view follows a companion
 * looked up just before it (area before areaTv, direction before directionTv, and so on), plus one
 * Guideline. Only six are kept; the companions and the guideline must exist but are discarded. The
 * first missing view stops bind with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_select_estate}. */
public final class SelectEstateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final AppCompatRadioButton cb;

  @NonNull
  public final TextView directionTv;

  @NonNull
  public final TextView floorTv;

  @NonNull
  public final TextView landIdTv;

  @NonNull
  public final TextView postalCodeTv;

  public SelectEstateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaTv,
      @NonNull AppCompatRadioButton cb,
      @NonNull TextView directionTv,
      @NonNull TextView floorTv,
      @NonNull TextView landIdTv,
      @NonNull TextView postalCodeTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.cb = cb;
    this.directionTv = directionTv;
    this.floorTv = floorTv;
    this.landIdTv = landIdTv;
    this.postalCodeTv = postalCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectEstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates row_select_estate with parent used only for layout params; bind receives the row's
    // own root.
    View root = inflater.inflate(R.layout.row_select_estate, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectEstateBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each step sets id and then tests the lookup; a null result jumps to the throw with id still
    // holding that view's ID. Example: if guideLine35 were removed from the layout, the seven
    // views before it pass and the message names guideLine35.
    missingId: {
      id = R.id.area;
      TextView area = ViewFinder.findChildViewById(id, rootView);
      if (area == null) {
        break missingId;
      }

      id = R.id.areaTv;
      TextView areaTv = ViewFinder.findChildViewById(id, rootView);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.cb;
      AppCompatRadioButton cb = ViewFinder.findChildViewById(id, rootView);
      if (cb == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewFinder.findChildViewById(id, rootView);
      if (direction == null) {
        break missingId;
      }

      id = R.id.directionTv;
      TextView directionTv = ViewFinder.findChildViewById(id, rootView);
      if (directionTv == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewFinder.findChildViewById(id, rootView);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floorTv;
      TextView floorTv = ViewFinder.findChildViewById(id, rootView);
      if (floorTv == null) {
        break missingId;
      }

      // Only the Guideline's presence is checked; it is typed as a Guideline rather than a
      // TextView like its neighbours, and it is not kept.
      id = R.id.guideLine35;
      Guideline guideLine35 = ViewFinder.findChildViewById(id, rootView);
      if (guideLine35 == null) {
        break missingId;
      }

      id = R.id.landId;
      TextView landId = ViewFinder.findChildViewById(id, rootView);
      if (landId == null) {
        break missingId;
      }

      id = R.id.landIdTv;
      TextView landIdTv = ViewFinder.findChildViewById(id, rootView);
      if (landIdTv == null) {
        break missingId;
      }

      id = R.id.postalCode;
      TextView postalCode = ViewFinder.findChildViewById(id, rootView);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.postalCodeTv;
      TextView postalCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (postalCodeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SelectEstateBinding((ConstraintLayout) rootView, areaTv, cb, directionTv, floorTv, landIdTv, postalCodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
