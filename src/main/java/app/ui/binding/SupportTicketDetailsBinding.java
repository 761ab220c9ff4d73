/*
 * Wraps the ticket detail screen under a LinearLayout root. It holds text views for number,
 * subject, service, status and creation date, two image views, a reply RecyclerView, a comment
 * field and two buttons. inflate builds the tree from the layout resource and hands its root to
 * bind. bind resolves eleven ids in a fixed order and builds the binding only after all of them
 * are found. The first id that returns null stops the lookups, and its resource name goes into a
 * NullPointerException, so callers never receive a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import androidx.appcompat.widget.AppCompatEditText;

/** View binding for {@code R.layout.fragment_support_ticket_details}. */
public final class SupportTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final AppCompatImageView attachIv;

  @NonNull
  public final AppCompatImageView attachmentIv;

  @NonNull
  public final AppCompatTextView createDateTv;

  @NonNull
  public final AppCompatTextView serviceTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView subjectTv;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatTextView ticketNumberTv;

  @NonNull
  public final RecyclerView ticketsReplyRv;

  @NonNull
  public final AppCompatEditText commentEt;

  /**
   * Private and positional: actionBtn and submitBtn share a type, as do attachIv and attachmentIv.
   * A swapped argument in bind would compile and silently wire the wrong view to each field.
   */
  private SupportTicketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionBtn,
      @NonNull AppCompatImageView attachIv,
      @NonNull AppCompatImageView attachmentIv,
      @NonNull AppCompatTextView createDateTv,
      @NonNull AppCompatTextView serviceTv,
      @NonNull AppCompatTextView statusTv,
      @NonNull AppCompatTextView subjectTv,
      @NonNull AppCompatButton submitBtn,
      @NonNull AppCompatTextView ticketNumberTv,
      @NonNull RecyclerView ticketsReplyRv,
      @NonNull AppCompatEditText commentEt) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.attachIv = attachIv;
    this.attachmentIv = attachmentIv;
    this.createDateTv = createDateTv;
    this.serviceTv = serviceTv;
    this.statusTv = statusTv;
    this.subjectTv = subjectTv;
    this.submitBtn = submitBtn;
    this.ticketNumberTv = ticketNumberTv;
    this.ticketsReplyRv = ticketsReplyRv;
    this.commentEt = commentEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_support_ticket_details, parent, false);
    // A true attachToParent with no parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each lookup records its id before searching, and a null result jumps past the return to the
    // throw. Since commentEt is looked up last, it can only be reported when the other ten views
    // were all found.
    missingId: {
      id = R.id.actionBtn;
      AppCompatButton actionBtn = ViewFinder.findChildViewById(id, rootView);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.attachIv;
      AppCompatImageView attachIv = ViewFinder.findChildViewById(id, rootView);
      if (attachIv == null) {
        break missingId;
      }

      id = R.id.attachmentIv;
      AppCompatImageView attachmentIv = ViewFinder.findChildViewById(id, rootView);
      if (attachmentIv == null) {
        break missingId;
      }

      id = R.id.createDateTv;
      AppCompatTextView createDateTv = ViewFinder.findChildViewById(id, rootView);
      if (createDateTv == null) {
        break missingId;
      }

      id = R.id.serviceTv;
      AppCompatTextView serviceTv = ViewFinder.findChildViewById(id, rootView);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      AppCompatTextView statusTv = ViewFinder.findChildViewById(id, rootView);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      AppCompatTextView subjectTv = ViewFinder.findChildViewById(id, rootView);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.ticketNumberTv;
      AppCompatTextView ticketNumberTv = ViewFinder.findChildViewById(id, rootView);
      if (ticketNumberTv == null) {
        break missingId;
      }

      id = R.id.ticketsReplyRv;
      RecyclerView ticketsReplyRv = ViewFinder.findChildViewById(id, rootView);
      if (ticketsReplyRv == null) {
        break missingId;
      }

      id = R.id.commentEt;
      AppCompatEditText commentEt = ViewFinder.findChildViewById(id, rootView);
      if (commentEt == null) {
        break missingId;
      }

      // All eleven views are present here; the cast requires the root to be a LinearLayout or
      // throws ClassCastException.
      return new SupportTicketDetailsBinding((LinearLayout) rootView, actionBtn, attachIv, attachmentIv, createDateTv, serviceTv, statusTv, subjectTv, submitBtn, ticketNumberTv, ticketsReplyRv, commentEt);
    }
    // Converts the failed integer id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
