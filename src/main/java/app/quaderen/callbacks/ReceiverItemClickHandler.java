/*
 * Handles a tap on one of a receiver row's two actions. It finds the tapped receiver in the
 * fragment's voucher input, then either removes it and redraws the list, or opens an edit sheet
 * that reports back with the receiver's position. The receiver list in fragment.voucherInput is
 * shared state and is changed in place.
 */
package app.quaderen.callbacks;

import com.beldenia.R;
import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.SenderOrReciever;
import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;
import app.ui.binding.ReceiverDetailsBinding;
import app.ui.sheet.SenderRecieverInfoSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Clicks on a receiver row: "delete" drops the receiver from the voucher, "edit" opens the
 * receiver sheet filled with the row's details; the answer replaces that receiver.
 */
public final class ReceiverItemClickHandler extends Lambda implements Function3 {
    public final ReceiverDetailsBinding binding;
    public final ReceiverDetailsFragment fragment;

    /**
     * Arity 3 matches the three arguments invoke takes; the third one is never read.
     */
    public ReceiverItemClickHandler(ReceiverDetailsBinding receiverDetailsBinding, ReceiverDetailsFragment receiverDetailsFragment) {
        super(3);
        this.binding = receiverDetailsBinding;
        this.fragment = receiverDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SenderOrReciever receiver = (SenderOrReciever) obj;
        int viewId = ((Number) obj2).intValue();
        BaranehVocherCreateInput input = this.fragment.voucherInput;
        // If either value is null there is no row or no voucher being built, so the tap is
        // ignored.
        if (receiver == null || input == null) {
            return Unit.INSTANCE;
        }
        // indexOf compares with equals, so the first receiver equal to the tapped one is the one
        // acted on; a receiver that is no longer in the list gives -1 and the tap is ignored.
        int index = input.getReceivers().indexOf(receiver);
        if (index < 0) {
            return Unit.INSTANCE;
        }
        if (viewId == R.id.deleteTv) {
            // remove(int) deletes by position, not by object; showReceivers then redraws from the
            // changed list.
            input.getReceivers().remove(index);
            this.fragment.showReceivers();
        } else if (viewId == R.id.editTv) {
            // Boolean.TRUE.equals turns a null legal-personality flag into false; the confirm
            // handler keeps index so that its answer replaces the entry at that position.
            new SenderRecieverInfoSheet(this.fragment.getMainActivity(), true, receiver.getName(), receiver.getNationalCode(),
                    receiver.getMobilePhone(), Boolean.TRUE.equals(receiver.getLegalPersonality()),
                    new ReceiverConfirmHandler(this.fragment, index)).show();
        }
        return Unit.INSTANCE;
    }
}
