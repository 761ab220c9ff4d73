/*
 * Configures an AyanCallStatus for MainActivity's mobiles request. It shows the primary mobile on
 * success and ignores both state changes and failures.
 */
package app.callbacks;

import com.beldenia.ui.activity.MainActivity;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainCallStatusBinder extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainCallStatusBinder(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        AyanCallStatus status = (AyanCallStatus) o;

        Intrinsics.checkParameterIsNotNull(status, "$this$AyanCallStatus");

        // The success handler holds the activity so it can write into the drawer header.
        status.success(new PrimaryMobileHandler(activity));

        // Both ignorers are shared singletons, so no new objects are made per call.
        status.changeStatus(CallingStateIgnorer.instance);

        status.failure(FailureIgnorer.instance);

        return Unit.INSTANCE;
    }
}
