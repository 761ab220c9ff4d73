/*
 * Sets up the call status for the annual toll payment: on success it runs a CreditCheckHandler
 * built from the fragment and the payment callback, and status changes go to
 * IgnoreCallingStateHandler.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnnualTollStatusHandler extends Lambda implements Function1 {

    public final AnnualTollFragment fragment;

    /**
     * The annual toll payment call, handed to CreditCheckHandler when the status reports success.
     */
    public final Function0<Unit> callback;

    public AnnualTollStatusHandler(AnnualTollFragment annualTollFragment, AnnualTollPaymentCall annualTollPaymentCall) {
        super(1);
        this.fragment = annualTollFragment;
        this.callback = annualTollPaymentCall;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ayanCallStatus.success(new CreditCheckHandler(fragment, callback));
        ayanCallStatus.changeStatus(IgnoreCallingStateHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
