/*
 * Reacts to each calling-state change of the parking-meter debt request. When the fragment's
 * requestId is not 1, it shows or hides the binding's progress bar itself. When requestId is 1, it
 * instead forwards the state to the common calling status attached to the call.
 */
package app.car.handlers;

import android.widget.ProgressBar;

import com.beldenia.model.api.ParkingMeterDebtOutput;
import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;

import app.ui.binding.ParkometerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

public final class ParkoMeterDebtProgressHandler extends Lambda implements Function1 {
    public final ParkoMeterFragment fragment;
    public final ParkometerBinding binding;
    public final AyanCallStatus<ParkingMeterDebtOutput> status;

    public ParkoMeterDebtProgressHandler(ParkoMeterFragment fragment, ParkometerBinding binding,
                                    AyanCallStatus<ParkingMeterDebtOutput> status) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
        this.status = status;
    }

    @Override
    public final Object invoke(Object state) {
        CallingState it = (CallingState)state;

        if (this.fragment.requestId != 1L) {
            // Ordinal 1 shows the progress bar, the other states hide it
            switch (it.ordinal()) {
                case 1:
                    ProgressBar prgbar = this.binding.prgbar;
                    ViewUtils.show(prgbar);
                    break;

                case 0:
                case 2:
                case 3:
                    ProgressBar progressBar = this.binding.prgbar;
                    ViewUtils.hide(progressBar);
                    break;

                default:
                    break;
            }
        } else {
            // With requestId 1 the local bar is never touched, and nothing happens if no common
            // status was attached to this call.
            AyanCommonCallStatus commonCallStatus = this.status.getAyanCommonCallingStatus();
            if (commonCallStatus != null) {
                commonCallStatus.dispatchChangeStatus(it);
            }
        }

        return Unit.INSTANCE;
    }
}
