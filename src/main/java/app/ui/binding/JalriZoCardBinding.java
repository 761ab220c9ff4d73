/*
 * Wraps the ticket card row layout, whose root is a CardView, in a binding that exposes its date
 * and ticket-type text views. inflate creates the row and hands the root to bind. bind requires
 * four child views and throws, naming the first one that is absent; only two of the four are
 * passed on to the constructor.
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

/** View binding for {@code R.layout.row_metro_ticket_card}. */
public final class JalriZoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView ticketTypeTv;

  /**
   * Public, so a caller can build a binding from views it already holds, without the ID checks
   * that bind makes.
   */
  public JalriZoCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView ticketTypeTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.ticketTypeTv = ticketTypeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JalriZoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalriZoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_metro_ticket_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static JalriZoCardBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      // qrIv and titleTv below must both exist for bind to succeed, even though neither one is
      // passed to the constructor, so removing either from the layout makes bind throw.
      id = R.id.qrIv;
      AppCompatImageView qrIv = ViewFinder.findChildViewById(id, rootView);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.ticketTypeTv;
      AppCompatTextView ticketTypeTv = ViewFinder.findChildViewById(id, rootView);
      if (ticketTypeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // Only the root, dateTv and ticketTypeTv go into the binding.
      return new JalriZoCardBinding((CardView) rootView, dateTv, ticketTypeTv);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
