/*
 * Wraps the views of R.layout.fragment_select_car in one object with a typed field for each
 * required child. Both inflate overloads build the view tree from that layout and hand its root to
 * bind. bind looks up each child id under the root in a fixed order and calls the private
 * constructor only after every lookup has found a view. If any id is missing, bind stops and
 * throws a NullPointerException that names it. Callers use getRoot as the content view and the
 * public fields to reach the children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_select_car}. */
public final class CarListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout with
   * any other root class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final AppCompatButton addNewCarBtn;

  @NonNull
  public final AppCompatImageView carsIv;

  @NonNull
  public final RecyclerView carsRv;

  @NonNull
  public final AppCompatTextView hintTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CarListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionBtn,
      @NonNull AppCompatButton addNewCarBtn,
      @NonNull AppCompatImageView carsIv,
      @NonNull RecyclerView carsRv,
      @NonNull AppCompatTextView hintTv,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.addNewCarBtn = addNewCarBtn;
    this.carsIv = carsIv;
    this.carsRv = carsRv;
    this.hintTv = hintTv;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater builds layout params from parent but, with attachToRoot false, still returns
    // the layout's own root, which is what bind needs. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each step sets id before testing its lookup, so breaking out of this block leaves id at the
    // first view not found. Example: if actionBtn is found but addNewCarBtn is not, id is
    // R.id.addNewCarBtn when the exception is built, and carsIv is never looked up.
    missingId: {
      id = R.id.actionBtn;
      AppCompatButton actionBtn = ViewFinder.findChildViewById(id, rootView);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.addNewCarBtn;
      AppCompatButton addNewCarBtn = ViewFinder.findChildViewById(id, rootView);
      if (addNewCarBtn == null) {
        break missingId;
      }

      id = R.id.carsIv;
      AppCompatImageView carsIv = ViewFinder.findChildViewById(id, rootView);
      if (carsIv == null) {
        break missingId;
      }

      id = R.id.carsRv;
      RecyclerView carsRv = ViewFinder.findChildViewById(id, rootView);
      if (carsRv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      AppCompatTextView hintTv = ViewFinder.findChildViewById(id, rootView);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so the root cast is attempted only after the
      // children are known to exist.
      return new CarListBinding((LinearLayout) rootView, actionBtn, addNewCarBtn, carsIv, carsRv, hintTv, progressBar, titleTv);
    }
    // getResourceName gives the full package-qualified name, so the message ends in the package,
    // then :id/addNewCarBtn in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
