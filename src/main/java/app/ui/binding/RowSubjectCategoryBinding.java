/*
 * Gives typed access to a text view and a RecyclerView in the row_subject_category layout: inflate
 * builds the tree, bind finds both by ID, and the constructor stores them with the LinearLayout
 * root.
 */
package app.ui.binding;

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

/** View binding for {@code R.layout.row_subject_category}. */
public final class RowSubjectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView topicTv;

  @NonNull
  public final RecyclerView subTopicRv;

  public RowSubjectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView topicTv,
      @NonNull RecyclerView subTopicRv) {
    this.rootView = rootView;
    this.topicTv = topicTv;
    this.subTopicRv = subTopicRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubjectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubjectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the row as the return value; the parent only lends layout parameters until
    // addView attaches the row.
    View root = inflater.inflate(R.layout.row_subject_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubjectCategoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // subTopicRv is looked up before topicTv, the reverse of the constructor's order, so with both
    // absent the exception names subTopicRv.
    missingId: {
      id = R.id.subTopicRv;
      RecyclerView subTopicRv = ViewFinder.findChildViewById(id, rootView);
      if (subTopicRv == null) {
        break missingId;
      }

      id = R.id.topicTv;
      AppCompatTextView topicTv = ViewFinder.findChildViewById(id, rootView);
      if (topicTv == null) {
        break missingId;
      }

      // The arguments are put back into constructor order here: topicTv first, then subTopicRv.
      return new RowSubjectCategoryBinding((LinearLayout) rootView, topicTv, subTopicRv);
    }
    // The resource name, in package:type/entry form, completes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
