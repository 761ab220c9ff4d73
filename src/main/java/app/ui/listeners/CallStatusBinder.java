/*
 * Kotlin Function1 that configures the call-status object it receives. Success is routed to a
 * LoginResponseHandler built from the stored activity and success callback. Failure is routed to a
 * LoginRequiredFailureHandler for the same activity.
 */
package app.ui.listeners;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallStatusBinder extends Lambda implements Function1 {
    public final BaseActivity<androidx.viewbinding.ViewBinding> fragment;
    public final Function0<Unit> onSuccess;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new LoginResponseHandler(this.fragment, this.onSuccess));
        status.failure(new LoginRequiredFailureHandler(this.fragment));
        return Unit.INSTANCE;
    }

    public CallStatusBinder(BaseActivity baseActivity, CallbackInvoker callbackInvoker) {
        // Arity 1 matches the single status argument that invoke expects.
        super(1);
        this.fragment = baseActivity;
        this.onSuccess = callbackInvoker;
    }
}
