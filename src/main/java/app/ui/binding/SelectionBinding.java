/*
 * Binds the selection bottom sheet: a title text view and a RecyclerView under a LinearLayout
 * root. bind looks up rv and then titleTv, and throws NullPointerException naming the first one
 * missing. On success the constructor stores each view twice, so titleText is the same object as
 * titleTv and itemsRecycler the same object as rv.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_selection}. */
public final class SelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final RecyclerView rv;

  /** The names SelectionSheet uses for titleTv and rv. */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Same RecyclerView object as rv, assigned in the constructor.
   */
  @NonNull
  public final RecyclerView itemsRecycler;

  public SelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView titleTv,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.rv = rv;
    // The aliases take the same references, so a change made through either name acts on the one
    // view.
    this.titleText = titleTv;
    this.itemsRecycler = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      // rv is checked first, so a layout lacking both views reports rv.
      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SelectionBinding((LinearLayout) rootView, titleTv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
