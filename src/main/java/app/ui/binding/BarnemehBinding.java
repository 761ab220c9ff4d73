/*
 * Binds R.layout.fragment_base_sender_reciever_map. inflate builds the tree, and bind then finds
 * the address and region texts, the region, street and time rows, and the title and value texts
 * under the root. Each lookup must return a view before the next one runs. The first null ends
 * binding with a NullPointerException that names that id, so every built binding holds all seven
 * views plus the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_base_sender_reciever_map}. */
public final class BarnemehBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressTextView;

  @NonNull
  public final RelativeLayout regionRow;

  @NonNull
  public final AppCompatTextView regionTextView;

  @NonNull
  public final RelativeLayout streetRow;

  @NonNull
  public final RelativeLayout timeRow;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  private BarnemehBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressTextView,
      @NonNull RelativeLayout regionRow,
      @NonNull AppCompatTextView regionTextView,
      @NonNull RelativeLayout streetRow,
      @NonNull RelativeLayout timeRow,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.regionRow = regionRow;
    this.regionTextView = regionTextView;
    this.streetRow = streetRow;
    this.timeRow = timeRow;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarnemehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarnemehBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. When attachToParent
    // is true the root is added to the parent by hand, and that parent must not be null.
    View root = inflater.inflate(R.layout.fragment_base_sender_reciever_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarnemehBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The steps run in the order written. If regionRow and timeRow are both absent, the break at
    // regionRow fires first and the message names regionRow, never timeRow.
    missingId: {
      id = R.id.addressTextView;
      AppCompatTextView addressTextView = ViewFinder.findChildViewById(id, rootView);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.regionRow;
      RelativeLayout regionRow = ViewFinder.findChildViewById(id, rootView);
      if (regionRow == null) {
        break missingId;
      }

      id = R.id.regionTextView;
      AppCompatTextView regionTextView = ViewFinder.findChildViewById(id, rootView);
      if (regionTextView == null) {
        break missingId;
      }

      id = R.id.streetRow;
      RelativeLayout streetRow = ViewFinder.findChildViewById(id, rootView);
      if (streetRow == null) {
        break missingId;
      }

      id = R.id.timeRow;
      RelativeLayout timeRow = ViewFinder.findChildViewById(id, rootView);
      if (timeRow == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      AppCompatTextView valueText = ViewFinder.findChildViewById(id, rootView);
      if (valueText == null) {
        break missingId;
      }

      // The cast makes a root that is not a LinearLayout fail with ClassCastException rather than
      // the missing-view exception, even when every child was found.
      return new BarnemehBinding((LinearLayout) rootView, addressTextView, regionRow, regionTextView, streetRow, timeRow, titleText, valueText);
    }
    // getResourceName turns the id into its package:type/entry name, so the message ends in a form
    // such as :id/streetRow. An id the resources do not know makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
