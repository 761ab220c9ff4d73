/*
 * Binds one row of R.layout.row_week, made of a RecyclerView and a name text view under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind needs both
 * views and otherwise throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_week}. */
public final class WeekRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView daysRv;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * Public, so callers may also build the binding directly without bind's checks.
   */
  public WeekRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView daysRv,
      @NonNull AppCompatTextView nameTv) {
    this.rootView = rootView;
    this.daysRv = daysRv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // daysRv is checked first. If both views are missing, the message names daysRv.
    missingId: {
      id = R.id.daysRv;
      RecyclerView daysRv = ViewFinder.findChildViewById(id, rootView);
      if (daysRv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new WeekRowBinding((ConstraintLayout) rootView, daysRv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
