/*
 * Handles a click on a reply's attachment icon in the ticket-details screen. It keeps the reply's
 * attachments whose extension is png, jpg, xls or xlsx and shows them in a
 * TicketAttachmentsDialog. When none remain, it shows a not-supported message instead. The third
 * argument is read but has no effect.
 */
package support;

import com.beldenia.R;
import com.beldenia.model.api.Attachment;
import com.beldenia.model.api.Reply;
import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import app.dialog.TicketAttachmentsDialog;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AttachmentFilterCallback extends Lambda implements Function3 {
    public final SupportTicketDetailsFragment fragment;

    public AttachmentFilterCallback(SupportTicketDetailsFragment supportTicketDetailsFragment) {
        super(3);
        this.fragment = supportTicketDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        Reply reply = (Reply) obj;
        int intValue = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        if (reply != null) {
            // Only the operator and user attachment views react; any other view id, or a null
            // reply, does nothing.
            if (intValue == R.id.operatorAttachmentIv || intValue == R.id.userAttachmentIv) {
                Iterable<Attachment> attachments = reply.getAttachments();
                ArrayList list = null;
                if (attachments != null) {
                    list = new ArrayList();
                    for (Object next : attachments) {
                        // Keeps an attachment only when StringsKt.f2 of its name equals png, jpg, xls
                        // or xlsx.
                        if (Intrinsics.areEqual(StringsKt.substringAfterLast(((Attachment) next).getName(), '.', ((Attachment) next).getName()), "png") || Intrinsics.areEqual(StringsKt.substringAfterLast(((Attachment) next).getName(), '.', ((Attachment) next).getName()), "jpg") || Intrinsics.areEqual(StringsKt.substringAfterLast(((Attachment) next).getName(), '.', ((Attachment) next).getName()), "xls") || Intrinsics.areEqual(StringsKt.substringAfterLast(((Attachment) next).getName(), '.', ((Attachment) next).getName()), "xlsx")) {
                            // substringAfterLast yields the text after the last dot, or the whole
                            // name when there is no dot, and the comparison is case-sensitive:
                            // "scan.jpg" gives "jpg" and is kept, while "scan.JPG" or "scan.jpeg"
                            // are dropped.
                            z = true;
                        } else {
                            z = false;
                        }
                        if (z) {
                            list.add(next);
                        }
                    }
                }
                // list stays null when the reply has no attachments, so that case gets the same
                // message as a list with no supported files.
                if (list == null || list.isEmpty()) {
                    this.fragment.showMessage("فایل مورد نظر پشتیبانی نمی\u200cشود.");
                } else {
                    new TicketAttachmentsDialog(this.fragment.getMainActivity(), list).show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
