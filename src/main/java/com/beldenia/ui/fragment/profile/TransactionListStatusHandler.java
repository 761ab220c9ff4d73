/*
 * Sets up an AyanCallStatus for the transaction-list request. It is applied with the status as its
 * receiver and registers two handlers bound to the same fragment and binding: a
 * TransactionHistoryResponseHandler for success and a CallStateHandler for state changes. The
 * status itself is passed to CallStateHandler so that first-page state changes can reach its
 * common status.
 */
package com.beldenia.ui.fragment.profile;

import app.ui.binding.TransactionListBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TransactionListStatusHandler extends Lambda implements Function1 {
    public final TransactionListBinding $binding;
    public final TransactionListFragment this$0;

    public TransactionListStatusHandler(TransactionListBinding transactionListBinding, TransactionListFragment transactionListFragment) {
        super(1);
        this.this$0 = transactionListFragment;
        this.$binding = transactionListBinding;
    }

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) o;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new TransactionHistoryResponseHandler(this.$binding, this.this$0));
        // Passing ayanCallStatus back in lets CallStateHandler dispatch to this same status's
        // common handler.
        ayanCallStatus.changeStatus(new CallStateHandler(this.this$0, this.$binding, ayanCallStatus));
        return Unit.INSTANCE;
    }
}
