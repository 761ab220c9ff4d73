/*
 * Success handler for the regions request that appends the returned regions to the AddressFragment
 * and indexes their names by ID.
 */
package app.messages;

import com.beldenia.model.api.GardaLorRegionsItem;
import com.beldenia.model.api.GardaLorServicesRegionsOutput;
import com.beldenia.ui.fragment.urban_messages.AddressFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RegionsResponseHandler extends Lambda implements Function1 {
    public final AddressFragment fragment;

    public RegionsResponseHandler(AddressFragment addressFragment) {
        super(1);
        this.fragment = addressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // A null response or null parameters leaves both collections untouched.
        GardaLorServicesRegionsOutput gardaLorServicesRegionsOutput = response != null ? (GardaLorServicesRegionsOutput) response.getParameters() : null;
        if (gardaLorServicesRegionsOutput != null) {
            // Regions are appended, not replaced, so a second response adds its entries to those
            // already held.
            this.fragment.regions.addAll(gardaLorServicesRegionsOutput.getList());
            // The loop walks the whole list, earlier entries included; when an ID repeats, the
            // last name seen is kept.
            for (GardaLorRegionsItem gardaLorRegionsItem : this.fragment.regions) {
                this.fragment.regionNames.put(gardaLorRegionsItem.getID(), gardaLorRegionsItem.getName());
            }
        }
        return Unit.INSTANCE;
    }
}
