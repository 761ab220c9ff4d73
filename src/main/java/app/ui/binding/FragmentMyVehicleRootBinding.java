/*
 * Binds the fragment_my_vehicle_root layout, a LinearLayout root holding two RecyclerViews.
 * inflate builds the tree unattached and forwards its root to bind. bind looks up bannersRcl and
 * then myVehicleServicesRv, and either returns a binding with both or throws naming the first that
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_my_vehicle_root}. */
public final class FragmentMyVehicleRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannersRcl;

  @NonNull
  public final RecyclerView myVehicleServicesRv;

  private FragmentMyVehicleRootBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannersRcl,
      @NonNull RecyclerView myVehicleServicesRv) {
    this.rootView = rootView;
    this.bannersRcl = bannersRcl;
    this.myVehicleServicesRv = myVehicleServicesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVehicleRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVehicleRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent. A true
    // attachToParent then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_vehicle_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVehicleRootBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Because id is assigned before each lookup, a break leaves the failing ID in it. If
    // bannersRcl is found but myVehicleServicesRv is not, the reported name is that of
    // R.id.myVehicleServicesRv.
    missingId: {
      id = R.id.bannersRcl;
      RecyclerView bannersRcl = ViewFinder.findChildViewById(id, rootView);
      if (bannersRcl == null) {
        break missingId;
      }

      id = R.id.myVehicleServicesRv;
      RecyclerView myVehicleServicesRv = ViewFinder.findChildViewById(id, rootView);
      if (myVehicleServicesRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new FragmentMyVehicleRootBinding((LinearLayout) rootView, bannersRcl, myVehicleServicesRv);
    }
    // getResourceName yields the package:type/entry form, so the exception text carries the
    // readable ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
