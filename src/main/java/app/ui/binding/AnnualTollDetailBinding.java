/*
 * Gives a toll detail row typed access to its three text views under a LinearLayout root. inflate
 * builds the row and passes it to bind, which fails with the resource name of the first missing
 * view. The public constructor skips those checks and stores the views it is handed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_annual_toll_detail}. */
public final class AnnualTollDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final AppCompatTextView keyTv;

  @NonNull
  public final AppCompatTextView valueTv;

  public AnnualTollDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descriptionTv,
      @NonNull AppCompatTextView keyTv,
      @NonNull AppCompatTextView valueTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.keyTv = keyTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualTollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualTollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed to the inflater for the root's layout params; attaching, if asked, happens
    // by addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.row_annual_toll_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualTollDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id tracks the lookup in progress, so if keyTv is missing the exception names keyTv and
    // valueTv is never looked up.
    missingId: {
      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.keyTv;
      AppCompatTextView keyTv = ViewFinder.findChildViewById(id, rootView);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.valueTv;
      AppCompatTextView valueTv = ViewFinder.findChildViewById(id, rootView);
      if (valueTv == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the cast requires the row's root to be a
      // LinearLayout.
      return new AnnualTollDetailBinding((LinearLayout) rootView, descriptionTv, keyTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
