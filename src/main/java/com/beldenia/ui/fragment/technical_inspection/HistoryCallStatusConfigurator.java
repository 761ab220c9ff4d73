/*
 * Sets up the AyanCallStatus of one technical-inspection history page request. It registers
 * HistoryLoadedHandler for success and HistoryStateHandler for state changes. Both get the page
 * number, so page 1 and later pages are handled differently.
 */
package com.beldenia.ui.fragment.technical_inspection;

import app.ui.binding.TechnicalInspectionHistoryBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HistoryCallStatusConfigurator extends Lambda implements Function1 {
    public final TechnicalInspectionHistoryFragment fragment;
    public final long page;
    public final TechnicalInspectionHistoryBinding binding;

    public HistoryCallStatusConfigurator(TechnicalInspectionHistoryFragment technicalInspectionHistoryFragment, long j, TechnicalInspectionHistoryBinding technicalInspectionHistoryBinding) {
        super(1);
        this.fragment = technicalInspectionHistoryFragment;
        this.page = j;
        this.binding = technicalInspectionHistoryBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new HistoryLoadedHandler(this.fragment, this.page));
        // The state handler gets this same status object, so for page 1 it can forward states to
        // the status's common calling status.
        ayanCallStatus.changeStatus(new HistoryStateHandler(this.page, this.binding, ayanCallStatus));
        return Unit.INSTANCE;
    }
}
