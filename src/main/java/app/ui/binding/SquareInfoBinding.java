/*
 * Wraps the map bottom sheet layout, giving typed access to its address, name and product text
 * views and its navigation row under a RelativeLayout root. inflate builds the tree from the
 * layout resource and hands the root to bind. bind looks up eight ids in a fixed order and throws
 * on the first one it cannot find, so every one of the eight must be in the layout for a binding
 * to be made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_meydan_info}. */
public final class SquareInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final LinearLayout navigationLl;

  @NonNull
  public final AppCompatTextView productTv;

  /**
   * Public, so code can build a binding without going through bind's lookups; such a caller must
   * pass non-null views itself, as the annotations require.
   */
  public SquareInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatTextView nameTv,
      @NonNull LinearLayout navigationLl,
      @NonNull AppCompatTextView productTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.nameTv = nameTv;
    this.navigationLl = navigationLl;
    this.productTv = productTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the attach, if requested, happens
    // in the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_meydan_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is set before each lookup, and a null result breaks to the throw with that id. Example:
    // if nameTv and productTv are both missing, nameTv comes fourth in the order and is the one
    // reported.
    missingId: {
      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.blackMarkerIv;
      AppCompatImageView blackMarkerIv = ViewFinder.findChildViewById(id, rootView);
      if (blackMarkerIv == null) {
        break missingId;
      }

      id = R.id.greyDivider;
      View greyDivider = ViewFinder.findChildViewById(id, rootView);
      if (greyDivider == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.navigationLl;
      LinearLayout navigationLl = ViewFinder.findChildViewById(id, rootView);
      if (navigationLl == null) {
        break missingId;
      }

      id = R.id.phoneIv;
      AppCompatImageView phoneIv = ViewFinder.findChildViewById(id, rootView);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.productTv;
      AppCompatTextView productTv = ViewFinder.findChildViewById(id, rootView);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.stationMarkerIv;
      AppCompatImageView stationMarkerIv = ViewFinder.findChildViewById(id, rootView);
      if (stationMarkerIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new SquareInfoBinding((RelativeLayout) rootView, addressTv, nameTv, navigationLl, productTv);
    }
    // Turns the failed integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
