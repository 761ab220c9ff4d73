/*
 * Adapts a no-argument action into a Kotlin Function0 whose invoke runs that action and returns
 * Unit.INSTANCE; the action field must not be null.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackAdapter extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public CallbackAdapter(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
