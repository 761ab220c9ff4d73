/*
 * Reads the attachments output from a WrappedPackage and, if present, passes it to the fragment's
 * withBinding as an AttachmentFilesLoader.
 */
package app.messages;

import com.beldenia.model.api.GardaLorServicesMessageAttachmentsOutput;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the attachments of a message once the call succeeds.
 */
public final class AttachmentsResponseHandler extends Lambda implements Function1 {

    public final PlusMessageDetailsFragment host;

    @Override public Object invoke(Object arg) {
        // The argument must be a WrappedPackage; its response may be null.
        AyanResponse resp = ((WrappedPackage) arg).getResponse();
        // A null response or null parameters both yield null here.
        GardaLorServicesMessageAttachmentsOutput body = resp != null
                ? (GardaLorServicesMessageAttachmentsOutput) resp.getParameters() : null;
        // With no body nothing is bound and the handler simply returns.
        if (body == null) {
            return Unit.INSTANCE;
        }
        PlusMessageDetailsFragment f = host;
        // The loader holds both the output and the fragment, so it can reach the fragment while
        // binding.
        f.withBinding(new AttachmentFilesLoader(body, f));
        return Unit.INSTANCE;
    }

    public AttachmentsResponseHandler(PlusMessageDetailsFragment host) {
        super(1);
        this.host = host;
    }
}
