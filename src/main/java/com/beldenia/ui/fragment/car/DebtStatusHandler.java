/*
 * Configures a vehicle debt call for one page. It registers a DebtListHandler for the successful
 * result and a CallStateHandler for state changes, and both share the same fragment, page and
 * binding.
 */
package com.beldenia.ui.fragment.car;

import app.ui.binding.AirPollutionViewBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DebtStatusHandler extends Lambda implements Function1 {
    public final TrafficListFragment fragment;
    public final long page;
    public final AirPollutionViewBinding binding;

    public DebtStatusHandler(TrafficListFragment fragment, long page, AirPollutionViewBinding binding) {
        super(1);
        this.fragment = fragment;
        this.page = page;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) value;
        ayanCallStatus.success(new DebtListHandler(this.fragment, this.page, this.binding));
        // The call status itself is passed on so that the state handler can reach its common
        // calling status for page 1.
        ayanCallStatus.changeStatus(new CallStateHandler(this.page, this.binding, ayanCallStatus));
        return Unit.INSTANCE;
    }
}
