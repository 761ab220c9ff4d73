/*
 * A zero-argument callback over a SenderDetailsBinding. Invoking it calls performClick on the
 * sender submitButton, which runs that button's listener. ValidateSenderDetails passes it to the
 * national id dialog.
 */
package app.quaderen.callbacks;

import app.ui.binding.SenderDetailsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickSenderSubmitButton extends Lambda implements Function0 {
    public final SenderDetailsBinding views;

    public ClickSenderSubmitButton(SenderDetailsBinding senderDetailsBinding) {
        super(0);
        this.views = senderDetailsBinding;
    }

    @Override
    public final Object invoke() {
        click();
        return Unit.INSTANCE;
    }

    public final void click() {
        this.views.submitButton.performClick();
    }
}
