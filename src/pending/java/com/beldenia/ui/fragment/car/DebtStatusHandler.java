package com.beldenia.ui.fragment.car;

import app.ui.binding.AirPollutionViewBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.j_2;

import y9.k_2;

/**
 * Sets up a debt call. It registers the page handler for success and the indicator handler for
 * state changes, both tied to the same page and binding.
 */
public final class DebtStatusHandler extends j_2 implements Function1 {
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
        // The call status itself is passed on so the first page can reach its common status
        // handler.
        ayanCallStatus.changeStatus(new CallStateHandler(this.page, this.binding, ayanCallStatus));
        return k_2.a;
    }
}
