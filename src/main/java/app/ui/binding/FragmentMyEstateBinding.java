/*
 * Wraps the fragment_my_estate layout, a LinearLayout root with an image view, a RecyclerView, an
 * empty-state text view and an add button. Callers either inflate, which builds the tree and then
 * calls bind, or call bind on a tree they already have. bind checks the four children in
 * declaration order. It throws on the first missing one, so a returned binding always has all four
 * references set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import androidx.appcompat.widget.AppCompatButton;

/** View binding for {@code R.layout.fragment_my_estate}. */
public final class FragmentMyEstateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView estateIv;

  @NonNull
  public final RecyclerView estateRv;

  @NonNull
  public final AppCompatTextView noEstateTv;

  @NonNull
  public final AppCompatButton addNewEstateBtn;

  /**
   * Private; bind is the only path that creates an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private FragmentMyEstateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView estateIv,
      @NonNull RecyclerView estateRv,
      @NonNull AppCompatTextView noEstateTv,
      @NonNull AppCompatButton addNewEstateBtn) {
    this.rootView = rootView;
    this.estateIv = estateIv;
    this.estateRv = estateRv;
    this.noEstateTv = noEstateTv;
    this.addNewEstateBtn = addNewEstateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root itself. That root is what
    // bind expects. Setting attachToParent to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEstateBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each break exits with id set to the lookup that just failed. For example, if estateIv,
    // estateRv and noEstateTv resolve but addNewEstateBtn does not, the exception names
    // R.id.addNewEstateBtn.
    missingId: {
      id = R.id.estateIv;
      AppCompatImageView estateIv = ViewFinder.findChildViewById(id, rootView);
      if (estateIv == null) {
        break missingId;
      }

      id = R.id.estateRv;
      RecyclerView estateRv = ViewFinder.findChildViewById(id, rootView);
      if (estateRv == null) {
        break missingId;
      }

      id = R.id.noEstateTv;
      AppCompatTextView noEstateTv = ViewFinder.findChildViewById(id, rootView);
      if (noEstateTv == null) {
        break missingId;
      }

      id = R.id.addNewEstateBtn;
      AppCompatButton addNewEstateBtn = ViewFinder.findChildViewById(id, rootView);
      if (addNewEstateBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentMyEstateBinding((LinearLayout) rootView, estateIv, estateRv, noEstateTv, addNewEstateBtn);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
