/*
 * Binds the rate list row, whose root is a CardView, to its category icon, date and title views.
 * inflate creates the row and passes its root to bind. bind requires all three children and either
 * returns a binding or throws, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_nerkhname}. */
public final class NerkhnameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView categoryIv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Public, so a binding can be built from views already at hand, bypassing the ID checks in bind.
   */
  public NerkhnameBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView categoryIv,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.dateTv = dateTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NerkhnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NerkhnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_nerkhname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static NerkhnameBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A null lookup breaks out of this labelled block with id set to that view's ID, so the
    // message below names it.
    missingId: {
      id = R.id.categoryIv;
      AppCompatImageView categoryIv = ViewFinder.findChildViewById(id, rootView);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      return new NerkhnameBinding((CardView) rootView, categoryIv, dateTv, titleTv);
    }
    // getResourceName gives the full name of the ID that failed, which goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
