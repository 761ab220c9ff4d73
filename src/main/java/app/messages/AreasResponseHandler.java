/*
 * Handles a successful areas response by reading the response parameters as
 * GardaLorServicesAreasOutput, appending the returned list to the fragment's areas collection and
 * then running the optional completion callback. A missing response or missing parameters leaves
 * the fragment untouched and skips the callback.
 */
package app.messages;

import com.beldenia.model.api.GardaLorServicesAreasOutput;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AreasResponseHandler extends Lambda implements Function1 {
    public final NewUrbanMessageFragment fragment;
    public final Function0 onLoaded;

    public AreasResponseHandler(NewUrbanMessageFragment newUrbanMessageFragment, Function0 function0) {
        super(1);
        this.fragment = newUrbanMessageFragment;
        this.onLoaded = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        GardaLorServicesAreasOutput gardaLorServicesAreasOutput;
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // A null response yields null output, which skips both the append and the callback below.
        if (response != null) {
            gardaLorServicesAreasOutput = (GardaLorServicesAreasOutput) response.getParameters();
        } else {
            gardaLorServicesAreasOutput = null;
        }
        if (gardaLorServicesAreasOutput != null) {
            NewUrbanMessageFragment newUrbanMessageFragment = this.fragment;
            // Entries are added after whatever is already there rather than replacing it, so a
            // second successful response appends its list after the first.
            newUrbanMessageFragment.areas.addAll(gardaLorServicesAreasOutput.getList());
            Function0 function0 = this.onLoaded;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
