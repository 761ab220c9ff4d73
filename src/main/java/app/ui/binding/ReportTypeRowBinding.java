/*
 * Binds a selectable request-type row made of an icon image, a title text and an inner
 * ConstraintLayout. bind requires all three to exist by ID but keeps only the icon and the title,
 * so the inner layout is checked yet cannot be reached from the binding. inflate builds the row
 * and defers to bind, and getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_select_firestation_request_type}. */
public final class ReportTypeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView productTitleText;

  public ReportTypeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage,
      @NonNull TextView productTitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.productTitleText = productTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. The parent only
    // shapes the root's layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.row_select_firestation_request_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTypeRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Checks run icon, productCl, then title, and the first null stops the chain with its ID in
    // the exception. Example: a row lacking productCl reports that ID whether or not the title
    // exists.
    missingId: {
      id = R.id.iconIv;
      AppCompatImageView iconImage = ViewFinder.findChildViewById(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.productCl;
      ConstraintLayout productCl = ViewFinder.findChildViewById(id, rootView);
      if (productCl == null) {
        break missingId;
      }

      id = R.id.productTitleTv;
      TextView productTitleText = ViewFinder.findChildViewById(id, rootView);
      if (productTitleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ReportTypeRowBinding((ConstraintLayout) rootView, iconImage, productTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
