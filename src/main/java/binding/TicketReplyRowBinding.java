/*
 * Binds the row_ticket_reply layout, which has a RelativeLayout root and two CardView sides,
 * operator and user. Each side has an attachment image, comment and date views ending in Tv, and
 * two more text views ending in Text. inflate always ends in bind, which requires twelve children
 * and reports the first one missing. The public nine-view constructor finds the four Text views
 * under the root itself. Both paths reach the private constructor, which only stores the thirteen
 * references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_ticket_reply}. */
public final class TicketReplyRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView operatorAttachmentIv;

  @NonNull
  public final AppCompatTextView operatorCommentTv;

  @NonNull
  public final AppCompatTextView operatorDateTv;

  @NonNull
  public final CardView operatorRl;

  @NonNull
  public final AppCompatImageView userAttachmentIv;

  @NonNull
  public final AppCompatTextView userCommentTv;

  @NonNull
  public final AppCompatTextView userDateTv;

  @NonNull
  public final CardView userRl;

  @NonNull
  public final AppCompatTextView operatorCommentText;

  @NonNull
  public final AppCompatTextView operatorDateText;

  @NonNull
  public final AppCompatTextView userCommentText;

  @NonNull
  public final AppCompatTextView userDateText;

  /**
   * Does no lookups of its own. bind reaches it only with views it has already checked for null.
   */
  private TicketReplyRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView operatorAttachmentIv,
      @NonNull AppCompatTextView operatorCommentTv,
      @NonNull AppCompatTextView operatorDateTv,
      @NonNull CardView operatorRl,
      @NonNull AppCompatImageView userAttachmentIv,
      @NonNull AppCompatTextView userCommentTv,
      @NonNull AppCompatTextView userDateTv,
      @NonNull CardView userRl,
      @NonNull AppCompatTextView operatorCommentText,
      @NonNull AppCompatTextView operatorDateText,
      @NonNull AppCompatTextView userCommentText,
      @NonNull AppCompatTextView userDateText) {
    this.rootView = rootView;
    this.operatorAttachmentIv = operatorAttachmentIv;
    this.operatorCommentTv = operatorCommentTv;
    this.operatorDateTv = operatorDateTv;
    this.operatorRl = operatorRl;
    this.userAttachmentIv = userAttachmentIv;
    this.userCommentTv = userCommentTv;
    this.userDateTv = userDateTv;
    this.userRl = userRl;
    this.operatorCommentText = operatorCommentText;
    this.operatorDateText = operatorDateText;
    this.userCommentText = userCommentText;
    this.userDateText = userDateText;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public TicketReplyRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView operatorAttachmentIv,
      @NonNull AppCompatTextView operatorCommentTv,
      @NonNull AppCompatTextView operatorDateTv,
      @NonNull CardView operatorRl,
      @NonNull AppCompatImageView userAttachmentIv,
      @NonNull AppCompatTextView userCommentTv,
      @NonNull AppCompatTextView userDateTv,
      @NonNull CardView userRl) {
    // The four Text views are searched under rootView here rather than passed in. These results
    // are stored without the null check that bind applies.
    this(rootView,
        operatorAttachmentIv,
        operatorCommentTv,
        operatorDateTv,
        operatorRl,
        userAttachmentIv,
        userCommentTv,
        userDateTv,
        userRl,
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.operatorCommentText, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.operatorDateText, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.userCommentText, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.userDateText, rootView));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static TicketReplyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketReplyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params. The root is added to it just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_ticket_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketReplyRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. The
    // lookups run in alphabetical order of ID name, which decides which view the exception names
    // when several are absent. For example, with both operatorDateTv and userRl missing,
    // operatorDateTv is reported.
    missingId: {
      id = R.id.operatorAttachmentIv;
      AppCompatImageView operatorAttachmentIv = ViewFinder.findChildViewById(id, rootView);
      if (operatorAttachmentIv == null) {
        break missingId;
      }

      id = R.id.operatorCommentText;
      AppCompatTextView operatorCommentText = ViewFinder.findChildViewById(id, rootView);
      if (operatorCommentText == null) {
        break missingId;
      }

      id = R.id.operatorCommentTv;
      AppCompatTextView operatorCommentTv = ViewFinder.findChildViewById(id, rootView);
      if (operatorCommentTv == null) {
        break missingId;
      }

      id = R.id.operatorDateText;
      AppCompatTextView operatorDateText = ViewFinder.findChildViewById(id, rootView);
      if (operatorDateText == null) {
        break missingId;
      }

      id = R.id.operatorDateTv;
      AppCompatTextView operatorDateTv = ViewFinder.findChildViewById(id, rootView);
      if (operatorDateTv == null) {
        break missingId;
      }

      id = R.id.operatorRl;
      CardView operatorRl = ViewFinder.findChildViewById(id, rootView);
      if (operatorRl == null) {
        break missingId;
      }

      id = R.id.userAttachmentIv;
      AppCompatImageView userAttachmentIv = ViewFinder.findChildViewById(id, rootView);
      if (userAttachmentIv == null) {
        break missingId;
      }

      id = R.id.userCommentText;
      AppCompatTextView userCommentText = ViewFinder.findChildViewById(id, rootView);
      if (userCommentText == null) {
        break missingId;
      }

      id = R.id.userCommentTv;
      AppCompatTextView userCommentTv = ViewFinder.findChildViewById(id, rootView);
      if (userCommentTv == null) {
        break missingId;
      }

      id = R.id.userDateText;
      AppCompatTextView userDateText = ViewFinder.findChildViewById(id, rootView);
      if (userDateText == null) {
        break missingId;
      }

      id = R.id.userDateTv;
      AppCompatTextView userDateTv = ViewFinder.findChildViewById(id, rootView);
      if (userDateTv == null) {
        break missingId;
      }

      id = R.id.userRl;
      CardView userRl = ViewFinder.findChildViewById(id, rootView);
      if (userRl == null) {
        break missingId;
      }

      // The arguments follow the private constructor's order, not the lookup order above: the
      // root, the four operator views, the four user views, then the four Text views. The cast
      // requires the root to be a RelativeLayout.
      return new TicketReplyRowBinding((RelativeLayout) rootView, operatorAttachmentIv, operatorCommentTv, operatorDateTv, operatorRl, userAttachmentIv, userCommentTv, userDateTv, userRl, operatorCommentText, operatorDateText, userCommentText, userDateText);
    }
    // The message carries the full resource name of the first ID not found, for example one ending
    // in id/operatorRl when only that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
