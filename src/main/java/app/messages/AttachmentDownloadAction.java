/*
 * Sets up what happens when an attachment-file request succeeds. Given the call's AyanCallStatus,
 * it registers a success handler bound to the details fragment and to the attachment item being
 * fetched.
 */
package app.messages;

import com.beldenia.model.api.GardaLorServicesMessageAttachmentsItem;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttachmentDownloadAction extends Lambda implements Function1 {
    public final PlusMessageDetailsFragment $detailsFragment;
    public final GardaLorServicesMessageAttachmentsItem $attachmentItem;

    public AttachmentDownloadAction(PlusMessageDetailsFragment plusMessageDetailsFragment, GardaLorServicesMessageAttachmentsItem gardaLorServicesMessageAttachmentsItem) {
        super(1);
        this.$detailsFragment = plusMessageDetailsFragment;
        this.$attachmentItem = gardaLorServicesMessageAttachmentsItem;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        // A new handler per attachment keeps each reply tied to its own item, so that item's file
        // name and extension go on the right entry.
        ayanCallStatus.success(new AttachmentFileResponseHandler(this.$detailsFragment, this.$attachmentItem));
        return Unit.INSTANCE;
    }
}
