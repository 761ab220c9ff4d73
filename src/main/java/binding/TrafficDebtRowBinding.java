/*
 * Binds the row_traffic_debt layout. It has a ConstraintLayout root, five views ending in Tv
 * (amount, first time, last time, pass date, status) and five matching views ending in Text.
 * inflate always ends in bind, which looks up thirteen children in alphabetical ID order and
 * throws naming the first one absent. The public six-argument constructor finds the five Text
 * views under the root itself. bind instead passes all eleven views to the private constructor,
 * which only stores them.
 */
package binding;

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

/** View binding for {@code R.layout.row_traffic_debt}. */
public final class TrafficDebtRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView firstTimeTv;

  @NonNull
  public final AppCompatTextView lastTimeTv;

  @NonNull
  public final AppCompatTextView passDateTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView firstTimeText;

  @NonNull
  public final AppCompatTextView lastTimeText;

  @NonNull
  public final AppCompatTextView passDateText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * The root is the sixth parameter, after the five Tv views and before the five Text views. The
   * public constructor and bind both pass their arguments in this order.
   */
  private TrafficDebtRowBinding(@NonNull AppCompatTextView amountTv,
      @NonNull AppCompatTextView firstTimeTv,
      @NonNull AppCompatTextView lastTimeTv,
      @NonNull AppCompatTextView passDateTv,
      @NonNull AppCompatTextView statusTv,
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountText,
      @NonNull AppCompatTextView firstTimeText,
      @NonNull AppCompatTextView lastTimeText,
      @NonNull AppCompatTextView passDateText,
      @NonNull AppCompatTextView statusText) {
    this.amountTv = amountTv;
    this.firstTimeTv = firstTimeTv;
    this.lastTimeTv = lastTimeTv;
    this.passDateTv = passDateTv;
    this.statusTv = statusTv;
    this.rootView = rootView;
    this.amountText = amountText;
    this.firstTimeText = firstTimeText;
    this.lastTimeText = lastTimeText;
    this.passDateText = passDateText;
    this.statusText = statusText;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public TrafficDebtRowBinding(@NonNull AppCompatTextView amountTv,
      @NonNull AppCompatTextView firstTimeTv,
      @NonNull AppCompatTextView lastTimeTv,
      @NonNull AppCompatTextView passDateTv,
      @NonNull AppCompatTextView statusTv,
      @NonNull ConstraintLayout rootView) {
    // The five Text views are looked up here under rootView and stored without the null check that
    // bind applies.
    this(amountTv,
        firstTimeTv,
        lastTimeTv,
        passDateTv,
        statusTv,
        rootView,
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.amountText, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.firstTimeText, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.lastTimeText, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.passDateText, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.statusText, rootView));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDebtRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDebtRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent serves only to build the root's layout params. addView below attaches the root
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_traffic_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDebtRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that was not found.
    // Because the order is alphabetical, a row missing both rialTv and statusTv reports rialTv,
    // since it is looked up first.
    missingId: {
      id = R.id.amountText;
      AppCompatTextView amountText = ViewFinder.findChildViewById(id, rootView);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }

      // bottomCircleIv, rialTv and topCircleIv are looked up only so that their absence fails the
      // bind. None of them is stored in a field.
      id = R.id.bottomCircleIv;
      AppCompatImageView bottomCircleIv = ViewFinder.findChildViewById(id, rootView);
      if (bottomCircleIv == null) {
        break missingId;
      }

      id = R.id.firstTimeText;
      AppCompatTextView firstTimeText = ViewFinder.findChildViewById(id, rootView);
      if (firstTimeText == null) {
        break missingId;
      }

      id = R.id.firstTimeTv;
      AppCompatTextView firstTimeTv = ViewFinder.findChildViewById(id, rootView);
      if (firstTimeTv == null) {
        break missingId;
      }

      id = R.id.lastTimeText;
      AppCompatTextView lastTimeText = ViewFinder.findChildViewById(id, rootView);
      if (lastTimeText == null) {
        break missingId;
      }

      id = R.id.lastTimeTv;
      AppCompatTextView lastTimeTv = ViewFinder.findChildViewById(id, rootView);
      if (lastTimeTv == null) {
        break missingId;
      }

      id = R.id.passDateText;
      AppCompatTextView passDateText = ViewFinder.findChildViewById(id, rootView);
      if (passDateText == null) {
        break missingId;
      }

      id = R.id.passDateTv;
      AppCompatTextView passDateTv = ViewFinder.findChildViewById(id, rootView);
      if (passDateTv == null) {
        break missingId;
      }

      id = R.id.rialTv;
      AppCompatTextView rialTv = ViewFinder.findChildViewById(id, rootView);
      if (rialTv == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewFinder.findChildViewById(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusTv;
      AppCompatTextView statusTv = ViewFinder.findChildViewById(id, rootView);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.topCircleIv;
      AppCompatImageView topCircleIv = ViewFinder.findChildViewById(id, rootView);
      if (topCircleIv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. The argument order
      // matches the private constructor: Tv views first, then the root, then the Text views.
      return new TrafficDebtRowBinding(amountTv, firstTimeTv, lastTimeTv, passDateTv, statusTv, (ConstraintLayout) rootView, amountText, firstTimeText, lastTimeText, passDateText, statusText);
    }
    // The exception message ends with the full resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
