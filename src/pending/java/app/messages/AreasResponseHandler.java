package app.messages;

import com.beldenia.model.api.GardaLorServicesAreasOutput;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

/**
 * Success callback for the areas request. It appends the returned areas to the fragment, then runs
 * the optional onLoaded.
 */
public final class AreasResponseHandler extends ka.j_2 implements Function1 {
    public final NewUrbanMessageFragment fragment;
    public final ja.a_2 onLoaded;

    public AreasResponseHandler(NewUrbanMessageFragment newUrbanMessageFragment, ja.a_2 function0) {
        super(1);
        this.fragment = newUrbanMessageFragment;
        this.onLoaded = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        GardaLorServicesAreasOutput gardaLorServicesAreasOutput;
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        ka.i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters adds nothing and skips onLoaded.
        if (response != null) {
            gardaLorServicesAreasOutput = (GardaLorServicesAreasOutput) response.getParameters();
        } else {
            gardaLorServicesAreasOutput = null;
        }
        if (gardaLorServicesAreasOutput != null) {
            NewUrbanMessageFragment newUrbanMessageFragment = this.fragment;
            // Appends rather than replaces, so a second successful response adds the same areas
            // again.
            newUrbanMessageFragment.areas.addAll(gardaLorServicesAreasOutput.getList());
            ja.a_2 function0 = this.onLoaded;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return y9.k_2.a;
    }
}
