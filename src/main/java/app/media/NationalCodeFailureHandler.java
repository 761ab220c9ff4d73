/*
 * Failure callback for a validation request: it runs the optional local onFailure action and then,
 * if notifyCommon is set, passes the Failure to the common call status attached to status.
 */
package app.media;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NationalCodeFailureHandler extends Lambda implements Function1 {
    public final Function0<Unit> onFailure;
    /**
     * Receives showServerErrorDialog from ValidationStatusHandler; when false, the shared status
     * never sees the failure.
     */
    public final boolean notifyCommon;
    public final AyanCallStatus<Void> status;

    public NationalCodeFailureHandler(Function0<Unit> function0, boolean z, AyanCallStatus<Void> ayanCallStatus) {
        super(1);
        this.onFailure = function0;
        this.notifyCommon = z;
        this.status = ayanCallStatus;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        Intrinsics.checkNotNullParameter(failure, "it");
        Function0<Unit> function0 = this.onFailure;
        // onFailure may be null; when present, it always runs before the common dispatch.
        if (function0 != null) {
            function0.invoke();
        }
        if (this.notifyCommon) {
            AyanCommonCallStatus ayanCommonCallingStatus = this.status.getAyanCommonCallingStatus();
            // Null when the api had no common status to copy in the validation call; then only the
            // local action runs.
            if (ayanCommonCallingStatus != null) {
                ayanCommonCallingStatus.dispatchFail(failure);
            }
        }
        return Unit.INSTANCE;
    }
}
