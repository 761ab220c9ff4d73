package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_citizenship_root}. */
public final class CitizenshipLayoutBinding implements ViewBinding {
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

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView repetitiveServicesRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View toggleView;

  private CitizenshipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView dayTv,
      @NonNull AppCompatImageView mainBannerIv,
      @NonNull AppCompatTextView messagesBadgeTv,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView repetitiveServicesRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View toggleView) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitizenshipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitizenshipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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
      ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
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
      View toggleView = ViewFinder.findChildViewById(id, rootView);
      if (toggleView == null) {
        break missingId;
      }

      return new CitizenshipLayoutBinding((LinearLayout) rootView, dateTv, dayTv, mainBannerIv, messagesBadgeTv, progressBar, recyclerView, repetitiveServicesRv, swipeRefreshLayout, toggleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
