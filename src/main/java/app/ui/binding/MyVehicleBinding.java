/*
 * Binds the vehicle list screen: a ConstraintLayout with a RecyclerView, an empty-list text view,
 * two buttons and two progress bars. bind requires six child IDs and throws, naming the first
 * missing one. The public constructor takes five views and looks up the other two under the root
 * itself, and both routes end in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_my_vehicle}. */
public final class MyVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addVehicleTv;

  @NonNull
  public final RecyclerView myVehiclesRv;

  @NonNull
  public final AppCompatTextView noCarsTv;

  /**
   * progressbar and progressBar below are separate fields filled from two IDs that differ only in
   * letter case, R.id.progressbar and R.id.progressBar; they are two lookups, not one view.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * A second button, distinct from addVehicleTv, which despite its name is also an
   * AppCompatButton.
   */
  @NonNull
  public final AppCompatButton addVehicleButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, and the only constructor that stores all six views.
   */
  private MyVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addVehicleTv,
      @NonNull RecyclerView myVehiclesRv,
      @NonNull AppCompatTextView noCarsTv,
      @NonNull ProgressBar progressbar,
      @NonNull AppCompatButton addVehicleButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addVehicleTv = addVehicleTv;
    this.myVehiclesRv = myVehiclesRv;
    this.noCarsTv = noCarsTv;
    this.progressbar = progressbar;
    this.addVehicleButton = addVehicleButton;
    this.progressBar = progressBar;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public MyVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addVehicleTv,
      @NonNull RecyclerView myVehiclesRv,
      @NonNull AppCompatTextView noCarsTv,
      @NonNull ProgressBar progressbar) {
    // Looks up addVehicleButton and progressBar under rootView, since the caller passes only the
    // other four views and the root.
    this(rootView,
        addVehicleTv,
        myVehiclesRv,
        noCarsTv,
        progressbar,
        ViewFinder.<AppCompatButton>findChildViewById(R.id.addVehicleButton, rootView),
        ViewFinder.<ProgressBar>findChildViewById(R.id.progressBar, rootView));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToParent true with a null parent throws a NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_my_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in ASCII order of the ID names, so progressBar, with a capital B, is checked
   * before progressbar. rootView must be a ConstraintLayout for the cast on return.
   */
  @NonNull
  public static MyVehicleBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The block is left at the first null lookup with id set to that view's ID, which the throw
    // below turns into a resource name.
    missingId: {
      id = R.id.addVehicleButton;
      AppCompatButton addVehicleButton = ViewFinder.findChildViewById(id, rootView);
      if (addVehicleButton == null) {
        break missingId;
      }

      id = R.id.addVehicleTv;
      AppCompatButton addVehicleTv = ViewFinder.findChildViewById(id, rootView);
      if (addVehicleTv == null) {
        break missingId;
      }

      id = R.id.myVehiclesRv;
      RecyclerView myVehiclesRv = ViewFinder.findChildViewById(id, rootView);
      if (myVehiclesRv == null) {
        break missingId;
      }

      id = R.id.noCarsTv;
      AppCompatTextView noCarsTv = ViewFinder.findChildViewById(id, rootView);
      if (noCarsTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewFinder.findChildViewById(id, rootView);
      if (progressbar == null) {
        break missingId;
      }

      // The two new views, addVehicleButton and progressBar, go last, matching the private
      // constructor's order.
      return new MyVehicleBinding((ConstraintLayout) rootView, addVehicleTv, myVehiclesRv, noCarsTv, progressbar, addVehicleButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
