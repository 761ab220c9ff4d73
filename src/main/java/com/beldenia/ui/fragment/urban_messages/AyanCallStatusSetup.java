/*
 * Fills in an AyanCallStatus for the messages-history request. It registers a success handler
 * built from the binding and the fragment, and a status-change handler. It then returns Unit, as a
 * Kotlin receiver lambda must.
 */
package com.beldenia.ui.fragment.urban_messages;

import app.ui.binding.FragmentPlusMessagesHistoryBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class AyanCallStatusSetup extends Lambda implements Function1 {
    public final PlusMessagesHistoryFragment fragment;
    public final FragmentPlusMessagesHistoryBinding binding;

    public AyanCallStatusSetup(FragmentPlusMessagesHistoryBinding binding, PlusMessagesHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        FragmentPlusMessagesHistoryBinding fragmentPlusMessagesHistoryBinding = this.binding;
        PlusMessagesHistoryFragment plusMessagesHistoryFragment = this.fragment;
        ayanCallStatus.success(new MessagesLoadHandler(fragmentPlusMessagesHistoryBinding, plusMessagesHistoryFragment));
        // The call status is passed to its own change handler. That way, when the page offset is
        // zero, the handler can forward each state to the status's common calling status instead
        // of the local progress bar.
        ayanCallStatus.changeStatus(new CallingStateProgressHandler(plusMessagesHistoryFragment, fragmentPlusMessagesHistoryBinding, ayanCallStatus));
        return Unit.INSTANCE;
    }
}
