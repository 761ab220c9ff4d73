/*
 * Reacts to the calling-state changes of the burial place search. When the fragment's pageIndex is
 * not 0, it shows the search binding's progress bar for LOADING and hides it for NOT_USED, FAILED
 * and SUCCESSFUL. For pageIndex 0, it forwards the state to the common call status of the call it
 * was built with. Unlike CallStateHandler, it reads the page from the fragment on each call
 * instead of capturing it.
 */
package com.beldenia.ui.fragment.cemetry;

import android.widget.ProgressBar;

import com.beldenia.model.api.BeheshtZahraBurialPlaceSearchOutput;

import app.ui.binding.DeceasedSearchBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class BurialStateHandler extends Lambda implements Function1 {
    public final DeceasedInformationFragment fragment;
    /**
     * This call status is kept so the handler can reach the common calling status on the first
     * page.
     */
    public final AyanCallStatus<BeheshtZahraBurialPlaceSearchOutput> callStatus;

    public BurialStateHandler(DeceasedInformationFragment fragment, AyanCallStatus<BeheshtZahraBurialPlaceSearchOutput> callStatus) {
        super(1);
        this.fragment = fragment;
        this.callStatus = callStatus;
    }

    @Override
    public final Object invoke(Object value) {
        CallingState it = (CallingState) value;
        DeceasedInformationFragment deceasedInformationFragment = this.fragment;
        // Later pages use the inline progress bar, the first page the common call status
        if (deceasedInformationFragment.pageIndex != 0L) {
            ProgressBar progressBar;
            switch (it) {
                case NOT_USED:
                    // The binding is looked up through the fragment on every state change instead
                    // of being captured, so it reflects the fragment's current binding.
                    progressBar = ((DeceasedSearchBinding) deceasedInformationFragment.getBinding()).progressBar;
                    if (progressBar != null) {
                        ViewUtils.hide(progressBar);
                    }
                    break;
                case LOADING:
                    progressBar = ((DeceasedSearchBinding) deceasedInformationFragment.getBinding()).progressBar;
                    if (progressBar != null) {
                        ViewUtils.show(progressBar);
                    }
                    break;
                case FAILED:
                    progressBar = ((DeceasedSearchBinding) deceasedInformationFragment.getBinding()).progressBar;
                    if (progressBar != null) {
                        ViewUtils.hide(progressBar);
                    }
                    break;
                case SUCCESSFUL:
                    progressBar = ((DeceasedSearchBinding) deceasedInformationFragment.getBinding()).progressBar;
                    if (progressBar != null) {
                        ViewUtils.hide(progressBar);
                    }
                    break;
                // Any other constant leaves the bar untouched.
                default:
                    break;
            }
        } else {
            AyanCommonCallStatus ayanCommonCallingStatus = this.callStatus.getAyanCommonCallingStatus();
            // Without a common status, the first-page state is dropped.
            if (ayanCommonCallingStatus != null) {
                ayanCommonCallingStatus.dispatchChangeStatus(it);
            }
        }
        return Unit.INSTANCE;
    }
}
