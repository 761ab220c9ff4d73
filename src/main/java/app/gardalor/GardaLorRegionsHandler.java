/*
 * Takes a successful regions reply and records its regions in the fragment's list and id-to-name
 * map; a reply without parameters changes neither.
 */
package app.gardalor;

import com.beldenia.model.api.GardaLorRegionsItem;
import com.beldenia.model.api.GardaLorServicesRegionsOutput;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GardaLorRegionsHandler extends Lambda implements Function1 {
    public final NewGardaLorMessageFragment fragment;

    public GardaLorRegionsHandler(NewGardaLorMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        WrappedPackage wrappedPackage = (WrappedPackage) p1;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        Object parameters = response != null ? response.getParameters() : null;
        // The cast relies on the reply parameters being the GardaLorServicesRegionsOutput class
        // that the regions call passed to its AyanCallback.
        GardaLorServicesRegionsOutput output = (GardaLorServicesRegionsOutput) parameters;
        if (output != null) {
            NewGardaLorMessageFragment fragment = this.fragment;
            // New regions are appended to whatever the list already holds. The loop then walks the
            // whole list, earlier entries included, putting each ID with its name.
            fragment.regions.addAll(output.getList());
            for (GardaLorRegionsItem region : fragment.regions) {
                fragment.regionNamesById.put(
                        region.getID(),
                        region.getName()
                );
            }
        }
        return Unit.INSTANCE;
    }
}
