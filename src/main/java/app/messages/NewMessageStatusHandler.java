/*
 * Registers a success handler on the call status of a new urban message request; the handler is an
 * UrbanAttachmentUploader bound to the new-message fragment.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewMessageStatusHandler extends Lambda implements Function1 {
    public final NewUrbanMessageFragment $fragment;

    public NewMessageStatusHandler(NewUrbanMessageFragment newUrbanMessageFragment) {
        super(1);
        this.$fragment = newUrbanMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        // The handler is created per call and holds the fragment it was given.
        ayanCallStatus.success(new UrbanAttachmentUploader(this.$fragment));
        return Unit.INSTANCE;
    }
}
