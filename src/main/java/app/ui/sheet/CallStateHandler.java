/*
 * Calling-state callback for a paged vehicle request that routes each state change to a loading
 * indicator. For any page other than 1 it shows or hides the sheet binding's inline progress bar
 * according to the state's ordinal. For page 1 it forwards the state to the status object's common
 * calling-status handler, if one is set.
 */
package app.ui.sheet;

import android.widget.ProgressBar;

import app.ui.binding.SelectCarSheetBinding;
import com.beldenia.model.api.VehicleOutput;

import unnamed.ViewUtils;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallStateHandler extends Lambda<Unit> implements Function1<CallingState, Unit> {
    public final SelectCarSheetBinding binding;
    public final AyanCallStatus<VehicleOutput> status;
    public final long page;

    public CallStateHandler(long page, SelectCarSheetBinding selectCarSheetBinding, AyanCallStatus<VehicleOutput> ayanCallStatus) {
        super(1);
        this.page = page;
        this.binding = selectCarSheetBinding;
        this.status = ayanCallStatus;
    }

    @Override
    public final Unit invoke(CallingState callingState) {
        // Later pages show the inline progress bar; the first page uses the common calling status.
        if (page != 1L) {
            int ordinal = callingState.ordinal();
            // Ordinals 0, 2 and 3 hide the bar and 1 shows it; any other ordinal leaves the bar as
            // it is.
            if (ordinal == 0 || ordinal == 2 || ordinal == 3) {
                ProgressBar progressBar = binding.progressBar;
                ViewUtils.hide(progressBar);
            } else if (ordinal == 1) {
                ProgressBar progressBar2 = binding.progressBar;
                ViewUtils.show(progressBar2);
            }
        } else {
            AyanCommonCallStatus ayanCommonCallingStatus = status.getAyanCommonCallingStatus();
            // With no common calling status set, a first-page state change has no visible effect.
            if (ayanCommonCallingStatus != null) {
                ayanCommonCallingStatus.dispatchChangeStatus(callingState);
            }
        }
        return Unit.INSTANCE;
    }
}
