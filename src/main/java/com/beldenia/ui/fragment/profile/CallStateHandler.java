/*
 * Reacts to calling-state changes of the payment-history request. The fragment's pageOffset picks
 * the path. At offset 0 the state is forwarded to the common status of the captured call status.
 * At any other offset only the list's own progress bar changes: it is shown for ordinal 1 and
 * hidden for ordinals 0, 2 and 3. Other ordinals are ignored while paging.
 */
package com.beldenia.ui.fragment.profile;

import android.widget.ProgressBar;

import app.ui.binding.TransactionListBinding;

import com.beldenia.model.api.AccountFinancialPaymentHistoryOutput;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class CallStateHandler extends Lambda implements Function1 {
    public final TransactionListBinding $binding;
    /**
     * The call status this handler is registered on, passed in by TransactionListStatusHandler so
     * first-page states can reach its common status.
     */
    public final AyanCallStatus<AccountFinancialPaymentHistoryOutput> $callStatus;
    public final TransactionListFragment this$0;

    public CallStateHandler(TransactionListFragment transactionListFragment, TransactionListBinding transactionListBinding, AyanCallStatus<AccountFinancialPaymentHistoryOutput> ayanCallStatus) {
        super(1);
        this.this$0 = transactionListFragment;
        this.$binding = transactionListBinding;
        this.$callStatus = ayanCallStatus;
    }

    @Override
    public final Object invoke(Object o) {
        CallingState callingState = (CallingState) o;
        Intrinsics.checkNotNullParameter(callingState, "it");
        // Later pages only toggle the list's own progress bar; the first page uses the common status handling.
        if (this.this$0.pageOffset != 0) {
            // Branching on ordinal ties this code to the declaration order of CallingState;
            // reordering that enum changes which states show or hide the bar.
            int ordinal = callingState.ordinal();
            TransactionListBinding transactionListBinding = this.$binding;
            if (ordinal == 0 || ordinal == 2 || ordinal == 3) {
                ProgressBar progressBar = transactionListBinding.prgbar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "prgbar");
                ViewUtils.hide(progressBar);
                return Unit.INSTANCE;
            } else {
                // Any ordinal other than 0 to 3 returns here and leaves the progress bar as it is.
                if (ordinal != 1) {
                    return Unit.INSTANCE;
                }
                ProgressBar progressBar2 = transactionListBinding.prgbar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "prgbar");
                ViewUtils.show(progressBar2);
                return Unit.INSTANCE;
            }
        }
        AyanCommonCallStatus ayanCommonCallingStatus = this.$callStatus.getAyanCommonCallingStatus();
        // With no common status attached, a first-page state change has no visible effect.
        if (ayanCommonCallingStatus != null) {
            ayanCommonCallingStatus.dispatchChangeStatus(callingState);
        }
        return Unit.INSTANCE;
    }
}
