/*
 * Holds typed references to the views of the booking plan result dialog, built either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, so every id checked here must exist in the layout. Only the close text view and the days
 * list are kept.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_booking_plan_result}. */
public final class BookingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView closeTv;

  @NonNull
  public final RecyclerView daysRv;

  public BookingPlanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView closeTv,
      @NonNull RecyclerView daysRv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.daysRv = daysRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_booking_plan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingPlanBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.closeTv;
      AppCompatTextView closeTv = ViewFinder.findChildViewById(id, rootView);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.daysRv;
      RecyclerView daysRv = ViewFinder.findChildViewById(id, rootView);
      if (daysRv == null) {
        break missingId;
      }

      // The title must be present even though the binding keeps no field for it.
      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new BookingPlanBinding((LinearLayout) rootView, closeTv, daysRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
