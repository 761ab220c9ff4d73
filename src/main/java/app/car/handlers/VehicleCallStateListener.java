/*
 * Reacts to the calling-state changes of a vehicle request. With mode 1 it forwards each state to
 * the common calling status of the given status object. With any other mode it shows or hides the
 * progress bar in the vehicle binding.
 */
package app.car.handlers;

import android.widget.ProgressBar;

import com.beldenia.model.api.VehicleOutput;

import app.ui.binding.MyVehicleBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class VehicleCallStateListener extends Lambda implements Function1 {
    public final long mode;
    public final MyVehicleBinding views;
    public final AyanCallStatus<VehicleOutput> status;

    @Override
    public final Object invoke(Object obj) {
        CallingState callingState = (CallingState) obj;
        if (this.mode != 1) {
            int ordinal = callingState.ordinal();
            // The mapping goes by enum position: ordinal 1 shows the bar, ordinals 0, 2 and 3 hide
            // it, and any later ordinal leaves it as is. Reordering CallingState would change this
            // mapping.
            if (ordinal == 0 || ordinal == 2) {
                ProgressBar progressBar = this.views.progressBar;
                ViewUtils.hide(progressBar);
            } else if (ordinal == 1) {
                ProgressBar progressBar2 = this.views.progressBar;
                ViewUtils.show(progressBar2);
            } else if (ordinal == 3) {
                ProgressBar progressBar3 = this.views.progressBar;
                ViewUtils.hide(progressBar3);
            }
        } else {
            AyanCommonCallStatus ayanCommonCallingStatus = this.status.getAyanCommonCallingStatus();
            // Without a common status, states in mode 1 are dropped and the progress bar is not
            // touched.
            if (ayanCommonCallingStatus != null) {
                ayanCommonCallingStatus.dispatchChangeStatus(callingState);
            }
        }
        return Unit.INSTANCE;
    }

    public VehicleCallStateListener(long j, MyVehicleBinding myVehicleBinding, AyanCallStatus<VehicleOutput> ayanCallStatus) {
        super(1);
        this.mode = j;
        this.views = myVehicleBinding;
        this.status = ayanCallStatus;
    }
}
