/*
 * Success handler for voucher creation. It reads the response parameters as a
 * BaranehVocherCreateOutput and passes that output's price to the stored one-argument callback.
 * When the response or its parameters are null, the callback is not called at all.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherCreateOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherPriceHandler extends Lambda implements Function1 {

    public final Function1 callback;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        BaranehVocherCreateOutput baranehVocherCreateOutput = (BaranehVocherCreateOutput) (response != null ? response.getParameters() : null);
        if (baranehVocherCreateOutput != null) {
            // The price is a boxed Long and is passed on even when it is null, so the callback has
            // to accept null.
            Long priceValue = baranehVocherCreateOutput.getPrice();
            callback.invoke(priceValue);
        }
        return Unit.INSTANCE;
    }

    public VoucherPriceHandler(Function1 function1) {
        // Arity 1 matches the single package argument.
        super(1);
        callback = function1;
    }
}
