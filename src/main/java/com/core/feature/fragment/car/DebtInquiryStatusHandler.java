/*
 * Registers success and failure callbacks on the call status for one page of the plate's toll
 * debts. On success it merges the page into the fragment's debtItems, records the page number and
 * sets isLoaded, which DebtListScrollHandler reads before asking the next page; on a failure or an
 * empty answer isLoaded is cleared, so a later scroll to the end asks again.
 */
package com.core.feature.fragment.car;

import com.beldenia.model.api.DebtInquiryPlateForVehicleTrafficTollOutput;
import com.beldenia.ui.fragment.car.TrafficTollFragment;

import java.util.ArrayList;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import ir.elrira.ayannetworking.ayanModel.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer of one page ([page]) of DebtInquiryPlateForVehicleTrafficToll: the page's debts join the
 * list (page 1 starts it anew) and the list shows them all; isLoaded tells whether every debt is in.
 * On a failure the list may be asked again, and the failure goes to the common status.
 */
public final class DebtInquiryStatusHandler extends Lambda implements Function1 {
    public final TrafficTollFragment fragment;
    public final long page;

    public DebtInquiryStatusHandler(TrafficTollFragment fragment, long page) {
        super(1);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        status.success(new Function1<WrappedPackage<?, ?>, Object>() {
            @Override
            public Object invoke(WrappedPackage<?, ?> wrappedPackage) {
                AyanResponse<?> response = wrappedPackage.getResponse();
                DebtInquiryPlateForVehicleTrafficTollOutput output = response == null ? null : (DebtInquiryPlateForVehicleTrafficTollOutput) response.getParameters();
                // With no output pageNumber is left as it was, so the next scroll asks this same
                // page again.
                if (output == null) {
                    TrafficTollFragment.access$setLoaded$p(fragment, false);
                    return Unit.INSTANCE;
                }
                ArrayList debtItems = TrafficTollFragment.access$getDebtItems$p(fragment);
                if (page == 1L) {
                    // Page 1 starts a new inquiry, so earlier debts are dropped rather than
                    // repeated.
                    debtItems.clear();
                }
                debtItems.addAll(output.getItems());
                fragment.pageNumber = (int) page;
                // Done when a page comes back empty or the list reaches the total, e.g. total 25
                // in pages of 10: sizes 10, 20, 25, and only the third sets isLoaded; the empty
                // check stops paging if the total is never reached.
                TrafficTollFragment.access$setLoaded$p(fragment, output.getItems().isEmpty() || debtItems.size() >= output.getTotalCount());
                // Passes a copy, so what is shown is not the list that later pages append to.
                fragment.showDebtItems(new DebtInquiryPlateForVehicleTrafficTollOutput(new ArrayList<>(debtItems), output.getMessageDetail(), output.getTotalCount()));
                return Unit.INSTANCE;
            }
        });
        status.failure(new Function1<Failure, Object>() {
            @Override
            public Object invoke(Failure failure) {
                TrafficTollFragment.access$setLoaded$p(fragment, false);
                AyanCommonCallStatus common = status.getAyanCommonCallingStatus();
                if (common != null) {
                    // Without a common status the failure only clears isLoaded.
                    common.dispatchFail(failure);
                }
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
