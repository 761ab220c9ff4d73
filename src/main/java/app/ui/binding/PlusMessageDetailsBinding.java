/*
 * Wraps the inflated message-details layout, whose root is a LinearLayout, and exposes twelve of
 * its child views as final fields. Callers either use inflate, which builds the tree and hands its
 * root to bind, or call bind on a tree they already hold. bind looks up every child by id in a
 * fixed order and stops at the first lookup that comes back null, throwing with that id's resource
 * name. The constructor is private, so every instance comes from bind and holds only views whose
 * lookups succeeded. Beyond these references, which are set once, the object keeps no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_plus_message_details}. */
public final class PlusMessageDetailsBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final AppCompatTextView codeTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final RecyclerView filesRv;

  @NonNull
  public final AppCompatTextView filesTitleTv;

  @NonNull
  public final AppCompatTextView flowStatusTv;

  @NonNull
  public final AppCompatButton followupBtn;

  @NonNull
  public final AppCompatImageView statusIv;

  @NonNull
  public final AppCompatTextView subjectGroupTv;

  @NonNull
  public final AppCompatTextView subjectTv;

  @NonNull
  public final AppCompatButton submitCommentBtn;

  /**
   * Private, so bind is the only caller; each argument is stored as given, with no further check.
   */
  private PlusMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatTextView areaTv,
      @NonNull AppCompatTextView codeTv,
      @NonNull AppCompatTextView dateTv,
      @NonNull RecyclerView filesRv,
      @NonNull AppCompatTextView filesTitleTv,
      @NonNull AppCompatTextView flowStatusTv,
      @NonNull AppCompatButton followupBtn,
      @NonNull AppCompatImageView statusIv,
      @NonNull AppCompatTextView subjectGroupTv,
      @NonNull AppCompatTextView subjectTv,
      @NonNull AppCompatButton submitCommentBtn) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.codeTv = codeTv;
    this.dateTv = dateTv;
    this.filesRv = filesRv;
    this.filesTitleTv = filesTitleTv;
    this.flowStatusTv = flowStatusTv;
    this.followupBtn = followupBtn;
    this.statusIv = statusIv;
    this.subjectGroupTv = subjectGroupTv;
    this.subjectTv = subjectTv;
    this.submitCommentBtn = submitCommentBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to take layout parameters from, and the new
    // tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build the root's layout
    // parameters; any attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_plus_message_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PlusMessageDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is set before each lookup, so when a break leaves this block id holds the first view not
    // found. Lookups run in the order written: with both codeTv and subjectTv missing, only codeTv
    // is reported.
    missingId: {
      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.areaTv;
      AppCompatTextView areaTv = ViewFinder.findChildViewById(id, rootView);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.codeTv;
      AppCompatTextView codeTv = ViewFinder.findChildViewById(id, rootView);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.filesRv;
      RecyclerView filesRv = ViewFinder.findChildViewById(id, rootView);
      if (filesRv == null) {
        break missingId;
      }

      id = R.id.filesTitleTv;
      AppCompatTextView filesTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (filesTitleTv == null) {
        break missingId;
      }

      id = R.id.flowStatusTv;
      AppCompatTextView flowStatusTv = ViewFinder.findChildViewById(id, rootView);
      if (flowStatusTv == null) {
        break missingId;
      }

      id = R.id.followupBtn;
      AppCompatButton followupBtn = ViewFinder.findChildViewById(id, rootView);
      if (followupBtn == null) {
        break missingId;
      }

      id = R.id.statusIv;
      AppCompatImageView statusIv = ViewFinder.findChildViewById(id, rootView);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.subjectGroupTv;
      AppCompatTextView subjectGroupTv = ViewFinder.findChildViewById(id, rootView);
      if (subjectGroupTv == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      AppCompatTextView subjectTv = ViewFinder.findChildViewById(id, rootView);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.submitCommentBtn;
      AppCompatButton submitCommentBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitCommentBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if the root handed in is not a LinearLayout.
      return new PlusMessageDetailsBinding((LinearLayout) rootView, addressTv, areaTv, codeTv, dateTv, filesRv, filesTitleTv, flowStatusTv, followupBtn, statusIv, subjectGroupTv, subjectTv, submitCommentBtn);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
