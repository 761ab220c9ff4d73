/*
 * Gives typed access to the nameTv and plateTv views of the row_select_vehicle layout, whose root
 * is a CardView: inflate builds the tree, bind finds both views, and the constructor stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_select_vehicle}. */
public final class RowSelectVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView plateTv;

  public RowSelectVehicleBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView plateTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.plateTv = plateTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the card itself is returned; a parent only supplies layout
    // parameters until addView attaches the card.
    View root = inflater.inflate(R.layout.row_select_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectVehicleBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A null lookup breaks out with id naming it; nameTv is searched for first, so it is the one
    // reported when both views are absent.
    missingId: {
      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.plateTv;
      AppCompatTextView plateTv = ViewFinder.findChildViewById(id, rootView);
      if (plateTv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CardView, otherwise ClassCastException is thrown
      // here.
      return new RowSelectVehicleBinding((CardView) rootView, nameTv, plateTv);
    }
    // The name is in package:type/entry form, so the message ends in id/ and the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
