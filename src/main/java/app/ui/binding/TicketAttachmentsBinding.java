/*
 * Binds the ticket-attachments dialog layout. inflate produces the tree and bind checks four
 * children in order before building the binding. attachmentIv and titleTv must be present but are
 * not kept, so only the attachment list and the close text are reachable through fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_ticket_attachments}. */
public final class TicketAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentRv;

  @NonNull
  public final AppCompatTextView closeTv;

  /**
   * Public constructor: an instance built here bypasses the presence checks in bind.
   */
  public TicketAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentRv,
      @NonNull AppCompatTextView closeTv) {
    this.rootView = rootView;
    this.attachmentRv = attachmentRv;
    this.closeTv = closeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the dialog layout's root rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_ticket_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketAttachmentsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      // attachmentIv is required only for binding to succeed; there is no field that exposes it.
      id = R.id.attachmentIv;
      AppCompatImageView attachmentIv = ViewFinder.findChildViewById(id, rootView);
      if (attachmentIv == null) {
        break missingId;
      }

      id = R.id.attachmentRv;
      RecyclerView attachmentRv = ViewFinder.findChildViewById(id, rootView);
      if (attachmentRv == null) {
        break missingId;
      }

      id = R.id.closeTv;
      AppCompatTextView closeTv = ViewFinder.findChildViewById(id, rootView);
      if (closeTv == null) {
        break missingId;
      }

      // titleTv is checked last; a layout missing only the title still fails with its id named.
      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new TicketAttachmentsBinding((ConstraintLayout) rootView, attachmentRv, closeTv);
    }
    // The id held at the break becomes the readable name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
