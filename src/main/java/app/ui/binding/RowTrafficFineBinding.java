/*
 * Gives typed access to nine views of the row_traffic_fine layout, whose root is a RelativeLayout.
 * inflate builds the tree and calls bind, which looks up fourteen IDs in a fixed order and passes
 * nine to the constructor. billIdTv, mainContentLl, notValidTv, paymentIdTv and tickIv must be
 * present, but no field keeps them. A null lookup ends bind with an exception naming the ID. The
 * fields mix TextViews, a LinearLayout container and an AppCompatCheckBox, each typed as bind
 * looks it up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_traffic_fine}. */
public final class RowTrafficFineBinding implements ViewBinding {
  /**
   * Set by casting bind's argument to RelativeLayout, so a root of another class throws
   * ClassCastException after the lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView kindTv;

  @NonNull
  public final TextView placeTv;

  @NonNull
  public final AppCompatCheckBox selectCb;

  @NonNull
  public final TextView statusTv;

  /**
   * Stores the views as given; bind is the path that checks them against one tree, so direct
   * callers must pass matching views themselves.
   */
  public RowTrafficFineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTv,
      @NonNull LinearLayout backgroundLayout,
      @NonNull TextView dateTv,
      @NonNull TextView descriptionTv,
      @NonNull TextView detailsTv,
      @NonNull TextView kindTv,
      @NonNull TextView placeTv,
      @NonNull AppCompatCheckBox selectCb,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.backgroundLayout = backgroundLayout;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.detailsTv = detailsTv;
    this.kindTv = kindTv;
    this.placeTv = placeTv;
    this.selectCb = selectCb;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrafficFineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrafficFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value the row root; the parent lends layout parameters until addView
    // attaches the row, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_traffic_fine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrafficFineBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A break skips the return with id naming the failed lookup; e.g. a missing billIdTv stops
    // bind at the third lookup even though no field keeps that view.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.backgroundLayout;
      LinearLayout backgroundLayout = ViewFinder.findChildViewById(id, rootView);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.billIdTv;
      TextView billIdTv = ViewFinder.findChildViewById(id, rootView);
      if (billIdTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.detailsTv;
      TextView detailsTv = ViewFinder.findChildViewById(id, rootView);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.kindTv;
      TextView kindTv = ViewFinder.findChildViewById(id, rootView);
      if (kindTv == null) {
        break missingId;
      }

      // mainContentLl, like billIdTv, notValidTv, paymentIdTv and tickIv, is checked for presence
      // only.
      id = R.id.mainContentLl;
      LinearLayout mainContentLl = ViewFinder.findChildViewById(id, rootView);
      if (mainContentLl == null) {
        break missingId;
      }

      id = R.id.notValidTv;
      TextView notValidTv = ViewFinder.findChildViewById(id, rootView);
      if (notValidTv == null) {
        break missingId;
      }

      id = R.id.paymentIdTv;
      TextView paymentIdTv = ViewFinder.findChildViewById(id, rootView);
      if (paymentIdTv == null) {
        break missingId;
      }

      id = R.id.placeTv;
      TextView placeTv = ViewFinder.findChildViewById(id, rootView);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.selectCb;
      AppCompatCheckBox selectCb = ViewFinder.findChildViewById(id, rootView);
      if (selectCb == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewFinder.findChildViewById(id, rootView);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tickIv;
      AppCompatImageView tickIv = ViewFinder.findChildViewById(id, rootView);
      if (tickIv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the five presence-only views are not
      // passed on.
      return new RowTrafficFineBinding((RelativeLayout) rootView, amountTv, backgroundLayout, dateTv, descriptionTv, detailsTv, kindTv, placeTv, selectCb, statusTv);
    }
    // The resource name, in package:type/entry form, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
