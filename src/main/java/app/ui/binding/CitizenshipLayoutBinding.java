/*
 * Collects 26 typed child views of R.layout.fragment_citizenship_root under a LinearLayout root.
 * inflate produces the view tree from that layout and passes its root to bind. bind looks the ids
 * up in the same order as the fields are declared and hands every result to the private
 * constructor, dropping none. The first id that does not resolve stops bind with a
 * NullPointerException that names it, and no binding is produced.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import ir.lanterex.wp7progress.WP10ProgressBar;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_citizenship_root}. */
public final class CitizenshipLayoutBinding implements ViewBinding {
  /**
   * Set from the view bind receives, cast to LinearLayout after all lookups pass, and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final AppCompatImageView mainBannerIv;

  @NonNull
  public final AppCompatTextView messagesBadgeTv;

  /**
   * Typed as the library's WP10ProgressBar rather than the platform ProgressBar, so the view under
   * R.id.progressBar in the layout must be of that class.
   */
  @NonNull
  public final WP10ProgressBar progressBar;

  /**
   * recyclerView and repetitiveServicesRv are separate lists. The binding sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView repetitiveServicesRv;

  /**
   * Only the reference is stored; the binding registers no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * toggleView and fabHelp are typed as plain View, so their lookups accept any widget class under
   * those ids and reject only null.
   */
  @NonNull
  public final View toggleView;

  @NonNull
  public final AppCompatImageView messagesIv;

  @NonNull
  public final AppCompatTextView reorderServicesTv;

  @NonNull
  public final AppCompatTextView chooseServicesTv;

  @NonNull
  public final AppCompatImageView menuIv;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final AppCompatImageView walletIv;

  @NonNull
  public final AppCompatTextView temperatureTv;

  @NonNull
  public final AppCompatTextView weatherDescriptionTv;

  @NonNull
  public final AppCompatImageView weatherIv;

  @NonNull
  public final AppCompatImageView fireStationFragmentIv;

  @NonNull
  public final AppCompatTextView guideTv;

  @NonNull
  public final AppCompatImageView homeImageIv;

  @NonNull
  public final AppCompatTextView myRepetitiveServices;

  @NonNull
  public final View fabHelp;

  @NonNull
  public final AppCompatTextView aqiValueTv;

  @NonNull
  public final AppCompatTextView aqiDescriptionTv;

  @NonNull
  public final AppCompatTextView creditAmountTv;

