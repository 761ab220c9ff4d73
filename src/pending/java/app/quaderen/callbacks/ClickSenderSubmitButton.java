package app.quaderen.callbacks;

import app.ui.binding.SenderDetailsBinding;

/**
 * Re-runs the sender submit button's click listener as if tapped. ValidateSenderDetails passes it
 * as a dialog action.
 */
public final class ClickSenderSubmitButton extends ka.j_2 implements ja.a_2 {
    public final SenderDetailsBinding views;

    public ClickSenderSubmitButton(SenderDetailsBinding senderDetailsBinding) {
        super(0);
        this.views = senderDetailsBinding;
    }

    @Override
    public final Object invoke() {
        click();
        return y9.k_2.a;
    }

    public final void click() {
        this.views.submitButton.performClick();
    }
}
