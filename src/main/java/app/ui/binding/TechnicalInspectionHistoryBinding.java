/*
 * Binds the technical-inspection history screen: a back button, a list, an empty-state text, a
 * progress bar and a vehicle name. inflate creates the tree and delegates to bind, which requires
 * all five children and fails on the first one missing. Every view that is looked up is also kept
 * as a field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_technical_inspection_history}. */
public final class TechnicalInspectionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final AppCompatTextView noHistoryTv;

  @NonNull
  public final ProgressBar prgbar;

  @NonNull
  public final AppCompatTextView vehicleNameTv;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is therefore a view
   * that was actually found.
   */
  private TechnicalInspectionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton backButton,
      @NonNull RecyclerView historyRv,
      @NonNull AppCompatTextView noHistoryTv,
      @NonNull ProgressBar prgbar,
      @NonNull AppCompatTextView vehicleNameTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.historyRv = historyRv;
    this.noHistoryTv = noHistoryTv;
    this.prgbar = prgbar;
    this.vehicleNameTv = vehicleNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechnicalInspectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicalInspectionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind expects. Attaching
    // happens below only when it is asked for.
    View root = inflater.inflate(R.layout.fragment_technical_inspection_history, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; the final cast fails for any other
   * type.
   */
  @NonNull
  public static TechnicalInspectionHistoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id always holds the most recent id looked up, so on a break it names the view that was not
    // found.
    missingId: {
      id = R.id.backButton;
      AppCompatButton backButton = ViewFinder.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.historyRv;
      RecyclerView historyRv = ViewFinder.findChildViewById(id, rootView);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.noHistoryTv;
      AppCompatTextView noHistoryTv = ViewFinder.findChildViewById(id, rootView);
      if (noHistoryTv == null) {
        break missingId;
      }

      id = R.id.prgbar;
      ProgressBar prgbar = ViewFinder.findChildViewById(id, rootView);
      if (prgbar == null) {
        break missingId;
      }

      id = R.id.vehicleNameTv;
      AppCompatTextView vehicleNameTv = ViewFinder.findChildViewById(id, rootView);
      if (vehicleNameTv == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameters: root, button, list, empty text,
      // progress bar, name.
      return new TechnicalInspectionHistoryBinding((LinearLayout) rootView, backButton, historyRv, noHistoryTv, prgbar, vehicleNameTv);
    }
    // Converts the id into its resource name so the exception names a view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
