/*
 * Wraps the station info bottom sheet layout, exposing the root RelativeLayout and nine named
 * child views. These are text views for address, day, description and title, three image views, a
 * divider and the navigation row. inflate builds the tree from the layout resource, and bind
 * resolves every id in turn, constructing the binding only after all nine lookups succeed. A
 * failed lookup stops the search and is reported by resource name in a NullPointerException. The
 * views are fixed once the binding is made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_map_station_info}. */
public final class StationInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatImageView blackMarkerIv;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final View greyDivider;

  @NonNull
  public final LinearLayout navigationLl;

  @NonNull
  public final AppCompatImageView stationMarkerIv;

  @NonNull
  public final AppCompatImageView timeIv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Public, so a binding can also be assembled directly from views the caller already holds;
   * nothing here checks them, and the non-null annotations are the only guard.
   */
  public StationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatImageView blackMarkerIv,
      @NonNull AppCompatTextView dayTv,
      @NonNull AppCompatTextView descriptionTv,
      @NonNull View greyDivider,
      @NonNull LinearLayout navigationLl,
      @NonNull AppCompatImageView stationMarkerIv,
      @NonNull AppCompatImageView timeIv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.blackMarkerIv = blackMarkerIv;
    this.dayTv = dayTv;
    this.descriptionTv = descriptionTv;
    this.greyDivider = greyDivider;
    this.navigationLl = navigationLl;
    this.stationMarkerIv = stationMarkerIv;
    this.timeIv = timeIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached in every case; a non-null parent only lends layout params, and the attach
    // is left to addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_map_station_info, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each step writes id before searching, so breaking out of this block leaves id naming the
    // view that was not found. Lookups run in a fixed order, and only the earliest missing id is
    // reported. Example: with both dayTv and timeIv absent, dayTv, third of nine, is named.
    missingId: {
      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.blackMarkerIv;
      AppCompatImageView blackMarkerIv = ViewFinder.findChildViewById(id, rootView);
      if (blackMarkerIv == null) {
        break missingId;
      }

      id = R.id.dayTv;
      AppCompatTextView dayTv = ViewFinder.findChildViewById(id, rootView);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.greyDivider;
      View greyDivider = ViewFinder.findChildViewById(id, rootView);
      if (greyDivider == null) {
        break missingId;
      }

      id = R.id.navigationLl;
      LinearLayout navigationLl = ViewFinder.findChildViewById(id, rootView);
      if (navigationLl == null) {
        break missingId;
      }

      id = R.id.stationMarkerIv;
      AppCompatImageView stationMarkerIv = ViewFinder.findChildViewById(id, rootView);
      if (stationMarkerIv == null) {
        break missingId;
      }

      id = R.id.timeIv;
      AppCompatImageView timeIv = ViewFinder.findChildViewById(id, rootView);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // All nine views were found; the cast needs the root to be a RelativeLayout or throws
      // ClassCastException.
      return new StationInfoBinding((RelativeLayout) rootView, addressTv, blackMarkerIv, dayTv, descriptionTv, greyDivider, navigationLl, stationMarkerIv, timeIv, titleTv);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
