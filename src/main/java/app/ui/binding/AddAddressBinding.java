/*
 * Wraps the add-address layout. bind requires only the action button, while the map container is
 * fetched from the root each time it is asked for. Inflation and binding follow the same steps as
 * the other bindings here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_add_address}. */
public final class AddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  private AddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  /** The frame the map screen puts its map into. */
  @NonNull
  public FrameLayout getMapContainer() {
    // Found with findViewById on every call rather than in bind, so bind succeeds even without a
    // mapContainer view, and each call repeats the lookup.
    return rootView.findViewById(R.id.mapContainer);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent only lends its layout params; attaching happens in the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewFinder.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
      return new AddAddressBinding((LinearLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
