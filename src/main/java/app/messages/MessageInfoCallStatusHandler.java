/*
 * Attaches a success handler to an AyanCallStatus for the message info call; each invoke registers
 * a new MessageInfoResponseHandler for the same fragment.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the success handler of the message info call.
 */
public final class MessageInfoCallStatusHandler extends Lambda implements Function1 {

    public final PlusMessageDetailsFragment host;

    /**
     * The argument must be an AyanCallStatus, or the cast throws ClassCastException.
     */
    @Override public Object invoke(Object ctx) {
        ((AyanCallStatus) ctx).success(new MessageInfoResponseHandler(host));
        return Unit.INSTANCE;
    }

    /**
     * The parameter named fragment is stored as host.
     */
    public MessageInfoCallStatusHandler(PlusMessageDetailsFragment fragment) {
        super(1);
        this.host = fragment;
    }
}
