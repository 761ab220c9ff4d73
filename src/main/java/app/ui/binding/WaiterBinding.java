/*
 * Binds the R.layout.dialog_waiter layout: the inflate methods inflate it and pass its root to
 * bind. bind requires three views, cancelCallsTv, progressBar and waitTv, and keeps the first two
 * in the binding. The root must be a RelativeLayout. A missing view ends bind with a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import ir.lanterex.wp7progress.WP7ProgressBar;

/** View binding for {@code R.layout.dialog_waiter}. */
public final class WaiterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelCallsTv;

  /**
   * A WP7ProgressBar from the ir.lanterex.wp7progress library, so the progressBar id must be on a
   * view of that type.
   */
  @NonNull
  public final WP7ProgressBar progressBar;

  /**
   * Public, so a binding can also be built directly, skipping bind's lookups.
   */
  public WaiterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelCallsTv,
      @NonNull WP7ProgressBar progressBar) {
    this.rootView = rootView;
    this.cancelCallsTv = cancelCallsTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaiterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs inflation. Attaching happens below, so attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_waiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaiterBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.cancelCallsTv;
      TextView cancelCallsTv = ViewFinder.findChildViewById(id, rootView);
      if (cancelCallsTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      WP7ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // waitTv has to exist for bind to succeed, but it is not passed to the constructor.
      id = R.id.waitTv;
      AppCompatTextView waitTv = ViewFinder.findChildViewById(id, rootView);
      if (waitTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new WaiterBinding((RelativeLayout) rootView, cancelCallsTv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
