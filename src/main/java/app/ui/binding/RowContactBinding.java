/*
 * Binds a contact row: a number text, a contact text and a more-options image under a
 * ConstraintLayout root. inflate builds the row and calls bind, which finds each child by ID in a
 * fixed order and throws on the first one that is absent. The public constructor can also be
 * called directly with views that were already found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_contact}. */
public final class RowContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactNumberTv;

  @NonNull
  public final AppCompatTextView contactTv;

  @NonNull
  public final AppCompatImageView moreIv;

  public RowContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactNumberTv,
      @NonNull AppCompatTextView contactTv,
      @NonNull AppCompatImageView moreIv) {
    this.rootView = rootView;
    this.contactNumberTv = contactNumberTv;
    this.contactTv = contactTv;
    this.moreIv = moreIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root is what bind casts. The parent only supplies layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.row_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Three lookups run in the order contactNumberTv, contactTv, moreIv. The first null result
    // breaks out with id holding that view's ID, so a row missing both contactTv and moreIv
    // reports only contactTv.
    missingId: {
      id = R.id.contactNumberTv;
      TextView contactNumberTv = ViewFinder.findChildViewById(id, rootView);
      if (contactNumberTv == null) {
        break missingId;
      }

      id = R.id.contactTv;
      AppCompatTextView contactTv = ViewFinder.findChildViewById(id, rootView);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      AppCompatImageView moreIv = ViewFinder.findChildViewById(id, rootView);
      if (moreIv == null) {
        break missingId;
      }

      return new RowContactBinding((ConstraintLayout) rootView, contactNumberTv, contactTv, moreIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
