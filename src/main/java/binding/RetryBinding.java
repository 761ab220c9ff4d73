/*
 * Binds the retry dialog layout, keeping a message text view and a retry control that is typed as
 * a text view rather than a button. bind checks four ids in order: attentionTv, retryBtn,
 * successIv and titleTv. It throws at the first one missing. The image and the title must exist
 * but are not stored.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_retry}. */
public final class RetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView attentionTv;

  /**
   * Typed as AppCompatTextView, so the layout must declare retryBtn as that class or a subclass
   * for bind to return normally.
   */
  @NonNull
  public final AppCompatTextView retryBtn;

  /**
   * Public constructor; bind calls it only after all four checks pass.
   */
  public RetryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView attentionTv,
      @NonNull AppCompatTextView retryBtn) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only; attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.attentionTv;
      AppCompatTextView attentionTv = ViewFinder.findChildViewById(id, rootView);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      AppCompatTextView retryBtn = ViewFinder.findChildViewById(id, rootView);
      if (retryBtn == null) {
        break missingId;
      }

      // successIv is required even though no field keeps it, so a layout without it makes bind
      // throw.
      id = R.id.successIv;
      AppCompatImageView successIv = ViewFinder.findChildViewById(id, rootView);
      if (successIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog's root is not a RelativeLayout.
      return new RetryBinding((RelativeLayout) rootView, attentionTv, retryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
