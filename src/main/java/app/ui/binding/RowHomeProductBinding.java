/*
 * Binds one home product row: it inflates the row layout and exposes the two icons, the inner
 * product container and the title as fields. Both inflate overloads pass through bind. bind looks
 * up four children in order and stops at the first one absent, throwing with its resource name.
 * The root and productCl are separate views: the root comes from the layout's top, and productCl
 * is found by ID under it.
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

/** View binding for {@code R.layout.row_home_product}. */
public final class RowHomeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addRedIv;

  @NonNull
  public final AppCompatImageView iconIv;

  /**
   * An inner container found by ID, not the root itself. Code that sets listeners or backgrounds
   * on the row must choose between this and getRoot.
   */
  @NonNull
  public final ConstraintLayout productCl;

  @NonNull
  public final TextView productTitleTv;

  public RowHomeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addRedIv,
      @NonNull AppCompatImageView iconIv,
      @NonNull ConstraintLayout productCl,
      @NonNull TextView productTitleTv) {
    this.rootView = rootView;
    this.addRedIv = addRedIv;
    this.iconIv = iconIv;
    this.productCl = productCl;
    this.productTitleTv = productTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so bind always gets the row's own top view and not the parent,
    // which inflate would return if it attached.
    View root = inflater.inflate(R.layout.row_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeProductBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The four lookups run in the order written, and the exception names the earliest failure. If
    // iconIv and productTitleTv are both missing, the error reports iconIv.
    missingId: {
      id = R.id.addRedIv;
      AppCompatImageView addRedIv = ViewFinder.findChildViewById(id, rootView);
      if (addRedIv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconIv = ViewFinder.findChildViewById(id, rootView);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.productCl;
      ConstraintLayout productCl = ViewFinder.findChildViewById(id, rootView);
      if (productCl == null) {
        break missingId;
      }

      id = R.id.productTitleTv;
      TextView productTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (productTitleTv == null) {
        break missingId;
      }

      return new RowHomeProductBinding((ConstraintLayout) rootView, addRedIv, iconIv, productCl, productTitleTv);
    }
    // Converts the stored int ID to its resource name, which gives the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
