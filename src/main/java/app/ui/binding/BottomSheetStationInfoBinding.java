/*
 * Binds the station-info bottom sheet with name, address and phone texts, a navigationLl container
 * and a confirm button. bind checks nine IDs in order and throws naming the first one missing. Two
 * marker images, a phone icon and a divider are required by that check but are not kept. Both
 * inflate overloads end in bind, and the public constructor allows building an instance without
 * the checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_station_info}. */
public final class BottomSheetStationInfoBinding implements ViewBinding {
  /**
   * Root cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * Exposed as a LinearLayout, the only container field besides the root.
   */
  @NonNull
  public final LinearLayout navigationLl;

  @NonNull
  public final AppCompatTextView phoneTv;

  /**
   * Only stores the five views and root; it performs no lookups or null checks.
   */
  public BottomSheetStationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatTextView nameTv,
      @NonNull LinearLayout navigationLl,
      @NonNull AppCompatTextView phoneTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.confirmBtn = confirmBtn;
    this.nameTv = nameTv;
    this.navigationLl = navigationLl;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; the addView below attaches only when asked, and it requires a
    // non-null parent then.
    View root = inflater.inflate(R.layout.bottom_sheet_station_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStationInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Example: if greyDivider is missing, id is R.id.greyDivider at the break; addressTv,
    // blackMarkerIv and confirmBtn were found, and nameTv onward are never searched.
    missingId: {
      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      // Checked and then dropped, as are greyDivider, phoneIv and stationMarkerIv; any of them
      // missing still makes bind throw.
      id = R.id.blackMarkerIv;
      AppCompatImageView blackMarkerIv = ViewFinder.findChildViewById(id, rootView);
      if (blackMarkerIv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.greyDivider;
      View greyDivider = ViewFinder.findChildViewById(id, rootView);
      if (greyDivider == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.navigationLl;
      LinearLayout navigationLl = ViewFinder.findChildViewById(id, rootView);
      if (navigationLl == null) {
        break missingId;
      }

      id = R.id.phoneIv;
      AppCompatImageView phoneIv = ViewFinder.findChildViewById(id, rootView);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      AppCompatTextView phoneTv = ViewFinder.findChildViewById(id, rootView);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.stationMarkerIv;
      AppCompatImageView stationMarkerIv = ViewFinder.findChildViewById(id, rootView);
      if (stationMarkerIv == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed; only five of the found views reach the
      // constructor.
      return new BottomSheetStationInfoBinding((LinearLayout) rootView, addressTv, confirmBtn, nameTv, navigationLl, phoneTv);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
