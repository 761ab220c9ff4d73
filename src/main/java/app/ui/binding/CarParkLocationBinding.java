/*
 * Holds one typed reference for each required child view of R.layout.fragment_car_park_location,
 * plus its LinearLayout root. Either inflate overload turns the layout into a view tree and passes
 * its root to bind. bind resolves the eight child ids in field order. Only when none is missing
 * does it cast the root and call the private constructor. A missing child ends bind with a
 * NullPointerException that names the first absent id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_car_park_location}. */
public final class CarParkLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup under R.id.button accepts any widget class and rejects only
   * null.
   */
  @NonNull
  public final View button;

  @NonNull
  public final AppCompatButton carParkNowBt;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView notValidZoneIdTv;

  /**
   * progressBar and progressbar are two distinct ids. Both must be present, and each field holds
   * its own view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatEditText zoneIdEdt;

  @NonNull
  public final AppCompatTextView zoneIdText;

  /**
   * Only bind calls this, so every field is non-null when assigned and is never reassigned.
   */
  private CarParkLocationBinding(@NonNull LinearLayout rootView,
      @NonNull View button,
      @NonNull AppCompatButton carParkNowBt,
      @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatTextView notValidZoneIdTv,
      @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressbar,
      @NonNull AppCompatEditText zoneIdEdt,
      @NonNull AppCompatTextView zoneIdText) {
    this.rootView = rootView;
    this.button = button;
    this.carParkNowBt = carParkNowBt;
    this.confirmBtn = confirmBtn;
    this.notValidZoneIdTv = notValidZoneIdTv;
    this.progressBar = progressBar;
    this.progressbar = progressbar;
    this.zoneIdEdt = zoneIdEdt;
    this.zoneIdText = zoneIdText;
  }

  /**
   * Returns the narrower LinearLayout type in place of ViewBinding's View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarParkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarParkLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so the return value is the layout's own root rather than
    // parent. parent still supplies layout params, and the manual addView attaches the root when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_park_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarParkLocationBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The labeled block works as a forward jump: any null lookup breaks straight to the exception
    // code and skips the constructor call. Example: with button, carParkNowBt and confirmBtn found
    // but notValidZoneIdTv absent, id ends as R.id.notValidZoneIdTv.
    missingId: {
      id = R.id.button;
      View button = ViewFinder.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.carParkNowBt;
      AppCompatButton carParkNowBt = ViewFinder.findChildViewById(id, rootView);
      if (carParkNowBt == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.notValidZoneIdTv;
      AppCompatTextView notValidZoneIdTv = ViewFinder.findChildViewById(id, rootView);
      if (notValidZoneIdTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // This id is spelled with a lower-case b and resolves separately from R.id.progressBar
      // above. Swapping the two lookups would put each view in the other's field.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewFinder.findChildViewById(id, rootView);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.zoneIdEdt;
      AppCompatEditText zoneIdEdt = ViewFinder.findChildViewById(id, rootView);
      if (zoneIdEdt == null) {
        break missingId;
      }

      id = R.id.zoneIdText;
      AppCompatTextView zoneIdText = ViewFinder.findChildViewById(id, rootView);
      if (zoneIdText == null) {
        break missingId;
      }

      return new CarParkLocationBinding((LinearLayout) rootView, button, carParkNowBt, confirmBtn, notValidZoneIdTv, progressBar, progressbar, zoneIdEdt, zoneIdText);
    }
    // Runs only after a break. The name comes from the id left by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
