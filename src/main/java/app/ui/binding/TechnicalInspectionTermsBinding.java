/*
 * Binds the technical-inspection terms layout, exposing its terms text and confirm button. inflate
 * creates the tree and calls bind, which requires both views and throws, naming the first one
 * missing, if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_technical_inspection_term}. */
public final class TechnicalInspectionTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView termsTv;

  /**
   * Reachable only through bind, so both fields always hold views that were found.
   */
  private TechnicalInspectionTermsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatTextView termsTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechnicalInspectionTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicalInspectionTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The result stays unattached so bind receives the layout root; parent, if present, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_technical_inspection_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout, so rootView must be this layout's own root.
   */
  @NonNull
  public static TechnicalInspectionTermsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // confirmBtn is checked first, so if both views are missing the error names confirmBtn.
    missingId: {
      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.termsTv;
      AppCompatTextView termsTv = ViewFinder.findChildViewById(id, rootView);
      if (termsTv == null) {
        break missingId;
      }

      // The returned instance holds the same view objects the lookups returned.
      return new TechnicalInspectionTermsBinding((LinearLayout) rootView, confirmBtn, termsTv);
    }
    // Runs only after a break and reports the id stored by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
