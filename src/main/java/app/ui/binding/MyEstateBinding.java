/*
 * Binds the selectable estate row: a ConstraintLayout with a title, an address text view and a
 * radio button. inflate creates the row and hands its root to bind. bind checks the three children
 * in the order address, title, radio button, and throws, naming the first one missing; otherwise
 * it builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_select_my_estate}. */
public final class MyEstateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estateTitleTv;

  @NonNull
  public final AppCompatRadioButton rb;

  @NonNull
  public final AppCompatTextView addressTv;

  /**
   * The root is the last parameter, and the order differs from the lookup order in bind, so
   * callers of this public constructor must match these positions.
   */
  public MyEstateBinding(@NonNull TextView estateTitleTv,
      @NonNull AppCompatRadioButton rb,
      @NonNull AppCompatTextView addressTv,
      @NonNull ConstraintLayout rootView) {
    this.estateTitleTv = estateTitleTv;
    this.rb = rb;
    this.addressTv = addressTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_select_my_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * estateTitleTv is typed as a plain TextView, while addressTv must be an AppCompatTextView.
   * rootView must be a ConstraintLayout for the cast on return.
   */
  @NonNull
  public static MyEstateBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id set to the ID tried, so the
    // message names that view.
    missingId: {
      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.estateTitleTv;
      TextView estateTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (estateTitleTv == null) {
        break missingId;
      }

      id = R.id.rb;
      AppCompatRadioButton rb = ViewFinder.findChildViewById(id, rootView);
      if (rb == null) {
        break missingId;
      }

      // The views found are reordered here to match the constructor, with the cast root last.
      return new MyEstateBinding(estateTitleTv, rb, addressTv, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
