package app.quaderen.callbacks;

import app.ui.binding.SenderDetailsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "edit" answer of the sender's phone-number dialog: taps the sender submit button again, as
 * ClickSenderSubmitButton does for the national-code dialog.
 */
public final class SenderPhoneDialogDismissed extends Lambda implements Function0 {
    public final SenderDetailsBinding views;

    public SenderPhoneDialogDismissed(SenderDetailsBinding senderDetailsBinding) {
        super(0);
        this.views = senderDetailsBinding;
    }

    @Override
    public final Object invoke() {
        this.views.submitButton.performClick();
        return Unit.INSTANCE;
    }
}
