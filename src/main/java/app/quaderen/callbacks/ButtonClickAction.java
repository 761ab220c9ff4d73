/*
 * Wraps a no-argument Kotlin callback that clicks the receiver form's submit button through
 * performClick, so the button's click listener runs as if the user had tapped it; invoke returns
 * Unit.
 */
package app.quaderen.callbacks;

import app.ui.binding.ReceiverDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickAction extends Lambda implements Function0 {
    public final ReceiverDetailsBinding binding;

    @Override
    public final Object invoke() {
        this.binding.submitButton.performClick();
        return Unit.INSTANCE;
    }

    public ButtonClickAction(ReceiverDetailsBinding receiverDetailsBinding) {
        super(0);
        this.binding = receiverDetailsBinding;
    }
}
