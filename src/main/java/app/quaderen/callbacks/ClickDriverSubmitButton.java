/*
 * A zero-argument callback over a DriverDetailsBinding. Invoking it calls performClick on the
 * binding's submitButton, which runs that button's current listener, and returns Unit.
 */
package app.quaderen.callbacks;

import app.ui.binding.DriverDetailsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickDriverSubmitButton extends Lambda implements Function0 {
    public final DriverDetailsBinding views;

    public ClickDriverSubmitButton(DriverDetailsBinding driverDetailsBinding) {
        super(0);
        this.views = driverDetailsBinding;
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
