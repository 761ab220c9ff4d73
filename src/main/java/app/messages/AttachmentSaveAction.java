/*
 * Item callback that saves one attachment's base64 content as a file named after the attachment,
 * through the fragment's base activity.
 */
package app.messages;

import com.beldenia.model.PlusMessagesAttachment;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;

import util.RecyclerViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AttachmentSaveAction extends Lambda implements Function3 {
    public final PlusMessageDetailsFragment fragment;

    @Override
    public final Object invoke(Object item, Object firstNumber, Object secondNumber) {
        PlusMessagesAttachment plusMessagesAttachment = (PlusMessagesAttachment) item;
        ((Number) firstNumber).intValue();
        ((Number) secondNumber).intValue();
        // A null item saves nothing, and the call still returns Unit.
        if (plusMessagesAttachment != null) {
            RecyclerViewUtils.saveBase64File(this.fragment.getBaseActivity(), plusMessagesAttachment.getName(), plusMessagesAttachment.getBase64Format());
        }
        return Unit.INSTANCE;
    }

    public AttachmentSaveAction(PlusMessageDetailsFragment plusMessageDetailsFragment) {
        super(3);
        this.fragment = plusMessageDetailsFragment;
    }
}
