/*
 * Configures an AyanCallStatus so that a successful call is handled by a
 * TrafficFinesResultCallback built from the held TrafficFinesFragment and BillBinding. Both are
 * passed through unchanged, so the result renders into the binding captured at construction.
 */
package app.belronex.ui;

import com.beldenia.ui.fragment.belronex.TrafficFinesFragment;

import app.ui.binding.BillBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InquiryStatusCallback extends Lambda implements Function1 {
    public final BillBinding binding;
    public final TrafficFinesFragment fragment;

    public InquiryStatusCallback(TrafficFinesFragment trafficFinesFragment, BillBinding billBinding) {
        super(1);
        this.fragment = trafficFinesFragment;
        this.binding = billBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ayanCallStatus.success(new TrafficFinesResultCallback(this.fragment, this.binding));
        return Unit.INSTANCE;
    }
}
