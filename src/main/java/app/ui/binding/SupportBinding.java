/*
 * Binds a support list row whose root is a CardView holding six text views: dateTv, seeTv,
 * statusTv, ticketIdTv, titleTv and typeTv. inflate produces the row's tree, and bind requires all
 * six ids to resolve before it builds the binding. Otherwise it throws a NullPointerException
 * naming the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_support}. */
public final class SupportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView seeTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView ticketIdTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView typeTv;

  /**
   * Public, so a binding can be made without bind's null checks; callers doing so must supply six
   * non-null views themselves.
   */
  public SupportBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView seeTv,
      @NonNull AppCompatTextView statusTv,
      @NonNull AppCompatTextView ticketIdTv,
      @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView typeTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.seeTv = seeTv;
    this.statusTv = statusTv;
    this.ticketIdTv = ticketIdTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation; a given parent only provides layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.row_support, parent, false);
    // attachToParent true with a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is set before each lookup, and a null result breaks out here with id naming that view.
    // Example: if statusTv and typeTv are both missing, statusTv, third in the order, is the one
    // reported.
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.seeTv;
      AppCompatTextView seeTv = ViewFinder.findChildViewById(id, rootView);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      AppCompatTextView statusTv = ViewFinder.findChildViewById(id, rootView);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.ticketIdTv;
      AppCompatTextView ticketIdTv = ViewFinder.findChildViewById(id, rootView);
      if (ticketIdTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      AppCompatTextView typeTv = ViewFinder.findChildViewById(id, rootView);
      if (typeTv == null) {
        break missingId;
      }

      // The cast requires the row's root to be a CardView.
      return new SupportBinding((CardView) rootView, dateTv, seeTv, statusTv, ticketIdTv, titleTv, typeTv);
    }
    // Produces the readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
