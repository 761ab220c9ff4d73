/*
 * Renders ticket replies as rows that show either a user card or an operator card, chosen by the
 * reply's operator flag. Each bind fills the date and comment of the visible card only, then sets
 * both attachment icons from the reply's attachment list. onCreateViewHolder wires both attachment
 * icons once per holder, and TicketReplyInflater supplies the row binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.TicketReplyRowBinding;

import com.beldenia.model.api.Reply;

import support.AttachmentFilterCallback;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import unnamed.ViewUtils;

import app.util.AppUtils;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TicketReplyAdapter extends ViewBindingAdapter<Reply, TicketReplyRowBinding> {

    public TicketReplyAdapter(List list, AttachmentFilterCallback attachmentFilterCallback) {
        // The list and the filter callback go to ViewBindingAdapter unchanged.
        super(list, attachmentFilterCallback);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, TicketReplyRowBinding> getBindingInflater() {
        return TicketReplyInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        AppCompatTextView appCompatTextView;
        String str;
        // Non-operator replies show the user card and hide the operator card. Both cards are set
        // on every bind, so a recycled row never shows both.
        if (!this.currentItems.get(i).getIsOperator()) {
            TicketReplyRowBinding ticketReplyRowBinding = (TicketReplyRowBinding) bindingViewHolder.rowBinding;
            CardView cardView = ticketReplyRowBinding.userRl;
            Intrinsics.checkNotNullExpressionValue(cardView, "holder.mainView.userRl");
            ViewUtils.show(cardView);
            CardView cardView2 = ticketReplyRowBinding.operatorRl;
            Intrinsics.checkNotNullExpressionValue(cardView2, "holder.mainView.operatorRl");
            ViewUtils.hide(cardView2);
            String formatMessageDate = this.currentItems.get(i).getCreateDate();
            ticketReplyRowBinding.userDateText.setText(formatMessageDate);
            // Only the target comment view and its check label are chosen here. The shared steps
            // after the if/else fill the view, so both branches end the same way.
            appCompatTextView = ticketReplyRowBinding.userCommentText;
            str = "holder.mainView.userCommentTv";
        } else {
            TicketReplyRowBinding ticketReplyRowBinding2 = (TicketReplyRowBinding) bindingViewHolder.rowBinding;
            CardView cardView3 = ticketReplyRowBinding2.userRl;
            Intrinsics.checkNotNullExpressionValue(cardView3, "holder.mainView.userRl");
            ViewUtils.hide(cardView3);
            CardView cardView4 = ticketReplyRowBinding2.operatorRl;
            Intrinsics.checkNotNullExpressionValue(cardView4, "holder.mainView.operatorRl");
            ViewUtils.show(cardView4);
            String formatMessageDate2 = this.currentItems.get(i).getCreateDate();
            ticketReplyRowBinding2.operatorDateText.setText(formatMessageDate2);
            appCompatTextView = ticketReplyRowBinding2.operatorCommentText;
            str = "holder.mainView.operatorCommentTv";
        }
        // Throws NullPointerException with the chosen label if the binding holds no such view.
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, str);
        // The hidden card's date and comment keep whatever they held before, since only the
        // visible card is rewritten.
        AppUtils.setCommentText(appCompatTextView, this.currentItems.get(i).getComment());
        TicketReplyRowBinding ticketReplyRowBinding3 = (TicketReplyRowBinding) bindingViewHolder.rowBinding;
        AppCompatImageView appCompatImageView = ticketReplyRowBinding3.operatorAttachmentIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.mainView.operatorAttachmentIv");
        Collection list = this.currentItems.get(i).getAttachments();
        // An icon is shown only for a non-null, non-empty attachment list. A null or empty list
        // hides it, and one attachment shows it. Both icons get the same result whichever card is
        // visible.
        ViewUtils.showIf(appCompatImageView, !(list == null || list.isEmpty()));
        AppCompatImageView appCompatImageView2 = ticketReplyRowBinding3.userAttachmentIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "holder.mainView.userAttachmentIv");
        Collection list2 = this.currentItems.get(i).getAttachments();
        ViewUtils.showIf(appCompatImageView2, !(list2 == null || list2.isEmpty()));
    }

    @Override
    public final BindingViewHolder<Reply, TicketReplyRowBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder<Reply, TicketReplyRowBinding> onCreateViewHolder = super.onCreateViewHolder(viewGroup, i);
        TicketReplyRowBinding ticketReplyRowBinding = onCreateViewHolder.rowBinding;
        AppCompatImageView userAttachmentIv = ticketReplyRowBinding.userAttachmentIv;
        Intrinsics.checkNotNullExpressionValue(userAttachmentIv, "it.mainView.userAttachmentIv");
        // Both icons are wired once at creation rather than per bind, with null as the second
        // argument, so recycled holders keep this wiring.
        onCreateViewHolder.setClickListener(userAttachmentIv, null);
        AppCompatImageView operatorAttachmentIv = ticketReplyRowBinding.operatorAttachmentIv;
        Intrinsics.checkNotNullExpressionValue(operatorAttachmentIv, "it.mainView.operatorAttachmentIv");
        onCreateViewHolder.setClickListener(operatorAttachmentIv, null);
        return onCreateViewHolder;
    }
}
