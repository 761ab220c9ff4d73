/*
 * Builds a TicketReplyRowBinding by inflating row_ticket_reply and requiring eight children,
 * operator ones first and then user ones. Each lookup goes through ViewFinder, and the first one
 * not found stops the chain with a NullPointerException naming its ID. When all are found, the
 * binding is built from the RelativeLayout root and every child found.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import binding.TicketReplyRowBinding;

import app.caller.ViewFinder;

import com.beldenia.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TicketReplyInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final TicketReplyInflater INSTANCE = new TicketReplyInflater();

    public TicketReplyInflater() {
        // Function-reference metadata only: arity 3, the owner class, and the inflate name and
        // signature.
        super(3, TicketReplyRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowTicketReplyBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates unattached and adds the view to the parent only when the flag is true, so the
        // returned root is always the row.
        View view = layoutInflater.inflate(R.layout.row_ticket_reply, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(view);
        }
        // Reused for each ID in turn. For example, if userDateTv is missing, the first six lookups
        // succeed and the error names userDateTv.
        int operatorAttachmentIv = R.id.operatorAttachmentIv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChild(operatorAttachmentIv, view);
        if (appCompatImageView != null) {
            operatorAttachmentIv = R.id.operatorCommentTv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChild(operatorAttachmentIv, view);
            if (appCompatTextView != null) {
                operatorAttachmentIv = R.id.operatorDateTv;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChild(operatorAttachmentIv, view);
                if (appCompatTextView2 != null) {
                    operatorAttachmentIv = R.id.operatorRl;
                    CardView cardView = (CardView) ViewFinder.findChild(operatorAttachmentIv, view);
                    if (cardView != null) {
                        operatorAttachmentIv = R.id.userAttachmentIv;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChild(operatorAttachmentIv, view);
                        if (appCompatImageView2 != null) {
                            operatorAttachmentIv = R.id.userCommentTv;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChild(operatorAttachmentIv, view);
                            if (appCompatTextView3 != null) {
                                operatorAttachmentIv = R.id.userDateTv;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChild(operatorAttachmentIv, view);
                                if (appCompatTextView4 != null) {
                                    operatorAttachmentIv = R.id.userRl;
                                    CardView cardView2 = (CardView) ViewFinder.findChild(operatorAttachmentIv, view);
                                    if (cardView2 != null) {
                                        // Arguments are the root, then the operator attachment
                                        // icon, comment, date and card, then the user attachment
                                        // icon, comment, date and card. The root must be a
                                        // RelativeLayout, or the cast throws.
                                        return new TicketReplyRowBinding((RelativeLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2, cardView, appCompatImageView2, appCompatTextView3, appCompatTextView4, cardView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(operatorAttachmentIv);
        // getResourceName turns the last ID tried into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
