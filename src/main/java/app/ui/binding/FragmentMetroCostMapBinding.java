/*
 * Gives typed access to the nine views of the fragment_metro_cost_map layout, whose root is a
 * LinearLayout: a button, four text views, a divider and two image views. inflate produces the
 * view tree and hands its root to bind. bind resolves the eight child views in a fixed order and
 * builds the binding only when every one is present. Otherwise it throws NullPointerException
 * carrying the resource name of the first absent ID. Instances are made only through bind, so
 * every field of a returned binding refers to a view that was found.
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

/** View binding for {@code R.layout.fragment_metro_cost_map}. */
public final class FragmentMetroCostMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton chargeBtn;

  @NonNull
  public final AppCompatTextView costTitleTv;

  @NonNull
  public final AppCompatTextView costTv;

  @NonNull
  public final AppCompatTextView detailTv;

  @NonNull
  public final View greyDivider;

  @NonNull
  public final AppCompatImageView metroStationIv;

  @NonNull
  public final AppCompatTextView selectSourceOrDestinationTv;

  @NonNull
  public final AppCompatImageView smallStationMarkerIv;

  /**
   * Private, so the only way to obtain an instance here is bind, after all eight lookups have
   * succeeded.
   */
  private FragmentMetroCostMapBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton chargeBtn,
      @NonNull AppCompatTextView costTitleTv,
      @NonNull AppCompatTextView costTv,
      @NonNull AppCompatTextView detailTv,
      @NonNull View greyDivider,
      @NonNull AppCompatImageView metroStationIv,
      @NonNull AppCompatTextView selectSourceOrDestinationTv,
      @NonNull AppCompatImageView smallStationMarkerIv) {
    this.rootView = rootView;
    this.chargeBtn = chargeBtn;
    this.costTitleTv = costTitleTv;
    this.costTv = costTv;
    this.detailTv = detailTv;
    this.greyDivider = greyDivider;
    this.metroStationIv = metroStationIv;
    this.selectSourceOrDestinationTv = selectSourceOrDestinationTv;
    this.smallStationMarkerIv = smallStationMarkerIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetroCostMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetroCostMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here means inflate returns the inflated root itself rather than parent. The
    // parent argument still provides layout params. Attachment, when asked for, happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_metro_cost_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetroCostMapBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups run from chargeBtn through smallStationMarkerIv, and id is set just before each one.
    // For example, if chargeBtn through detailTv resolve but greyDivider does not, the break
    // leaves id equal to R.id.greyDivider, and that is the name reported.
    missingId: {
      id = R.id.chargeBtn;
      AppCompatButton chargeBtn = ViewFinder.findChildViewById(id, rootView);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.costTitleTv;
      AppCompatTextView costTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (costTitleTv == null) {
        break missingId;
      }

      id = R.id.costTv;
      AppCompatTextView costTv = ViewFinder.findChildViewById(id, rootView);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.detailTv;
      AppCompatTextView detailTv = ViewFinder.findChildViewById(id, rootView);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.greyDivider;
      View greyDivider = ViewFinder.findChildViewById(id, rootView);
      if (greyDivider == null) {
        break missingId;
      }

      id = R.id.metroStationIv;
      AppCompatImageView metroStationIv = ViewFinder.findChildViewById(id, rootView);
      if (metroStationIv == null) {
        break missingId;
      }

      id = R.id.selectSourceOrDestinationTv;
      AppCompatTextView selectSourceOrDestinationTv = ViewFinder.findChildViewById(id, rootView);
      if (selectSourceOrDestinationTv == null) {
        break missingId;
      }

      id = R.id.smallStationMarkerIv;
      AppCompatImageView smallStationMarkerIv = ViewFinder.findChildViewById(id, rootView);
      if (smallStationMarkerIv == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type makes it throw
      // ClassCastException.
      return new FragmentMetroCostMapBinding((LinearLayout) rootView, chargeBtn, costTitleTv, costTv, detailTv, greyDivider, metroStationIv, selectSourceOrDestinationTv, smallStationMarkerIv);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view by name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
