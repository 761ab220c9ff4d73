/*
 * Handles a successful attachment-file reply for the message details screen. Each reply with
 * parameters lowers the fragment's attachmentIndex count of pending files by one and appends a
 * PlusMessagesAttachment to its attachments list. The list is handed to the views only when that
 * count reaches zero.
 */
package app.messages;

import com.beldenia.model.PlusMessagesAttachment;
import com.beldenia.model.api.GardaLorServicesMessageAttachmentFileOutput;
import com.beldenia.model.api.GardaLorServicesMessageAttachmentsItem;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttachmentFileResponseHandler extends Lambda implements Function1 {
    public final PlusMessageDetailsFragment $detailsFragment;
    public final GardaLorServicesMessageAttachmentsItem $attachmentItem;

    public AttachmentFileResponseHandler(PlusMessageDetailsFragment plusMessageDetailsFragment, GardaLorServicesMessageAttachmentsItem gardaLorServicesMessageAttachmentsItem) {
        super(1);
        this.$detailsFragment = plusMessageDetailsFragment;
        this.$attachmentItem = gardaLorServicesMessageAttachmentsItem;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanResponse response;
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        // A missing response or null parameters is skipped as a whole, so the pending count and
        // the list stay unchanged.
        if (!(wrappedPackage.getResponse() == null || (response = (AyanResponse) wrappedPackage.getResponse()) == null)) {
            GardaLorServicesMessageAttachmentFileOutput gardaLorServicesMessageAttachmentFileOutput = (GardaLorServicesMessageAttachmentFileOutput) response.getParameters();
            if (gardaLorServicesMessageAttachmentFileOutput != null) {
                PlusMessageDetailsFragment plusMessageDetailsFragment = this.$detailsFragment;
                // The count drops before the check below. Starting from 2, the first reply leaves
                // 1, and the second leaves 0 and shows the list.
                plusMessageDetailsFragment.attachmentIndex--;
                ArrayList arrayList = plusMessageDetailsFragment.attachments;
                // The entry holds the Base64 content, a name made of file name, dot and extension
                // (for example "report" and "pdf" give "report.pdf"), and the step name.
                arrayList.add(new PlusMessagesAttachment(gardaLorServicesMessageAttachmentFileOutput.getBase64Format(), this.$attachmentItem.getFileName() + "." + this.$attachmentItem.getExtention(), gardaLorServicesMessageAttachmentFileOutput.getStepName()));
                // Shows the attachments once every requested file has arrived
                if (plusMessageDetailsFragment.attachmentIndex == 0) {
                    plusMessageDetailsFragment.accessViews(new AttachmentListSetup(plusMessageDetailsFragment, arrayList));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
