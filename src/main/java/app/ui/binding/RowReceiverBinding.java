/*
 * Gives typed access to eight views of the row_receiver layout. Both inflate overloads build the
 * view tree and hand its root to bind, which looks up fourteen child IDs in a fixed order and
 * passes eight of them to the constructor. deleteIv, detailsLl, editIv and the three title labels
 * must exist, but no field keeps them. The first lookup that returns null ends the search with an
 * exception naming that ID, so a binding returned by bind or inflate has all eight fields taken
 * from one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_receiver}. */
public final class RowReceiverBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument to LinearLayout, so a layout whose root is another
   * class fails with ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIv;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView editTv;

  @NonNull
  public final AppCompatTextView legalPersonalityTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView nationalCodeTv;

  @NonNull
  public final AppCompatTextView phoneNumberTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Stores the given views as they are; bind is the path that checks them, so code calling this
   * directly must itself pass views from the same tree.
   */
  public RowReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowIv,
      @NonNull AppCompatTextView deleteTv,
      @NonNull AppCompatTextView editTv,
      @NonNull AppCompatTextView legalPersonalityTv,
      @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView nationalCodeTv,
      @NonNull AppCompatTextView phoneNumberTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.legalPersonalityTv = legalPersonalityTv;
    this.nameTv = nameTv;
    this.nationalCodeTv = nationalCodeTv;
    this.phoneNumberTv = phoneNumberTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the row detached, and it gets layout parameters only
    // once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the row itself rather than the parent; the parent
    // still supplies layout parameters, and addView below does the attaching instead.
    View root = inflater.inflate(R.layout.row_receiver, parent, false);
    // When attachToParent is true a non-null parent is needed, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceiverBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Every break leaves this block with id still holding the ID whose lookup failed, and the
    // return is skipped; e.g. with deleteTv absent, control reaches the resource-name lookup with
    // id equal to R.id.deleteTv, and no later ID is tried.
    missingId: {
      // id is updated before each lookup so that it names the view being searched for whenever a
      // break happens.
      id = R.id.arrowIv;
      AppCompatImageView arrowIv = ViewFinder.findChildViewById(id, rootView);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      AppCompatImageView deleteIv = ViewFinder.findChildViewById(id, rootView);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      AppCompatTextView deleteTv = ViewFinder.findChildViewById(id, rootView);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.detailsLl;
      RelativeLayout detailsLl = ViewFinder.findChildViewById(id, rootView);
      if (detailsLl == null) {
        break missingId;
      }

      id = R.id.editIv;
      AppCompatImageView editIv = ViewFinder.findChildViewById(id, rootView);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.editTv;
      AppCompatTextView editTv = ViewFinder.findChildViewById(id, rootView);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.legalPersonalityTv;
      AppCompatTextView legalPersonalityTv = ViewFinder.findChildViewById(id, rootView);
      if (legalPersonalityTv == null) {
        break missingId;
      }

      id = R.id.nameTitleTv;
      AppCompatTextView nameTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nationalCodeTitleTv;
      AppCompatTextView nationalCodeTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.nationalCodeTv;
      AppCompatTextView nationalCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitleTv;
      AppCompatTextView phoneNumberTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (phoneNumberTitleTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      AppCompatTextView phoneNumberTv = ViewFinder.findChildViewById(id, rootView);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; the six views not passed here were
      // checked for presence only.
      return new RowReceiverBinding((LinearLayout) rootView, arrowIv, deleteTv, editTv, legalPersonalityTv, nameTv, nationalCodeTv, phoneNumberTv, titleTv);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in id/ plus
    // the entry, e.g. id/deleteTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
