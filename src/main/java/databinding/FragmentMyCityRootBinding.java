/*
 * Wraps an inflated fragment_my_city_root layout so callers reach its root LinearLayout and its
 * two RecyclerViews as fields. Both inflate overloads build the view tree and hand it to bind,
 * which casts the root and runs the constructor, where each list is found by id under that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import androidx.recyclerview.widget.RecyclerView;

/** View binding for {@code R.layout.fragment_my_city_root}. */
public final class FragmentMyCityRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannersRcl;

  @NonNull
  public final RecyclerView myCityServicesRv;

  private FragmentMyCityRootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.myCityServicesRv = ViewFinder.findChildViewById(R.id.myCityServicesRv, rootView);
    this.bannersRcl = ViewFinder.findChildViewById(R.id.bannersRcl, rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCityRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it; attachToRoot stays
    // false and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_city_root, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCityRootBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new FragmentMyCityRootBinding((LinearLayout) rootView);
  }
}
