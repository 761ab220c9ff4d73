/*
 * Fills the map fragment's street list from a successful streets response, replacing what the list
 * held before. When the response or its parameters are absent, the list is left as it was.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherStreetsOutput;
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback of the streets call of the sender/receiver map: the streets of the chosen
 * region replace the fragment's street list.
 */
public final class SenderMapSuccessHandler extends Lambda implements Function1 {
    public final BaseSenderRecieverMapFragment fragment;

    public SenderMapSuccessHandler(BaseSenderRecieverMapFragment baseSenderRecieverMapFragment) {
        super(1);
        this.fragment = baseSenderRecieverMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        // A null response yields a null output and skips the update; parameters of any other type
        // would fail this cast.
        BaranehVocherStreetsOutput output = (BaranehVocherStreetsOutput) (response != null ? response.getParameters() : null);
        if (output != null) {
            // Clearing first leaves the list holding exactly the new streets, instead of adding
            // them after earlier results.
            this.fragment.streetItems.clear();
            this.fragment.streetItems.addAll(output.getStreets());
        }
        return Unit.INSTANCE;
    }
}
