/*
 * Sets up the call status for a bill payment. When invoked with an AyanCallStatus, it passes a new
 * EstateBillDetailsSuccessHandler, bound to the same fragment, to the status's success method.
 * That handler then reports the payment and reloads the bill details.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EstateBillDetailsCallStatusHandler extends Lambda implements Function1 {
    public final EstateBillDetailsFragment fragment;

    public EstateBillDetailsCallStatusHandler(EstateBillDetailsFragment estateBillDetailsFragment) {
        super(1);
        this.fragment = estateBillDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((AyanCallStatus) obj).success(new EstateBillDetailsSuccessHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
