/*
 * Wraps R.layout.fragment_baraneh_history so its history list and nothing-found text can be read
 * as fields. inflate builds the view tree and hands its root to bind. bind looks up both views
 * under that root and builds the object only when both are found. Otherwise it throws a
 * NullPointerException naming the first absent id, so no half-filled binding is returned.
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

/** View binding for {@code R.layout.fragment_baraneh_history}. */
public final class BaranehHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final AppCompatTextView nothingFoundTv;

  private BaranehHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyRv,
      @NonNull AppCompatTextView nothingFoundTv) {
    this.rootView = rootView;
    this.historyRv = historyRv;
    this.nothingFoundTv = nothingFoundTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaranehHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaranehHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets the root take layout params from
    // that parent without being added to it. The addView below does the adding, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_baraneh_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaranehHistoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id holds the id of the latest lookup, so a break out of this labelled block leaves it on the
    // view not found. For example, it is nothingFoundTv when only the text is absent.
    missingId: {
      id = R.id.historyRv;
      RecyclerView historyRv = ViewFinder.findChildViewById(id, rootView);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.nothingFoundTv;
      AppCompatTextView nothingFoundTv = ViewFinder.findChildViewById(id, rootView);
      if (nothingFoundTv == null) {
        break missingId;
      }

      return new BaranehHistoryBinding((LinearLayout) rootView, historyRv, nothingFoundTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
