/*
 * Sets up an AyanCallStatus for a validation request: success runs onSuccess through
 * NationalCodeSuccessHandler, and failure runs onFailure through NationalCodeFailureHandler, which
 * also tells the common status when showServerErrorDialog is true.
 */
package app.media;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationStatusHandler extends Lambda implements Function1 {
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFailure;
    public final boolean showServerErrorDialog;

    public ValidationStatusHandler(Function0<Unit> function0, Function0<Unit> function02, boolean z) {
        super(1);
        this.onSuccess = function0;
        this.onFailure = function02;
        this.showServerErrorDialog = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new NationalCodeSuccessHandler(this.onSuccess));
        // The status itself is passed on so that its common calling status is read when a failure
        // arrives, after the validation call may have set it.
        ayanCallStatus.failure(new NationalCodeFailureHandler(this.onFailure, this.showServerErrorDialog, ayanCallStatus));
        return Unit.INSTANCE;
    }
}
