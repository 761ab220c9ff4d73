/*
 * Binds the traffic-plan package selection layout: a title, a confirm text, a RecyclerView of
 * packages and a pay button. Both inflate overloads end in bind, which looks up the four children
 * in order and throws on the first one missing. The private constructor is reached only through
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_select_traffic_plan_package}. */
public final class BookingPlanBinding implements ViewBinding {
  /**
   * Layout root; bind casts the supplied view to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView confirmTv;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView packagesRv;

  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  private BookingPlanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView confirmTv,
      @NonNull RecyclerView packagesRv,
      @NonNull AppCompatButton payBtn,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.packagesRv = packagesRv;
    this.payBtn = payBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true; the parent only supplies layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_select_traffic_plan_package, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingPlanBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is updated before each lookup; if payBtn is missing, the break leaves id as R.id.payBtn
    // after confirmTv and packagesRv were found, and titleTv is never searched.
    missingId: {
      id = R.id.confirmTv;
      AppCompatTextView confirmTv = ViewFinder.findChildViewById(id, rootView);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.packagesRv;
      RecyclerView packagesRv = ViewFinder.findChildViewById(id, rootView);
      if (packagesRv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      AppCompatButton payBtn = ViewFinder.findChildViewById(id, rootView);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      return new BookingPlanBinding((LinearLayout) rootView, confirmTv, packagesRv, payBtn, titleTv);
    }
    // Converts the failing int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
