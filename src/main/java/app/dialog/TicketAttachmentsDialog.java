/*
 * Dialog listing a ticket's attachments. onCreate gives attachmentRv a layout through
 * RecyclerViewKt, then a TicketAttachmentAdapter over the stored list. The adapter gets a click
 * handler that opens the tapped attachment, reaching the activity through the enclosing dialog.
 * closeTv gets a ClickDispatcher built with index 15 and this dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.Attachment;
import com.beldenia.ui.activity.MainActivity;

import app.adapter.TicketAttachmentAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.media.RecyclerViewKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.TicketAttachmentsBinding;
import app.ui.listeners.ClickDispatcher;
import app.utils.AttachmentUtils;

import java.util.ArrayList;
import java.util.List;

public final class TicketAttachmentsDialog extends BaseBindingDialog<TicketAttachmentsBinding> {
    /**
     * Also passed to the base dialog as its context; not null-checked.
     */
    public final MainActivity activity;
    /**
     * Holds the same list object the caller passed, so later changes to that list are visible
     * through this field.
     */
    public final List<Attachment> attachments;

    public TicketAttachmentsDialog(MainActivity activity, ArrayList<Attachment> attachments) {
        super(activity);
        // Only the list is checked; null throws NullPointerException naming attachmentList.
        Intrinsics.checkNotNullParameter(attachments, "attachmentList");
        this.activity = activity;
        this.attachments = attachments;
    }

    @Override
    public final Function1<LayoutInflater, TicketAttachmentsBinding> getBindingInflater() {
        return TicketAttachmentsDialog$bindingInflater$1.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TicketAttachmentsBinding binding = getBinding();
        RecyclerView recyclerView = binding.attachmentRv;
        // Throws if the bound attachmentRv is null, before the layout is set.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "attachmentRv");
        RecyclerViewKt.setDefaultRtlGridLayout(recyclerView);
        // Opens a tapped attachment from its base64 content.
        final class AttachmentClickHandler extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object item, Object position, Object extra) {
                Attachment attachment = (Attachment) item;
                ((Number) position).intValue();
                ((Number) extra).intValue();
                // A null item is skipped. Otherwise its name and base64 content go to
                // AttachmentUtils.openAttachment together with the activity.
                if (attachment != null) {
                    AttachmentUtils.openAttachment(TicketAttachmentsDialog.this.activity, attachment.getName(), attachment.getBase64Format());
                }
                // Function3 must return a value, so Unit is returned in every case.
                return Unit.INSTANCE;
            }

            public AttachmentClickHandler() {
                // Arity 3 matches the three arguments of Function3.
                super(3);
            }
        }
        AttachmentClickHandler attachmentClickHandler = new AttachmentClickHandler();
        RecyclerView recyclerView2 = binding.attachmentRv;
        // The adapter receives both the list and the handler. A new handler is created on each
        // onCreate call.
        recyclerView2.setAdapter(new TicketAttachmentAdapter(this.attachments, attachmentClickHandler));
        binding.closeTv.setOnClickListener(new ClickDispatcher(15, this));
    }
}
