/*
 * Handles the response of an areas request for GardaLorAddressFragment. When the response carries
 * parameters, their list is appended to the fragment's areas and the optional callback then runs.
 * A call with no response or no parameters leaves areas unchanged and skips the callback.
 */
package app.gardalor;

import com.beldenia.model.api.GardaLorServicesAreasOutput;
import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressAreasResponseHandler extends Lambda implements Function1 {
    public final GardaLorAddressFragment fragment;
    public final Function0 callback;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final GardaLorAddressFragment fragment = this.fragment;
        Function0 function0 = this.callback;
        WrappedPackage it = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse response = it.getResponse();
        // A missing response and missing parameters are treated alike: both yield null here.
        GardaLorServicesAreasOutput parameters = (GardaLorServicesAreasOutput) (response != null ? response.getParameters() : null);
        if (parameters != null) {
            // Appends rather than replaces, so areas keeps whatever it already held before this
            // call.
            fragment.areas.addAll(parameters.getList());
            // The callback runs only after areas is filled, so it can read the new entries.
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    public AddressAreasResponseHandler(GardaLorAddressFragment fragment, Function0 function0) {
        super(1);
        this.fragment = fragment;
        this.callback = function0;
    }
}
