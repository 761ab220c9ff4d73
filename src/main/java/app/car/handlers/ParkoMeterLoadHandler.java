/*
 * Sets up the debt request's AyanCallStatus when invoked with it: ParkoMeterDebtResultHandler
 * receives successful results and ParkoMeterDebtProgressHandler receives state changes.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.ui.binding.ParkometerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParkoMeterLoadHandler extends Lambda implements Function1 {
    public final ParkoMeterFragment fragment;
    public final long zoneId;
    public final ParkometerBinding binding;

    public ParkoMeterLoadHandler(ParkoMeterFragment fragment, long zoneId, ParkometerBinding binding) {
        super(1);
        this.fragment = fragment;
        this.zoneId = zoneId;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object it) {
        AyanCallStatus status = (AyanCallStatus)it;
        status.success(new ParkoMeterDebtResultHandler(this.fragment, this.zoneId, this.binding));
        // The same status object is passed in so the progress handler can reach its common calling
        // status when requestId is 1.
        status.changeStatus(new ParkoMeterDebtProgressHandler(
                this.fragment, this.binding, status));
        return Unit.INSTANCE;
    }
}
