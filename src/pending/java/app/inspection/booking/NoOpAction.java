package app.inspection.booking;

import app.functions.Function0;

import ka.Lambda;

import y9.Unit;

/**
 * Shared action that does nothing and returns Unit. It is passed as the dialog's second action.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
