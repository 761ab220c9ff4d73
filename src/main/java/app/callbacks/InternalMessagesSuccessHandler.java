/*
 * Copies the internal messages from a successful response into two MainActivity maps keyed by each
 * message's location, then runs onDone.
 */
package app.callbacks;

import com.beldenia.model.api.GetInternalMessageListOutput;
import com.beldenia.model.api.InternalMessage;
import com.beldenia.ui.activity.MainActivity;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InternalMessagesSuccessHandler extends Lambda implements Function1 {
    public final Function0<Unit> onDone;
    public final MainActivity activity;

    public InternalMessagesSuccessHandler(Function0<Unit> function0, MainActivity mainActivity) {
        super(1);
        this.onDone = function0;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            GetInternalMessageListOutput getInternalMessageListOutput = (GetInternalMessageListOutput) response.getParameters();
            if (getInternalMessageListOutput != null) {
                Iterable<InternalMessage> messages = getInternalMessageListOutput.getMessages();
                if (messages != null) {
                    // A later message with the same location overwrites the earlier text, and each
                    // stored location is reset to not shown.
                    for (InternalMessage internalMessage : messages) {
                        this.activity.internalMessages.put(internalMessage.getLocation(), internalMessage.getMessage());
                        this.activity.internalMessageShown.put(internalMessage.getLocation(), Boolean.FALSE);
                    }
                }
                // Runs whenever the response carries output, even with a null message list; a null
                // response or null parameters skips onDone entirely.
                this.onDone.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
