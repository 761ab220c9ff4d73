/*
 * Gives typed access to seven views of the row_search_deceased layout, whose root is a CardView.
 * inflate builds the tree and calls bind, which looks up eight IDs in a fixed order and passes
 * seven of them to the constructor; detailsLl must exist, but no field keeps it. A null lookup
 * stops bind with an exception naming the ID it was searching for.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_search_deceased}. */
public final class RowSearchDeceasedBinding implements ViewBinding {
  /**
   * bind casts its root argument to CardView, so a layout rooted in another class fails with
   * ClassCastException once every lookup has passed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowIv;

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

  @NonNull
  public final AppCompatTextView seeOnMapTv;

  public RowSearchDeceasedBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowIv,
      @NonNull AppCompatTextView birthDateTv,
      @NonNull AppCompatTextView burialPlaceTv,
      @NonNull AppCompatTextView deathDateTv,
      @NonNull AppCompatTextView fatherNameTv,
      @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView seeOnMapTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.birthDateTv = birthDateTv;
    this.burialPlaceTv = burialPlaceTv;
    this.deathDateTv = deathDateTv;
    this.fatherNameTv = fatherNameTv;
    this.nameTv = nameTv;
    this.seeOnMapTv = seeOnMapTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchDeceasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchDeceasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the call returns the card itself; the parent, if any, only
    // supplies layout parameters until addView below attaches the card.
    View root = inflater.inflate(R.layout.row_search_deceased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchDeceasedBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A break jumps past the return with id naming the failed lookup; e.g. a missing seeOnMapTv,
    // the last one checked, is reported only after all seven earlier lookups have run.
    missingId: {
      id = R.id.arrowIv;
      AppCompatImageView arrowIv = ViewFinder.findChildViewById(id, rootView);
      if (arrowIv == null) {
        break missingId;
      }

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

      // Checked for presence only: a tree without detailsLl is rejected even though the binding
      // keeps no field for it.
      id = R.id.detailsLl;
      RelativeLayout detailsLl = ViewFinder.findChildViewById(id, rootView);
      if (detailsLl == null) {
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

      id = R.id.seeOnMapTv;
      AppCompatTextView seeOnMapTv = ViewFinder.findChildViewById(id, rootView);
      if (seeOnMapTv == null) {
        break missingId;
      }

      // Only reached when all eight lookups have returned a view.
      return new RowSearchDeceasedBinding((CardView) rootView, arrowIv, birthDateTv, burialPlaceTv, deathDateTv, fatherNameTv, nameTv, seeOnMapTv);
    }
    // The resource name comes back in package:type/entry form, so the message ends in id/ and the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
