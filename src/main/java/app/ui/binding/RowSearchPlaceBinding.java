/*
 * Gives typed access to the two text views of the row_search_place layout: inflate builds the
 * tree, bind looks up addressTv and then placeTv, and the constructor stores them together with
 * the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_search_place}. */
public final class RowSearchPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView placeTv;

  public RowSearchPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatTextView placeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.placeTv = placeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching here keeps the return value the row itself; the parent only lends layout
    // parameters until addView runs.
    View root = inflater.inflate(R.layout.row_search_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchPlaceBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A failed lookup breaks out with id naming it; with both views absent, the message names
    // addressTv because it is searched for first.
    missingId: {
      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.placeTv;
      AppCompatTextView placeTv = ViewFinder.findChildViewById(id, rootView);
      if (placeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new RowSearchPlaceBinding((LinearLayout) rootView, addressTv, placeTv);
    }
    // Yields a name in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
