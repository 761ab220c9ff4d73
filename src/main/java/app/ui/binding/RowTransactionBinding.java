/*
 * Builds the transaction row, either by inflating it or by wrapping a view that already exists,
 * and checks that fourteen child views are present. It keeps eight of those views and the root as
 * fields. Both inflate overloads end in bind, so every instance made through the static methods
 * has passed the same checks; the public constructor skips them. bind throws NullPointerException
 * naming the first ID it cannot find, so a layout edit that drops or renames one of these IDs
 * shows up when the row is bound rather than later, when a field is used.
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

/** View binding for {@code R.layout.row_transaction}. */
public final class RowTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final AppCompatImageView circleIv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final AppCompatTextView trackingCodeTv;

  @NonNull
  public final AppCompatTextView transStatusTv;

  @NonNull
  public final AppCompatTextView typeTv;

  /**
   * Stores the views as given with no checks; bind is the path that verifies each one before
   * calling this.
   */
  public RowTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTv,
      @NonNull View bottomSeparator,
      @NonNull AppCompatImageView circleIv,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView descriptionTv,
      @NonNull AppCompatTextView trackingCodeTv,
      @NonNull AppCompatTextView transStatusTv,
      @NonNull AppCompatTextView typeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bottomSeparator = bottomSeparator;
    this.circleIv = circleIv;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.trackingCodeTv = trackingCodeTv;
    this.transStatusTv = transStatusTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching is done separately below, so bind always receives the row's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.row_transaction, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A labeled block: each lookup sets id before searching, and a null result breaks past the
    // return, so id holds the failing ID when control reaches the throw. Example: if the layout
    // has amountTitleTv but lacks amountTv, the first check passes, id becomes R.id.amountTv, the
    // second check breaks, and the message names that resource.
    missingId: {
      // amountTitleTv, descriptionTitleTv, trackingCodeTitleTv, transStatusTitleTv, typeTitleTv
      // and verticalLine must all exist for bind to return, even though no field keeps them.
      id = R.id.amountTitleTv;
      AppCompatTextView amountTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTitleTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      View bottomSeparator = ViewFinder.findChildViewById(id, rootView);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.circleIv;
      AppCompatImageView circleIv = ViewFinder.findChildViewById(id, rootView);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descriptionTitleTv;
      AppCompatTextView descriptionTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTitleTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.trackingCodeTitleTv;
      AppCompatTextView trackingCodeTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (trackingCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.trackingCodeTv;
      AppCompatTextView trackingCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (trackingCodeTv == null) {
        break missingId;
      }

      id = R.id.transStatusTitleTv;
      AppCompatTextView transStatusTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (transStatusTitleTv == null) {
        break missingId;
      }

      id = R.id.transStatusTv;
      AppCompatTextView transStatusTv = ViewFinder.findChildViewById(id, rootView);
      if (transStatusTv == null) {
        break missingId;
      }

      id = R.id.typeTitleTv;
      AppCompatTextView typeTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (typeTitleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      AppCompatTextView typeTv = ViewFinder.findChildViewById(id, rootView);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewFinder.findChildViewById(id, rootView);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all the child checks have passed.
      return new RowTransactionBinding((ConstraintLayout) rootView, amountTv, bottomSeparator, circleIv, dateTv, descriptionTv, trackingCodeTv, transStatusTv, typeTv);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
