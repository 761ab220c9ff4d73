/*
 * Zero-argument function that forwards to the wrapped action and returns Unit. It lets any
 * Function0 be passed where CallStatusBinder and UserTokenInitializer expect a CallbackInvoker.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public CallbackInvoker(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }
}
