package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherCreateOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

/**
 * Success handler for voucher creation that passes the returned price to the callback.
 */
public final class VoucherPriceHandler extends ka.j_2 implements Function1 {

    public final Function1 callback;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        ka.i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        BaranehVocherCreateOutput baranehVocherCreateOutput = (BaranehVocherCreateOutput) (response != null ? response.getParameters() : null);
        // Without a response or its parameters the callback is never called; otherwise it gets the
        // boxed price unchanged.
        if (baranehVocherCreateOutput != null) {
            Long priceValue = baranehVocherCreateOutput.getPrice();
            callback.invoke(priceValue);
        }
        return y9.k_2.a;
    }

    public VoucherPriceHandler(Function1 function1) {
        super(1);
        callback = function1;
    }
}
