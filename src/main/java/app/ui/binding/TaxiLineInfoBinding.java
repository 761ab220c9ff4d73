/*
 * Wraps the layout inflated for a taxi line's bottom sheet and hands out typed references to the
 * text views that show its number, its two endpoints and four prices. inflate builds the view tree
 * and passes it to bind. bind looks up every required child by id in a fixed order, then either
 * builds the binding or throws, naming the first id that is absent. Several children (divider,
 * images, title and rial labels) must be present but are not kept. After construction an instance
 * holds only final view references and changes no state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_taxi_line_info}. */
public final class TaxiLineInfoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept with its concrete type so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView destinationTv;

  @NonNull
  public final AppCompatTextView lineNumberTv;

  @NonNull
  public final AppCompatTextView priceTaxiFourPersonCapacityTv;

  @NonNull
  public final AppCompatTextView priceTaxiThreePersonCapacityTv;

  @NonNull
  public final AppCompatTextView priceTaxiVanSevenPersonCapacityTv;

  @NonNull
  public final AppCompatTextView priceTaxiVanTenPersonCapacityTv;

  @NonNull
  public final AppCompatTextView sourceTv;

  public TaxiLineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView destinationTv,
      @NonNull AppCompatTextView lineNumberTv,
      @NonNull AppCompatTextView priceTaxiFourPersonCapacityTv,
      @NonNull AppCompatTextView priceTaxiThreePersonCapacityTv,
      @NonNull AppCompatTextView priceTaxiVanSevenPersonCapacityTv,
      @NonNull AppCompatTextView priceTaxiVanTenPersonCapacityTv,
      @NonNull AppCompatTextView sourceTv) {
    this.rootView = rootView;
    this.destinationTv = destinationTv;
    this.lineNumberTv = lineNumberTv;
    this.priceTaxiFourPersonCapacityTv = priceTaxiFourPersonCapacityTv;
    this.priceTaxiThreePersonCapacityTv = priceTaxiThreePersonCapacityTv;
    this.priceTaxiVanSevenPersonCapacityTv = priceTaxiVanSevenPersonCapacityTv;
    this.priceTaxiVanTenPersonCapacityTv = priceTaxiVanTenPersonCapacityTv;
    this.sourceTv = sourceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's own
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static TaxiLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiLineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's root rather than parent,
    // which is what bind casts. parent, when given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.bottom_sheet_taxi_line_info, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root; it is cast to ConstraintLayout when the binding is built,
   * and any other type raises ClassCastException. For example, if destinationTv is found but
   * divider is not, id still holds R.id.divider when the block is left, so the message names
   * divider.
   */
  @NonNull
  public static TaxiLineInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id set to the view just sought. The block
    // ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.destinationTv;
      AppCompatTextView destinationTv = ViewFinder.findChildViewById(id, rootView);
      if (destinationTv == null) {
        break missingId;
      }

      // divider, fakeView and iv must exist for binding to succeed, even though none of them is
      // stored in a field.
      id = R.id.divider;
      View divider = ViewFinder.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fakeView;
      View fakeView = ViewFinder.findChildViewById(id, rootView);
      if (fakeView == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lineNumberTv;
      AppCompatTextView lineNumberTv = ViewFinder.findChildViewById(id, rootView);
      if (lineNumberTv == null) {
        break missingId;
      }

      // The price title labels are presence checks only; just the price value views beside them
      // become fields.
      id = R.id.priceTaxiFourPersonCapacityTitleTv;
      AppCompatTextView priceTaxiFourPersonCapacityTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (priceTaxiFourPersonCapacityTitleTv == null) {
        break missingId;
      }

      id = R.id.priceTaxiFourPersonCapacityTv;
      AppCompatTextView priceTaxiFourPersonCapacityTv = ViewFinder.findChildViewById(id, rootView);
      if (priceTaxiFourPersonCapacityTv == null) {
        break missingId;
      }

      id = R.id.priceTaxiThreePersonCapacityTitleTv;
      AppCompatTextView priceTaxiThreePersonCapacityTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (priceTaxiThreePersonCapacityTitleTv == null) {
        break missingId;
      }

      id = R.id.priceTaxiThreePersonCapacityTv;
      AppCompatTextView priceTaxiThreePersonCapacityTv = ViewFinder.findChildViewById(id, rootView);
      if (priceTaxiThreePersonCapacityTv == null) {
        break missingId;
      }

      id = R.id.priceTaxiVanSevenPersonCapacityTitleTv;
      AppCompatTextView priceTaxiVanSevenPersonCapacityTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (priceTaxiVanSevenPersonCapacityTitleTv == null) {
        break missingId;
      }

      id = R.id.priceTaxiVanSevenPersonCapacityTv;
      AppCompatTextView priceTaxiVanSevenPersonCapacityTv = ViewFinder.findChildViewById(id, rootView);
      if (priceTaxiVanSevenPersonCapacityTv == null) {
        break missingId;
      }

      id = R.id.priceTaxiVanTenPersonCapacityTitleTv;
      AppCompatTextView priceTaxiVanTenPersonCapacityTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (priceTaxiVanTenPersonCapacityTitleTv == null) {
        break missingId;
      }

      id = R.id.priceTaxiVanTenPersonCapacityTv;
      AppCompatTextView priceTaxiVanTenPersonCapacityTv = ViewFinder.findChildViewById(id, rootView);
      if (priceTaxiVanTenPersonCapacityTv == null) {
        break missingId;
      }

      // The four rialTv labels are likewise required but not kept.
      id = R.id.rialTv1;
      AppCompatTextView rialTv1 = ViewFinder.findChildViewById(id, rootView);
      if (rialTv1 == null) {
        break missingId;
      }

      id = R.id.rialTv2;
      AppCompatTextView rialTv2 = ViewFinder.findChildViewById(id, rootView);
      if (rialTv2 == null) {
        break missingId;
      }

      id = R.id.rialTv3;
      AppCompatTextView rialTv3 = ViewFinder.findChildViewById(id, rootView);
      if (rialTv3 == null) {
        break missingId;
      }

      id = R.id.rialTv4;
      AppCompatTextView rialTv4 = ViewFinder.findChildViewById(id, rootView);
      if (rialTv4 == null) {
        break missingId;
      }

      id = R.id.sourceTv;
      AppCompatTextView sourceTv = ViewFinder.findChildViewById(id, rootView);
      if (sourceTv == null) {
        break missingId;
      }

      // taxiIv and vanIv are the last checks; a layout missing only these still fails with their
      // id named.
      id = R.id.taxiIv;
      AppCompatImageView taxiIv = ViewFinder.findChildViewById(id, rootView);
      if (taxiIv == null) {
        break missingId;
      }

      id = R.id.vanIv;
      AppCompatImageView vanIv = ViewFinder.findChildViewById(id, rootView);
      if (vanIv == null) {
        break missingId;
      }

      // Every argument after the root has the type AppCompatTextView, so a swap in this order
      // would still compile but route each text to the wrong view. The order must match the
      // constructor's parameter list exactly.
      return new TaxiLineInfoBinding((ConstraintLayout) rootView, destinationTv, lineNumberTv, priceTaxiFourPersonCapacityTv, priceTaxiThreePersonCapacityTv, priceTaxiVanSevenPersonCapacityTv, priceTaxiVanTenPersonCapacityTv, sourceTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
