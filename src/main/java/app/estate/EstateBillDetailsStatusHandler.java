/*
 * Sets up an AyanCallStatus for a bill-details call by passing its success method a new
 * EstateBillDetailsResultHandler that holds the same fragment. It implements Kotlin's Function1,
 * so it can serve as a Kotlin lambda, and it returns Unit.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EstateBillDetailsStatusHandler extends Lambda implements Function1 {
    public final EstateBillDetailsFragment fragment;

    public EstateBillDetailsStatusHandler(EstateBillDetailsFragment estateBillDetailsFragment) {
        super(1);
        this.fragment = estateBillDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((AyanCallStatus) obj).success(new EstateBillDetailsResultHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
