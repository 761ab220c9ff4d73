package app.quaderen.callbacks;

import app.ui.binding.DriverDetailsBinding;

/**
 * Re-runs the driver submit button's click listener as if tapped, for use as a no-argument
 * callback.
 */
public final class ClickDriverSubmitButton extends ka.j_2 implements ja.a_2 {
    public final DriverDetailsBinding views;

    public ClickDriverSubmitButton(DriverDetailsBinding driverDetailsBinding) {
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
