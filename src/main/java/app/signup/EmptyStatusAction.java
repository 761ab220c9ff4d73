/*
 * Stateless callback that receives an AyanCallStatus and registers EmptySuccessHandler as its
 * success handler, so a successful call is accepted with no further action.
 */
package app.signup;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyStatusAction extends Lambda implements Function1 {

    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final EmptyStatusAction instance = new EmptyStatusAction();

    public EmptyStatusAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        AyanCallStatus status = (AyanCallStatus) value;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(EmptySuccessHandler.instance);
        return Unit.INSTANCE;
    }
}
