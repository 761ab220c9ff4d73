/*
 * Configures an AyanCallStatus for SplashActivity: success goes to TokenSaveCallback and failure
 * to FailureHandler, and both capture the activity.
 */
package app.callbacks;

import com.beldenia.ui.activity.SplashActivity;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashCallStatusBinder extends Lambda implements Function1 {

    public final SplashActivity activity;

    public SplashCallStatusBinder(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        AyanCallStatus status = (AyanCallStatus) o;
        Intrinsics.checkParameterIsNotNull(status, "$this$AyanCallStatus");
        // No state-change handler is set here, unlike MainCallStatusBinder.
        status.success(new TokenSaveCallback(this.activity));
        status.failure(new FailureHandler(activity));
        return Unit.INSTANCE;
    }
}
