/*
 * Handles a successful regions reply. The received list is appended to the fragment's regions,
 * then the whole list is walked so idToName maps each region ID to its name.
 */
package app.messages;

import com.beldenia.model.api.GardaLorRegionsItem;
import com.beldenia.model.api.GardaLorServicesRegionsOutput;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the received regions and indexes their names by id.
 */
public final class UrbanMessageRegionsHandler extends Lambda implements Function1 {

    public final NewUrbanMessageFragment fragment;

    @Override public Object invoke(Object arg) {
        // The argument must be a WrappedPackage; its response may be null.
        AyanResponse resp = ((WrappedPackage) arg).getResponse();
        GardaLorServicesRegionsOutput out = resp != null
                ? (GardaLorServicesRegionsOutput) resp.getParameters() : null;
        // A missing response or missing parameters leave regions and idToName unchanged.
        if (out == null) {
            return Unit.INSTANCE;
        }
        // Appends rather than replaces, so a second successful reply adds its items again.
        fragment.regions.addAll(out.getList());
        // Walks every stored region, older ones included; for a repeated ID the last item's name
        // stays in the map.
        for (GardaLorRegionsItem item : fragment.regions) {
            fragment.idToName.put(item.getID(), item.getName());
        }
        return Unit.INSTANCE;
    }

    public UrbanMessageRegionsHandler(NewUrbanMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
