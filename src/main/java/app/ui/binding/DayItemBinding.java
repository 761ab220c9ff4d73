/*
 * Binds the fragment_booking_plan layout under a LinearLayout root: two RelativeLayout sections,
 * four text views and a RecyclerView. inflate produces the root and hands it to bind. bind fetches
 * the seven views in alphabetical order of id name, aborts at the first absent one with an
 * exception naming its resource, and otherwise passes all seven to the private constructor in that
 * same order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_booking_plan}. */
public final class DayItemBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so a layout with any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activePlanRl;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final RelativeLayout buyPlanRl;

  @NonNull
  public final AppCompatTextView deductionTv;

  @NonNull
  public final AppCompatTextView endDateTv;

  @NonNull
  public final AppCompatTextView typeTv;

  @NonNull
  public final RecyclerView weeksRv;

  private DayItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activePlanRl,
      @NonNull AppCompatTextView amountTv,
      @NonNull RelativeLayout buyPlanRl,
      @NonNull AppCompatTextView deductionTv,
      @NonNull AppCompatTextView endDateTv,
      @NonNull AppCompatTextView typeTv,
      @NonNull RecyclerView weeksRv) {
    this.rootView = rootView;
    this.activePlanRl = activePlanRl;
    this.amountTv = amountTv;
    this.buyPlanRl = buyPlanRl;
    this.deductionTv = deductionTv;
    this.endDateTv = endDateTv;
    this.typeTv = typeTv;
    this.weeksRv = weeksRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams. The manual addView below
    // runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is set before each lookup so that, after a break, it names the view that came back null.
    // For example, with both buyPlanRl and weeksRv absent, buyPlanRl is reported because it is
    // checked third and weeksRv last.
    missingId: {
      id = R.id.activePlanRl;
      RelativeLayout activePlanRl = ViewFinder.findChildViewById(id, rootView);
      if (activePlanRl == null) {
        break missingId;
      }

      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.buyPlanRl;
      RelativeLayout buyPlanRl = ViewFinder.findChildViewById(id, rootView);
      if (buyPlanRl == null) {
        break missingId;
      }

      id = R.id.deductionTv;
      AppCompatTextView deductionTv = ViewFinder.findChildViewById(id, rootView);
      if (deductionTv == null) {
        break missingId;
      }

      id = R.id.endDateTv;
      AppCompatTextView endDateTv = ViewFinder.findChildViewById(id, rootView);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      AppCompatTextView typeTv = ViewFinder.findChildViewById(id, rootView);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.weeksRv;
      RecyclerView weeksRv = ViewFinder.findChildViewById(id, rootView);
      if (weeksRv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The two RelativeLayouts share
      // a type, as do the four text views, so a swap would still compile and silently bind the
      // wrong views.
      return new DayItemBinding((LinearLayout) rootView, activePlanRl, amountTv, buyPlanRl, deductionTv, endDateTv, typeTv, weeksRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
