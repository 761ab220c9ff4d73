/*
 * Binds the estate-detail bottom sheet, exposing five value texts (address, area, floor, land ID,
 * postal code) and a confirm button. bind searches eleven IDs in order and throws on the first
 * missing one. The five IDs without the Tv suffix (address, area, floor, landId, postalCode) must
 * be present but are not stored. The constructor is public, so an instance can also be made
 * directly from existing views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_estate_detail}. */
public final class BottomSheetEstateDetailBinding implements ViewBinding {
  /**
   * Root cast to LinearLayout in bind; a root of another type fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView floorTv;

  @NonNull
  public final AppCompatTextView landIdTv;

  @NonNull
  public final AppCompatTextView postalCodeTv;

  /**
   * Stores the references with no checks of its own, so null checks happen only when an instance
   * comes through bind.
   */
  public BottomSheetEstateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatTextView areaTv,
      @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatTextView floorTv,
      @NonNull AppCompatTextView landIdTv,
      @NonNull AppCompatTextView postalCodeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.confirmBtn = confirmBtn;
    this.floorTv = floorTv;
    this.landIdTv = landIdTv;
    this.postalCodeTv = postalCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEstateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEstateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; attaching, if requested, is done by the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_estate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEstateDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups alternate between a plain ID and its Tv ID; if floor is missing, the break happens
    // with id == R.id.floor after confirmBtn was found, and floorTv is never searched.
    missingId: {
      // Required for bind to succeed, but not passed to the constructor; the same holds for area,
      // floor, landId and postalCode.
      id = R.id.address;
      AppCompatTextView address = ViewFinder.findChildViewById(id, rootView);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.area;
      AppCompatTextView area = ViewFinder.findChildViewById(id, rootView);
      if (area == null) {
        break missingId;
      }

      id = R.id.areaTv;
      AppCompatTextView areaTv = ViewFinder.findChildViewById(id, rootView);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.floor;
      AppCompatTextView floor = ViewFinder.findChildViewById(id, rootView);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floorTv;
      AppCompatTextView floorTv = ViewFinder.findChildViewById(id, rootView);
      if (floorTv == null) {
        break missingId;
      }

      id = R.id.landId;
      AppCompatTextView landId = ViewFinder.findChildViewById(id, rootView);
      if (landId == null) {
        break missingId;
      }

      id = R.id.landIdTv;
      AppCompatTextView landIdTv = ViewFinder.findChildViewById(id, rootView);
      if (landIdTv == null) {
        break missingId;
      }

      id = R.id.postalCode;
      AppCompatTextView postalCode = ViewFinder.findChildViewById(id, rootView);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.postalCodeTv;
      AppCompatTextView postalCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (postalCodeTv == null) {
        break missingId;
      }

      // Only the five Tv views and confirmBtn go to the constructor; the other five found views
      // are discarded.
      return new BottomSheetEstateDetailBinding((LinearLayout) rootView, addressTv, areaTv, confirmBtn, floorTv, landIdTv, postalCodeTv);
    }
    // Maps the failing ID to its resource name so the exception names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
