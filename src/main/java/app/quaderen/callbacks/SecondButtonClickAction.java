/*
 * Clicks the receiver form's submit button programmatically when invoked, running the button's
 * click listener as a tap would; it acts the same as ButtonClickAction.
 */
package app.quaderen.callbacks;

import app.ui.binding.ReceiverDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondButtonClickAction extends Lambda implements Function0 {
    public final ReceiverDetailsBinding binding;

    @Override
    public final Object invoke() {
        this.binding.submitButton.performClick();
        return Unit.INSTANCE;
    }

    public SecondButtonClickAction(ReceiverDetailsBinding receiverDetailsBinding) {
        super(0);
        this.binding = receiverDetailsBinding;
    }
}
