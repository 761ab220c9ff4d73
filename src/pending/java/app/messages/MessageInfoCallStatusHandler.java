package app.messages;

import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers the success handler of the message info call.
 */
public final class MessageInfoCallStatusHandler extends ka.j_2 implements Function1 {

    public final PlusMessageDetailsFragment host;

    /**
     * Only a success handler is registered; other outcomes are left to the status object.
     */
    @Override public Object invoke(Object ctx) {
        ((AyanCallStatus) ctx).success(new MessageInfoResponseHandler(host));
        return y9.k_2.a;
    }

    public MessageInfoCallStatusHandler(PlusMessageDetailsFragment fragment) {
        super(1);
        this.host = fragment;
    }
}