  /**
   * Private and called only by bind. The parameter order matches both the field order and the
   * lookup order, so adding a view means extending the field list, the parameters, the assignments
   * and bind's lookups together.
   */
  private CitizenshipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView dayTv,
      @NonNull AppCompatImageView mainBannerIv,
      @NonNull AppCompatTextView messagesBadgeTv,
      @NonNull WP10ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView repetitiveServicesRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View toggleView,
      @NonNull AppCompatImageView messagesIv,
      @NonNull AppCompatTextView reorderServicesTv,
      @NonNull AppCompatTextView chooseServicesTv,
      @NonNull AppCompatImageView menuIv,
      @NonNull AppCompatImageView logoIv,
      @NonNull AppCompatImageView walletIv,
      @NonNull AppCompatTextView temperatureTv,
      @NonNull AppCompatTextView weatherDescriptionTv,
      @NonNull AppCompatImageView weatherIv,
      @NonNull AppCompatImageView fireStationFragmentIv,
      @NonNull AppCompatTextView guideTv,
      @NonNull AppCompatImageView homeImageIv,
      @NonNull AppCompatTextView myRepetitiveServices,
      @NonNull View fabHelp,
      @NonNull AppCompatTextView aqiValueTv,
      @NonNull AppCompatTextView aqiDescriptionTv,
      @NonNull AppCompatTextView creditAmountTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.dayTv = dayTv;
    this.mainBannerIv = mainBannerIv;
    this.messagesBadgeTv = messagesBadgeTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.repetitiveServicesRv = repetitiveServicesRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toggleView = toggleView;
    this.messagesIv = messagesIv;
    this.reorderServicesTv = reorderServicesTv;
    this.chooseServicesTv = chooseServicesTv;
    this.menuIv = menuIv;
    this.logoIv = logoIv;
    this.walletIv = walletIv;
    this.temperatureTv = temperatureTv;
    this.weatherDescriptionTv = weatherDescriptionTv;
    this.weatherIv = weatherIv;
    this.fireStationFragmentIv = fireStationFragmentIv;
    this.guideTv = guideTv;
    this.homeImageIv = homeImageIv;
    this.myRepetitiveServices = myRepetitiveServices;
    this.fabHelp = fabHelp;
    this.aqiValueTv = aqiValueTv;
    this.aqiDescriptionTv = aqiDescriptionTv;
    this.creditAmountTv = creditAmountTv;
  }

  /**
   * Returns the root as LinearLayout instead of ViewBinding's View, so callers can use it without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitizenshipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitizenshipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is this layout's root, not parent. When
    // attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_citizenship_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitizenshipLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups follow field declaration order, so the exception names whichever missing id comes
    // first in that order. Example: if both weatherIv and creditAmountTv are absent, the break
    // happens at weatherIv, and creditAmountTv is never looked up.
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dayTv;
      AppCompatTextView dayTv = ViewFinder.findChildViewById(id, rootView);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.mainBannerIv;
      AppCompatImageView mainBannerIv = ViewFinder.findChildViewById(id, rootView);
      if (mainBannerIv == null) {
        break missingId;
      }

      id = R.id.messagesBadgeTv;
      AppCompatTextView messagesBadgeTv = ViewFinder.findChildViewById(id, rootView);
      if (messagesBadgeTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The local's type sets the generic lookup's type argument. Because the result is assigned
      // to a WP10ProgressBar without a cast, a view of another class under this id fails with
      // ClassCastException rather than reaching the null test.
      WP10ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.repetitiveServicesRv;
      RecyclerView repetitiveServicesRv = ViewFinder.findChildViewById(id, rootView);
      if (repetitiveServicesRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toggleView;
      // Only null is rejected here. Since the local is a plain View, any view class under
      // R.id.toggleView passes.
      View toggleView = ViewFinder.findChildViewById(id, rootView);
      if (toggleView == null) {
        break missingId;
      }

      id = R.id.messagesIv;
      AppCompatImageView messagesIv = ViewFinder.findChildViewById(id, rootView);
      if (messagesIv == null) {
        break missingId;
      }

      id = R.id.reorderServicesTv;
      AppCompatTextView reorderServicesTv = ViewFinder.findChildViewById(id, rootView);
      if (reorderServicesTv == null) {
        break missingId;
      }

      id = R.id.chooseServicesTv;
      AppCompatTextView chooseServicesTv = ViewFinder.findChildViewById(id, rootView);
      if (chooseServicesTv == null) {
        break missingId;
      }

      id = R.id.menuIv;
      AppCompatImageView menuIv = ViewFinder.findChildViewById(id, rootView);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      AppCompatImageView logoIv = ViewFinder.findChildViewById(id, rootView);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.walletIv;
      AppCompatImageView walletIv = ViewFinder.findChildViewById(id, rootView);
      if (walletIv == null) {
        break missingId;
      }

      id = R.id.temperatureTv;
      AppCompatTextView temperatureTv = ViewFinder.findChildViewById(id, rootView);
      if (temperatureTv == null) {
        break missingId;
      }

      id = R.id.weatherDescriptionTv;
      AppCompatTextView weatherDescriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (weatherDescriptionTv == null) {
        break missingId;
      }

      id = R.id.weatherIv;
      AppCompatImageView weatherIv = ViewFinder.findChildViewById(id, rootView);
      if (weatherIv == null) {
        break missingId;
      }

      id = R.id.fireStationFragmentIv;
      AppCompatImageView fireStationFragmentIv = ViewFinder.findChildViewById(id, rootView);
      if (fireStationFragmentIv == null) {
        break missingId;
      }

      id = R.id.guideTv;
      AppCompatTextView guideTv = ViewFinder.findChildViewById(id, rootView);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.homeImageIv;
      AppCompatImageView homeImageIv = ViewFinder.findChildViewById(id, rootView);
      if (homeImageIv == null) {
        break missingId;
      }

      id = R.id.myRepetitiveServices;
      AppCompatTextView myRepetitiveServices = ViewFinder.findChildViewById(id, rootView);
      if (myRepetitiveServices == null) {
        break missingId;
      }

      id = R.id.fabHelp;
      // fabHelp, like toggleView, is kept as a plain View, so its class in the layout can change
      // without affecting this lookup.
      View fabHelp = ViewFinder.findChildViewById(id, rootView);
      if (fabHelp == null) {
        break missingId;
      }

      id = R.id.aqiValueTv;
      AppCompatTextView aqiValueTv = ViewFinder.findChildViewById(id, rootView);
      if (aqiValueTv == null) {
        break missingId;
      }

      id = R.id.aqiDescriptionTv;
      AppCompatTextView aqiDescriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (aqiDescriptionTv == null) {
        break missingId;
      }

      // Last lookup: creditAmountTv is reported missing only when the other 25 views were all
      // found.
      id = R.id.creditAmountTv;
      AppCompatTextView creditAmountTv = ViewFinder.findChildViewById(id, rootView);
      if (creditAmountTv == null) {
        break missingId;
      }

      // All 26 locals are passed in the constructor's parameter order, and the root cast is
      // attempted only once every lookup has succeeded.
      return new CitizenshipLayoutBinding((LinearLayout) rootView, dateTv, dayTv, mainBannerIv, messagesBadgeTv, progressBar, recyclerView, repetitiveServicesRv, swipeRefreshLayout, toggleView, messagesIv, reorderServicesTv, chooseServicesTv, menuIv, logoIv, walletIv, temperatureTv, weatherDescriptionTv, weatherIv, fireStationFragmentIv, guideTv, homeImageIv, myRepetitiveServices, fabHelp, aqiValueTv, aqiDescriptionTv, creditAmountTv);
    }
    // id holds the resource id of the failed lookup, and getResourceName turns it into the
    // package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
