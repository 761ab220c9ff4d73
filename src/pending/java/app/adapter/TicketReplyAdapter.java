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

import utils.AppUtils;

import java.util.Collection;
import java.util.List;

/**
 * Ticket conversation rows. Operator replies use the operator card, and every other reply uses the
 * user card.
 */
public final class TicketReplyAdapter extends ViewBindingAdapter<Reply, TicketReplyRowBinding> {

    public TicketReplyAdapter(List list, AttachmentFilterCallback attachmentFilterCallback) {
        super(list, attachmentFilterCallback);
    }

    @Override
    public final ja.p_2<LayoutInflater, ViewGroup, Boolean, TicketReplyRowBinding> getBindingInflater() {
        return TicketReplyInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindHolder(bindingViewHolder, i);
        AppCompatTextView appCompatTextView;
        String str;
        // Each bind shows exactly one card and hides the other, so a recycled row switches sides
        // correctly.
        if (!this.currentItems.get(i).getIsOperator()) {
            TicketReplyRowBinding ticketReplyRowBinding = (TicketReplyRowBinding) bindingViewHolder.rowBinding;
            CardView cardView = ticketReplyRowBinding.userRl;
            ka.i_2.e("holder.mainView.userRl", cardView);
            ViewUtils.show(cardView);
            CardView cardView2 = ticketReplyRowBinding.operatorRl;
            ka.i_2.e("holder.mainView.operatorRl", cardView2);
            ViewUtils.hide(cardView2);
            String formatMessageDate = this.currentItems.get(i).getCreateDate();
            ticketReplyRowBinding.userDateText.setText(formatMessageDate);
            appCompatTextView = ticketReplyRowBinding.userCommentText;
            str = "holder.mainView.userCommentTv";
        } else {
            TicketReplyRowBinding ticketReplyRowBinding2 = (TicketReplyRowBinding) bindingViewHolder.rowBinding;
            CardView cardView3 = ticketReplyRowBinding2.userRl;
            ka.i_2.e("holder.mainView.userRl", cardView3);
            ViewUtils.hide(cardView3);
            CardView cardView4 = ticketReplyRowBinding2.operatorRl;
            ka.i_2.e("holder.mainView.operatorRl", cardView4);
            ViewUtils.show(cardView4);
            String formatMessageDate2 = this.currentItems.get(i).getCreateDate();
            ticketReplyRowBinding2.operatorDateText.setText(formatMessageDate2);
            appCompatTextView = ticketReplyRowBinding2.operatorCommentText;
            str = "holder.mainView.operatorCommentTv";
        }
        // Both branches leave the visible side's comment view in appCompatTextView, so the comment
        // is written once, here.
        ka.i_2.e(str, appCompatTextView);
        AppUtils.setCommentText(appCompatTextView, this.currentItems.get(i).getComment());
        TicketReplyRowBinding ticketReplyRowBinding3 = (TicketReplyRowBinding) bindingViewHolder.rowBinding;
        AppCompatImageView appCompatImageView = ticketReplyRowBinding3.operatorAttachmentIv;
        ka.i_2.e("holder.mainView.operatorAttachmentIv", appCompatImageView);
        // A null attachment list counts as empty. Both icons get the same visibility whichever
        // side is shown, so neither keeps a stale state after recycling.
        Collection list = this.currentItems.get(i).getAttachments();
        ViewUtils.showIf(appCompatImageView, !(list == null || list.isEmpty()));
        AppCompatImageView appCompatImageView2 = ticketReplyRowBinding3.userAttachmentIv;
        ka.i_2.e("holder.mainView.userAttachmentIv", appCompatImageView2);
        Collection list2 = this.currentItems.get(i).getAttachments();
        ViewUtils.showIf(appCompatImageView2, !(list2 == null || list2.isEmpty()));
    }

    @Override
    public final BindingViewHolder<Reply, TicketReplyRowBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        ka.i_2.f("parent", viewGroup);
        // Listeners for both attachment icons are attached once per holder here, rather than on
        // every bind.
        BindingViewHolder<Reply, TicketReplyRowBinding> onCreateViewHolder = super.onCreateViewHolder(viewGroup, i);
        TicketReplyRowBinding ticketReplyRowBinding = onCreateViewHolder.rowBinding;
        AppCompatImageView userAttachmentIv = ticketReplyRowBinding.userAttachmentIv;
        ka.i_2.e("it.mainView.userAttachmentIv", userAttachmentIv);
        onCreateViewHolder.setClickListener(userAttachmentIv, null);
        AppCompatImageView operatorAttachmentIv = ticketReplyRowBinding.operatorAttachmentIv;
        ka.i_2.e("it.mainView.operatorAttachmentIv", operatorAttachmentIv);
        onCreateViewHolder.setClickListener(operatorAttachmentIv, null);
        return onCreateViewHolder;
    }
}
