/*
 * Wraps the inflated technical-inspection booking layout and exposes its buttons, texts, icons and
 * day/time rows as final fields. Both inflate overloads end in bind, and callers holding an
 * already inflated view can call bind directly. bind looks up fifteen child IDs in a fixed order
 * and stops at the first one that is missing. Only when all fifteen lookups succeed does it call
 * the private constructor, so bind is the only way to get an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_book_technical_inspection}. */
public final class BookTechnicalInspectionBinding implements ViewBinding {
  /**
   * Root exactly as bind received it; bind casts it to LinearLayout, so a view of any other type
   * fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton backBtn;

  /**
   * Never looked up on its own: bind fills it with the dayTv instance, so both fields reference
   * one widget and text set through either shows in the same place.
   */
  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatImageView dayIcon;

  /**
   * Typed only as View, so nothing narrower than View is required of the view found under this ID.
   */
  @NonNull
  public final View dayLayout;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final AppCompatTextView gasTypeTv;

  @NonNull
  public final AppCompatButton infoBtn;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatTextView multiFuelMessageTv;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatImageView timeArrow;

  @NonNull
  public final AppCompatImageView timeIcon;

  /**
   * Like dayLayout, held as a plain View with no narrower type.
   */
  @NonNull
  public final View timeLayout;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final AppCompatTextView vehicleTv;

  /**
   * Private, so each argument has already passed a null check in bind; the constructor itself only
   * stores the references.
   */
  private BookTechnicalInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton backBtn,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatImageView dayIcon,
      @NonNull View dayLayout,
      @NonNull AppCompatTextView dayTv,
      @NonNull AppCompatTextView gasTypeTv,
      @NonNull AppCompatButton infoBtn,
      @NonNull AppCompatTextView messageTv,
      @NonNull AppCompatTextView multiFuelMessageTv,
      @NonNull AppCompatButton submitBtn,
      @NonNull AppCompatImageView timeArrow,
      @NonNull AppCompatImageView timeIcon,
      @NonNull View timeLayout,
      @NonNull AppCompatTextView timeTv,
      @NonNull RelativeLayout topRl,
      @NonNull AppCompatTextView vehicleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateTv = dateTv;
    this.dayIcon = dayIcon;
    this.dayLayout = dayLayout;
    this.dayTv = dayTv;
    this.gasTypeTv = gasTypeTv;
    this.infoBtn = infoBtn;
    this.messageTv = messageTv;
    this.multiFuelMessageTv = multiFuelMessageTv;
    this.submitBtn = submitBtn;
    this.timeArrow = timeArrow;
    this.timeIcon = timeIcon;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.topRl = topRl;
    this.vehicleTv = vehicleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the freshly inflated root when an inflate overload
    // was used.
    return rootView;
  }

  @NonNull
  public static BookTechnicalInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent;
    // the caller places it in a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookTechnicalInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attach is
    // false here, and the branch below does any attaching after inflation finishes.
    View root = inflater.inflate(R.layout.fragment_book_technical_inspection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static BookTechnicalInspectionBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed view; for example,
    // if dayTv is absent, id holds R.id.dayTv, backBtn, dayIcon and dayLayout were already found,
    // and gasTypeTv onward are never searched.
    missingId: {
      id = R.id.backBtn;
      AppCompatButton backBtn = ViewFinder.findChildViewById(id, rootView);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dayIcon;
      AppCompatImageView dayIcon = ViewFinder.findChildViewById(id, rootView);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.dayLayout;
      View dayLayout = ViewFinder.findChildViewById(id, rootView);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.dayTv;
      AppCompatTextView dayTv = ViewFinder.findChildViewById(id, rootView);
      if (dayTv == null) {
        break missingId;
      }
      // The confirm dialog reads the chosen day as dateTv: the same view as dayTv.
      AppCompatTextView dateTv = dayTv;

      id = R.id.gasTypeTv;
      AppCompatTextView gasTypeTv = ViewFinder.findChildViewById(id, rootView);
      if (gasTypeTv == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      AppCompatButton infoBtn = ViewFinder.findChildViewById(id, rootView);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.messageTv;
      AppCompatTextView messageTv = ViewFinder.findChildViewById(id, rootView);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.multiFuelMessageTv;
      AppCompatTextView multiFuelMessageTv = ViewFinder.findChildViewById(id, rootView);
      if (multiFuelMessageTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.timeArrow;
      AppCompatImageView timeArrow = ViewFinder.findChildViewById(id, rootView);
      if (timeArrow == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      AppCompatImageView timeIcon = ViewFinder.findChildViewById(id, rootView);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      View timeLayout = ViewFinder.findChildViewById(id, rootView);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewFinder.findChildViewById(id, rootView);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.topRl;
      RelativeLayout topRl = ViewFinder.findChildViewById(id, rootView);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.vehicleTv;
      AppCompatTextView vehicleTv = ViewFinder.findChildViewById(id, rootView);
      if (vehicleTv == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; dateTv is passed as its own
      // argument even though it is the dayTv object.
      return new BookTechnicalInspectionBinding((LinearLayout) rootView, backBtn, dateTv, dayIcon, dayLayout, dayTv, gasTypeTv, infoBtn, messageTv, multiFuelMessageTv, submitBtn, timeArrow, timeIcon, timeLayout, timeTv, topRl, vehicleTv);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message ends in
    // something like id/timeTv instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported through an exception rather than a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
