/*
 * Reacts to calling-state changes of a history page request. For page 1 the state is handed to the
 * status's common calling status. For later pages the list's own progress bar prgbar is shown or
 * hidden.
 */
package com.beldenia.ui.fragment.technical_inspection;

import android.widget.ProgressBar;

import app.ui.binding.TechnicalInspectionHistoryBinding;

import com.beldenia.model.api.TechnicalInspectionBookingHistoryOutput;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class HistoryStateHandler extends Lambda implements Function1 {
    public final long page;
    public final TechnicalInspectionHistoryBinding binding;
    public final AyanCallStatus<TechnicalInspectionBookingHistoryOutput> status;

    public HistoryStateHandler(long j, TechnicalInspectionHistoryBinding technicalInspectionHistoryBinding, AyanCallStatus<TechnicalInspectionBookingHistoryOutput> ayanCallStatus) {
        super(1);
        this.page = j;
        this.binding = technicalInspectionHistoryBinding;
        this.status = ayanCallStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = "it";
        Intrinsics.checkNotNullParameter((CallingState) obj, str);
        // later pages only toggle the list's own progress bar; the first page uses the common status
        if (this.page != 1) {
            // Ordinal 1 shows the progress bar; ordinals 0, 2 and 3 hide it; any other ordinal
            // leaves it as it is.
            int ordinal = ((CallingState) obj).ordinal();
            TechnicalInspectionHistoryBinding technicalInspectionHistoryBinding = this.binding;
            switch (ordinal) {
                case 0:
                case 2:
                case 3: {
                    ProgressBar progressBar = technicalInspectionHistoryBinding.prgbar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "prgbar");
                    ViewUtils.hide(progressBar);
                    break;
                }
                case 1: {
                    ProgressBar progressBar = technicalInspectionHistoryBinding.prgbar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "prgbar");
                    ViewUtils.show(progressBar);
                    break;
                }
                default:
                    break;
            }
        } else {
            // When the status has no common calling status, page-1 state changes are dropped.
            AyanCommonCallStatus ayanCommonCallingStatus = this.status.getAyanCommonCallingStatus();
            if (ayanCommonCallingStatus != null) {
                ayanCommonCallingStatus.dispatchChangeStatus((CallingState) obj);
            }
        }
        return Unit.INSTANCE;
    }
}
