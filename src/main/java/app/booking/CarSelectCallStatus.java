/*
 * Configures an AyanCallStatus for the car selection call so that a successful response goes to a
 * CarSymfaCheckHandler holding the fragment and the action to run once the check passes.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.SelectCarFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CarSelectCallStatus extends Lambda implements Function1 {
    public final SelectCarFragment $this_run;
    public final Function0<Unit> $action;

    public CarSelectCallStatus(SelectCarFragment selectCarFragment, SelectCarVehicleLambda selectCarTask) {
        super(1);
        this.$this_run = selectCarFragment;
        this.$action = selectCarTask;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter($this$AyanCallStatus, "$this$AyanCallStatus");
        // Only the success handler is set here; other outcomes keep whatever the status already
        // does.
        $this$AyanCallStatus.success(new CarSymfaCheckHandler(this.$this_run, this.$action));
        return Unit.INSTANCE;
    }
}
