/*
 * Inflates the area bottom sheet and exposes its list, requiring both the list and a title label
 * before a binding is returned. Inflation always happens with no parent, so the root has no
 * container layout parameters and the caller must attach it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_area}. */
public final class AreaSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView areaRv;

  public AreaSheetBinding(@NonNull LinearLayout root, @NonNull RecyclerView areaRv) {
    this.root = root;
    this.areaRv = areaRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AreaSheetBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.bottom_sheet_area, null, false);
    // Every required child is checked in turn; the first missing one is reported.
    int id;
    missingId: {
      // The list is looked up first, so if both views are absent the error names areaRv.
      id = R.id.areaRv;
      RecyclerView areaRv = ViewFinder.findChildViewById(R.id.areaRv, rootView);
      if (areaRv == null) {
        break missingId;
      }

      // The title label must be present but is not kept in the binding.
      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(R.id.titleTv, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AreaSheetBinding((LinearLayout) rootView, areaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
