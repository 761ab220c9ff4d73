package com.beldenia.ui.fragment.profile;

import android.widget.ProgressBar;

import app.ui.binding.TransactionListBinding;

import com.beldenia.model.api.AccountFinancialPaymentHistoryOutput;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import unnamed.ViewUtils;

import y9.k_2;

/**
 * Routes call-state changes for the transaction list, using a local progress bar for pages after
 * the first.
 */
public final class CallStateHandler extends j_2 implements Function1 {
    public final TransactionListBinding $binding;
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
        i_2.f("it", callingState);
        // Later pages only toggle the list's own progress bar; the first page uses the common status handling.
        if (this.this$0.pageOffset != 0) {
            int ordinal = callingState.ordinal();
            TransactionListBinding transactionListBinding = this.$binding;
            // Ordinal 1 shows the bar, ordinals 0, 2 and 3 hide it, and any other ordinal leaves
            // it unchanged.
            if (ordinal == 0 || ordinal == 2 || ordinal == 3) {
                ProgressBar progressBar = transactionListBinding.prgbar;
                i_2.e("prgbar", progressBar);
                ViewUtils.hide(progressBar);
                return k_2.a;
            } else {
                if (ordinal != 1) {
                    return k_2.a;
                }
                ProgressBar progressBar2 = transactionListBinding.prgbar;
                i_2.e("prgbar", progressBar2);
                ViewUtils.show(progressBar2);
                return k_2.a;
            }
        }
        // With no common handler on the call status, first-page state changes are ignored.
        AyanCommonCallStatus ayanCommonCallingStatus = this.$callStatus.getAyanCommonCallingStatus();
        if (ayanCommonCallingStatus != null) {
            ayanCommonCallingStatus.dispatchChangeStatus(callingState);
        }
        return k_2.a;
    }
}
