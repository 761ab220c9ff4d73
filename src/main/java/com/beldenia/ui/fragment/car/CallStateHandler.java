/*
 * Reacts to the calling-state changes of a vehicle debt request for one page. For a page number
 * other than 1, it shows the binding's progress bar for ordinal 1 of the state and hides it for
 * ordinals 0, 2 and 3. For page 1, it forwards the state to the common call status of the call it
 * was built with. DebtStatusHandler creates it together with a DebtListHandler, and invoke returns
 * Unit on every path.
 */
package com.beldenia.ui.fragment.car;

import android.widget.ProgressBar;

import com.beldenia.model.api.VehicleDebtOutput;

import app.ui.binding.AirPollutionViewBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class CallStateHandler extends Lambda implements Function1 {
    /**
     * This is the page this handler was made for, and the value 1 selects the common-status path.
     */
    public final long pageNumber;
    public final AirPollutionViewBinding binding;
    public final AyanCallStatus<VehicleDebtOutput> callStatus;

    public CallStateHandler(long pageNumber, AirPollutionViewBinding binding, AyanCallStatus<VehicleDebtOutput> callStatus) {
        // The arity of 1 matches the single CallingState argument that invoke takes.
        super(1);
        this.pageNumber = pageNumber;
        this.binding = binding;
        this.callStatus = callStatus;
    }

    @Override
    public final Object invoke(Object value) {
        CallingState it = (CallingState) value;
        // Later pages use the inline progress bar, the first page the common call status
        if (this.pageNumber != 1L) {
            ProgressBar progressBar;
            // The switch dispatches on the ordinal, so reordering the CallingState constants
            // changes which state shows the bar.
            switch (it.ordinal()) {
                case 0:
                    progressBar = this.binding.progressBar;
                    // The binding's progress bar may be null, and a missing bar is skipped in each
                    // case.
                    if (progressBar != null) {
                        ViewUtils.hide(progressBar);
                    }
                    break;
                case 1:
                    progressBar = this.binding.progressBar;
                    if (progressBar != null) {
                        ViewUtils.show(progressBar);
                    }
                    break;
                case 2:
                    progressBar = this.binding.progressBar;
                    if (progressBar != null) {
                        ViewUtils.hide(progressBar);
                    }
                    break;
                case 3:
                    progressBar = this.binding.progressBar;
                    if (progressBar != null) {
                        ViewUtils.hide(progressBar);
                    }
                    break;
                // Ordinals above 3 leave the bar as it is.
                default:
                    break;
            }
        } else {
            AyanCommonCallStatus ayanCommonCallingStatus = this.callStatus.getAyanCommonCallingStatus();
            // If no common status is attached, the first-page state change is dropped.
            if (ayanCommonCallingStatus != null) {
                ayanCommonCallingStatus.dispatchChangeStatus(it);
            }
        }
        return Unit.INSTANCE;
    }
}
