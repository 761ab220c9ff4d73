package app.messages;

import com.beldenia.model.api.GardaLorServicesMessageInfoOutput;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

/**
 * On success the info payload is bound to the item views through the
 * view-binding hook.
 */
public final class MessageInfoResponseHandler extends ka.j_2 implements Function1 {

    public final PlusMessageDetailsFragment host;

    @Override public Object invoke(Object arg) {
        AyanResponse outer = ((WrappedPackage) arg).getResponse();
        GardaLorServicesMessageInfoOutput info = outer != null
                ? (GardaLorServicesMessageInfoOutput) outer.getParameters()
                : null;
        // A null response or null parameters leaves the views unchanged.
        if (info == null) {
            return y9.k_2.a;
        }
        // The info is applied only through the fragment's binding hook.
        host.withBinding(new MessageInfoViewBinder(info));
        return y9.k_2.a;
    }

    public MessageInfoResponseHandler(PlusMessageDetailsFragment fragment) {
        super(1);
        this.host = fragment;
    }
}
