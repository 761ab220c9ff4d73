package app.quaderen.callbacks;

import app.ui.binding.DriverDetailsBinding;

/**
 * Runs the click listener of the binding's submitButton as if tapped, for use as a no-argument
 * callback.
 */
public final class ClickDriverCancelButton extends ka.j_2 implements ja.a_2 {
    public final DriverDetailsBinding views;

    public ClickDriverCancelButton(DriverDetailsBinding driverDetailsBinding) {
        super(0);
        this.views = driverDetailsBinding;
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
