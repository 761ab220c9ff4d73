package com.beldenia.ui.fragment.urban_messages;

import android.widget.ProgressBar;

import com.beldenia.model.api.GardaLorServicesMessagesOutput;

import app.ui.binding.FragmentPlusMessagesHistoryBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewUtils;

/**
 * Chooses between local and shared progress display based on the paging offset.
 */
public final class CallingStateProgressHandler extends Lambda implements Function1 {
    public final PlusMessagesHistoryFragment fragment;
    public final FragmentPlusMessagesHistoryBinding binding;
    public final AyanCallStatus<GardaLorServicesMessagesOutput> status;

    public CallingStateProgressHandler(PlusMessagesHistoryFragment fragment, FragmentPlusMessagesHistoryBinding binding, AyanCallStatus<GardaLorServicesMessagesOutput> status) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj) {
        CallingState callingState = (CallingState) obj;
        Intrinsics.checkNotNullParameter(callingState, "it");
        // A non-zero page offset (a later page) drives the local progress bar: ordinals 0, 2 and 3 show it, 1
        // hides it, and any other ordinal leaves it alone. A zero offset forwards the state to
        // the common status instead.
        if (this.fragment.getPageOffset() != 0L) {
            int ordinal = callingState.ordinal();
            // This depends on CallingState's declaration order, so reordering its constants
            // changes which states show progress.
            if (ordinal != 0 && ordinal != 2 && ordinal != 3) {
                if (ordinal == 1) {
                    ProgressBar progressBar = this.binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "prgbar");
                    ViewUtils.hideProgress(progressBar);
                }
            } else {
                ProgressBar progressBar2 = this.binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "prgbar");
                ViewUtils.showProgress(progressBar2);
            }
        } else {
            AyanCommonCallStatus ayanCommonCallingStatus = this.status.getAyanCommonCallingStatus();
            if (ayanCommonCallingStatus != null) {
                ayanCommonCallingStatus.dispatchChangeStatus(callingState);
            }
        }
        return Unit.INSTANCE;
    }
}
