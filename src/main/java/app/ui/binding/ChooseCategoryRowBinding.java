/*
 * Gives typed access to the image, the title and a nested RecyclerView of
 * R.layout.row_choose_category under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind resolves four ids in order, keeps three of them and constructs the binding. The first
 * missing id ends bind with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_choose_category}. */
public final class ChooseCategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView categoryIv;

  @NonNull
  public final TextView categoryTitleTv;

  /**
   * The binding sets no adapter or layout manager on this nested list; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView productSelectionRv;

  /**
   * Public, so it can wrap views the caller already has. It assigns without looking anything up or
   * checking.
   */
  public ChooseCategoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView categoryIv,
      @NonNull TextView categoryTitleTv,
      @NonNull RecyclerView productSelectionRv) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.categoryTitleTv = categoryTitleTv;
    this.productSelectionRv = productSelectionRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent provides layout params for the root while attachToRoot false keeps the root as the
    // returned view. attachToParent then triggers a manual addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.row_choose_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCategoryRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.categoryIv;
      AppCompatImageView categoryIv = ViewFinder.findChildViewById(id, rootView);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.categoryTitleTv;
      TextView categoryTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (categoryTitleTv == null) {
        break missingId;
      }

      // detailsLl must exist but has no field, so a layout without it fails bind even though the
      // binding never uses it.
      id = R.id.detailsLl;
      LinearLayout detailsLl = ViewFinder.findChildViewById(id, rootView);
      if (detailsLl == null) {
        break missingId;
      }

      id = R.id.productSelectionRv;
      RecyclerView productSelectionRv = ViewFinder.findChildViewById(id, rootView);
      if (productSelectionRv == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all four lookups succeed; detailsLl is dropped
      // here.
      return new ChooseCategoryRowBinding((LinearLayout) rootView, categoryIv, categoryTitleTv, productSelectionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
