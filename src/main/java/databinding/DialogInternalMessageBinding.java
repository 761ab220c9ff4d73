/*
 * Binds the internal message dialog: a NestedScrollView root holding a title, body text, an image
 * and a RecyclerView of buttons. bind finds each by id, in the order body, buttons, image, title,
 * and either returns the binding or throws, naming the first missing one. inflate simply feeds a
 * newly created root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_internal_message}. */
public final class DialogInternalMessageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field names drop the id suffixes: body is R.id.bodyTv, buttons is R.id.buttonsRv, image is
   * R.id.imageIv and title is R.id.titleTv.
   */
  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final RecyclerView buttons;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  public DialogInternalMessageBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView body,
      @NonNull RecyclerView buttons,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.buttons = buttons;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternalMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from it; the root is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_internal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternalMessageBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A missing bodyTv ends the block at once, so when both bodyTv and titleTv are absent, only
    // bodyTv is named.
    missingId: {
      id = R.id.bodyTv;
      AppCompatTextView body = ViewFinder.findChildViewById(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = R.id.buttonsRv;
      RecyclerView buttons = ViewFinder.findChildViewById(id, rootView);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.imageIv;
      AppCompatImageView image = ViewFinder.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView title = ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a NestedScrollView.
      return new DialogInternalMessageBinding((NestedScrollView) rootView, body, buttons, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
