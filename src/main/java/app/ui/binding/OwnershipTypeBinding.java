/*
 * Gives a row of the row_ownership_type layout typed access to its name text and radio button.
 * inflate builds the row and passes its root to bind, which looks up both views and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_ownership_type}. */
public final class OwnershipTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatRadioButton rb;

  /**
   * Public, unlike the other constructors in these bindings, so code already holding the three
   * views can build a binding directly. Then no lookup or null check runs beyond the annotations.
   */
  public OwnershipTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatRadioButton rb) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.rb = rb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnershipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root itself, so bind gets the row's root
   * rather than the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static OwnershipTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ownership_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnershipTypeBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rb;
      AppCompatRadioButton rb = ViewFinder.findChildViewById(id, rootView);
      if (rb == null) {
        break missingId;
      }

      // Unchecked cast: a row root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new OwnershipTypeBinding((LinearLayout) rootView, nameTv, rb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
