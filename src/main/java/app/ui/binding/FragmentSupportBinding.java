/*
 * Wraps the fragment_support layout, a LinearLayout root with an add button, a progress bar, two
 * RecyclerViews and two SwipeRefreshLayouts. inflate builds the tree unattached and passes its
 * root to bind. bind finds the six children in declaration order, stopping at the first absent
 * one. It throws with that ID's resource name, so a returned binding always has all six fields
 * set. Both list and refresh pairs are separate IDs, and each must exist in the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_support}. */
public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addTicketBtn;

  @NonNull
  public final ProgressBar prgbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView supportRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind creates instances only after all six lookups succeed.
   */
  private FragmentSupportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addTicketBtn,
      @NonNull ProgressBar prgbar,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView supportRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addTicketBtn = addTicketBtn;
    this.prgbar = prgbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.supportRv = supportRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of parent, which is what bind
    // casts. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed one. For
    // example, if addTicketBtn through refreshLayout resolve but supportRv does not, id is
    // R.id.supportRv.
    missingId: {
      id = R.id.addTicketBtn;
      AppCompatButton addTicketBtn = ViewFinder.findChildViewById(id, rootView);
      if (addTicketBtn == null) {
        break missingId;
      }

      id = R.id.prgbar;
      ProgressBar prgbar = ViewFinder.findChildViewById(id, rootView);
      if (prgbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.supportRv;
      RecyclerView supportRv = ViewFinder.findChildViewById(id, rootView);
      if (supportRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new FragmentSupportBinding((LinearLayout) rootView, addTicketBtn, prgbar, recyclerView, refreshLayout, supportRv, swipeRefreshLayout);
    }
    // getResourceName converts the integer ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
