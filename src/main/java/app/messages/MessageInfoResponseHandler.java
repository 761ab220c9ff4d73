/*
 * Takes the message info output from a WrappedPackage and, when present, has the fragment run
 * MessageInfoViewBinder on its binding.
 */
package app.messages;

import com.beldenia.model.api.GardaLorServicesMessageInfoOutput;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * On success the info payload is bound to the item views through the
 * view-binding hook.
 */
public final class MessageInfoResponseHandler extends Lambda implements Function1 {

    public final PlusMessageDetailsFragment host;

    @Override public Object invoke(Object arg) {
        // The argument must be a WrappedPackage; the response inside it may be null.
        AyanResponse outer = ((WrappedPackage) arg).getResponse();
        GardaLorServicesMessageInfoOutput info = outer != null
                ? (GardaLorServicesMessageInfoOutput) outer.getParameters()
                : null;
        // A missing response or missing parameters leave the views untouched.
        if (info == null) {
            return Unit.INSTANCE;
        }
        // The binder gets only the output; the fragment supplies the binding it fills.
        host.withBinding(new MessageInfoViewBinder(info));
        return Unit.INSTANCE;
    }

    public MessageInfoResponseHandler(PlusMessageDetailsFragment fragment) {
        super(1);
        this.host = fragment;
    }
}
