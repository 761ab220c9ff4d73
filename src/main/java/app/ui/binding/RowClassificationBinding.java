/*
 * Binds a classification card: a CardView root containing an image and a title text. inflate
 * builds the card and passes it to bind. bind finds both children by ID and throws, naming the
 * first one that is absent. Otherwise it returns an instance holding the root and the two views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_classification}. */
public final class RowClassificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView classificationIv;

  @NonNull
  public final TextView classificationTitleTv;

  public RowClassificationBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView classificationIv,
      @NonNull TextView classificationTitleTv) {
    this.rootView = rootView;
    this.classificationIv = classificationIv;
    this.classificationTitleTv = classificationTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root that bind casts. The
    // parent only provides layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.row_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClassificationBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id holds the ID of the current lookup so the code after the block knows which view was
    // absent. That code is reached only through a break, since success returns from inside the
    // block.
    missingId: {
      id = R.id.classificationIv;
      AppCompatImageView classificationIv = ViewFinder.findChildViewById(id, rootView);
      if (classificationIv == null) {
        break missingId;
      }

      id = R.id.classificationTitleTv;
      TextView classificationTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (classificationTitleTv == null) {
        break missingId;
      }

      return new RowClassificationBinding((CardView) rootView, classificationIv, classificationTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
