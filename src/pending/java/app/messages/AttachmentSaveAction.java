package app.messages;

import com.beldenia.model.PlusMessagesAttachment;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;

import app.util.RecyclerViewUtils;

/**
 * Three-argument handler that saves an attachment through the fragment's activity.
 */
public final class AttachmentSaveAction extends ka.j_2 implements ja.p_2 {
    public final PlusMessageDetailsFragment fragment;

    @Override
    public final Object c(Object item, Object firstNumber, Object secondNumber) {
        PlusMessagesAttachment plusMessagesAttachment = (PlusMessagesAttachment) item;
        ((Number) firstNumber).intValue();
        ((Number) secondNumber).intValue();
        // A null attachment does nothing.
        if (plusMessagesAttachment != null) {
            RecyclerViewUtils.saveBase64File(this.fragment.getBaseActivity(), plusMessagesAttachment.getName(), plusMessagesAttachment.getBase64Format());
        }
        return y9.k_2.a;
    }

    public AttachmentSaveAction(PlusMessageDetailsFragment plusMessageDetailsFragment) {
        super(3);
        this.fragment = plusMessageDetailsFragment;
    }
}
