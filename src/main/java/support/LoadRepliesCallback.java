/*
 * Turns a successful replies response into the reply list shown on the ticket details screen. The
 * fetched replies are appended to the fragment's replies list, and the ticket's own description is
 * added as a final entry. A reversed copy of that list is then handed to a new TicketReplyAdapter
 * together with an attachment callback bound to the fragment.
 */
package support;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.Reply;
import com.beldenia.model.api.SupportTicketInfoOutput;
import com.beldenia.model.api.SupportTicketRepliesOutput;
import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import app.ui.binding.SupportTicketDetailsBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.TicketReplyAdapter;

import util.RecyclerViewUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoadRepliesCallback extends Lambda implements Function1 {
    public final SupportTicketDetailsFragment fragment;

    @Override
    public final Object invoke(Object object) {
        WrappedPackage it = (WrappedPackage) object;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse response = it.getResponse();
        SupportTicketRepliesOutput parameters = (SupportTicketRepliesOutput) (response != null ? response.getParameters() : null);
        // A missing response or missing parameters leave both the list and the RecyclerView
        // untouched.
        if (parameters != null) {
            SupportTicketDetailsFragment fragment = this.fragment;
            // The replies are appended rather than replacing the list, so entries from earlier
            // invocations stay in it.
            fragment.replies.addAll(parameters.getReplies());
            SupportTicketInfoOutput ticketInfo = fragment.ticketInfo;
            ArrayList<Reply> replies = fragment.replies;
            if (ticketInfo != null) {
                // The ticket body becomes a Reply built from its attachments, description, create
                // date and id, with false as the last argument. It is skipped when ticketInfo is
                // null.
                replies.add(new Reply(ticketInfo.getAttachments(), ticketInfo.getDescription(), ticketInfo.getCreateDate(), ticketInfo.getID(), false));
            }
            Intrinsics.checkNotNullParameter(replies, "<this>");
            List<Reply> replyList;
            // Reversing puts the last-added entries first. For example, [r1, r2] plus ticket t
            // become [r1, r2, t], shown as [t, r2, r1]. Both branches copy, so the adapter never
            // holds the fragment's own list.
            if (replies.size() <= 1) {
                replyList = CollectionsKt.toMutableList(replies);
            } else {
                replyList = CollectionsKt.toMutableList(replies);
                Collections.reverse(replyList);
            }
            RecyclerView recyclerView = ((SupportTicketDetailsBinding) fragment.getMainBinding()).ticketsReplyRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.ticketsReplyRv");
            // The RecyclerView is set up again and given a fresh adapter on every invocation.
            RecyclerViewUtils.setUp(recyclerView);
            SupportTicketDetailsBinding $this$apply = (SupportTicketDetailsBinding) fragment.getMainBinding();
            TicketReplyAdapter replyAdapter = new TicketReplyAdapter(replyList, new AttachmentFilterCallback(fragment));
            $this$apply.ticketsReplyRv.setAdapter(replyAdapter);
        }
        return Unit.INSTANCE;
    }

    public LoadRepliesCallback(SupportTicketDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
