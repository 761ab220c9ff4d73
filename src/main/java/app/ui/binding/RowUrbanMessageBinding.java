/*
 * Binds the urban-message row: inflate builds it and hands the root to bind. bind looks up five
 * child text views in a fixed order and stores four of them with the RelativeLayout root. A null
 * lookup stops at the first missing view and throws NullPointerException with that view's resource
 * name; otherwise the binding is returned with every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_urban_message}. */
public final class RowUrbanMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView messageCodeTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView topicTv;

  public RowUrbanMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView messageCodeTv,
      @NonNull AppCompatTextView statusTv,
      @NonNull AppCompatTextView topicTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.messageCodeTv = messageCodeTv;
    this.statusTv = statusTv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUrbanMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUrbanMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so parent can supply layout params while bind
    // still gets the row root.
    View root = inflater.inflate(R.layout.row_urban_message, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUrbanMessageBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.messageCodeTv;
      AppCompatTextView messageCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (messageCodeTv == null) {
        break missingId;
      }

      // seeTv must be present for bind to succeed, though it has no field and is dropped after the
      // check.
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

      id = R.id.topicTv;
      AppCompatTextView topicTv = ViewFinder.findChildViewById(id, rootView);
      if (topicTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child was
      // found.
      return new RowUrbanMessageBinding((RelativeLayout) rootView, dateTv, messageCodeTv, statusTv, topicTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
