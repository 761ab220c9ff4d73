/*
 * Wraps the taxi driver info layout under a LinearLayout root. It holds name, plate, car type,
 * source and destination text views, a driver image and one button. inflate builds the tree and
 * passes its root to bind. bind finds seven ids in turn and creates the binding only when every
 * one resolved, otherwise throwing with the resource name of the first that did not.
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

/**
 * View binding for {@code R.layout.fragment_taxi_driver_info}: the driver read from the taxi's QR code.
 * The pay button is named both actionButton and payBtn; they are one view.
 */
public final class TaxiDriverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView plateTv;

  @NonNull
  public final AppCompatTextView carTypeTv;

  @NonNull
  public final AppCompatTextView sourceTv;

  @NonNull
  public final AppCompatTextView destinationTv;

  @NonNull
  public final AppCompatImageView driverIv;

  /**
   * Private, so only bind creates instances; it takes the button once although the class exposes
   * it through two fields.
   */
  private TaxiDriverInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton,
      @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView plateTv,
      @NonNull AppCompatTextView carTypeTv,
      @NonNull AppCompatTextView sourceTv,
      @NonNull AppCompatTextView destinationTv,
      @NonNull AppCompatImageView driverIv) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    // Both final fields come from the same argument, so a listener or state set through one is
    // seen through the other, and bind has no separate id to look up for payBtn.
    this.payBtn = actionButton;
    this.nameTv = nameTv;
    this.plateTv = plateTv;
    this.carTypeTv = carTypeTv;
    this.sourceTv = sourceTv;
    this.destinationTv = destinationTv;
    this.driverIv = driverIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiDriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; a given parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.fragment_taxi_driver_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiDriverInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is written before each lookup, so a break on null leaves it naming the missing view.
    // Example: with only driverIv absent, six lookups succeed, and the seventh sets id to driverIv
    // and breaks.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewFinder.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.plateTv;
      AppCompatTextView plateTv = ViewFinder.findChildViewById(id, rootView);
      if (plateTv == null) {
        break missingId;
      }

      id = R.id.carTypeTv;
      AppCompatTextView carTypeTv = ViewFinder.findChildViewById(id, rootView);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.sourceTv;
      AppCompatTextView sourceTv = ViewFinder.findChildViewById(id, rootView);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.destinationTv;
      AppCompatTextView destinationTv = ViewFinder.findChildViewById(id, rootView);
      if (destinationTv == null) {
        break missingId;
      }

      id = R.id.driverIv;
      AppCompatImageView driverIv = ViewFinder.findChildViewById(id, rootView);
      if (driverIv == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast requires a LinearLayout root.
      return new TaxiDriverInfoBinding((LinearLayout) rootView, actionButton, nameTv, plateTv, carTypeTv, sourceTv, destinationTv, driverIv);
    }
    // Looks up the readable resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
