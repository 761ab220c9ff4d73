/*
 * Receives a chosen location as five values. It stores the city id, service id and address text in
 * the fragment, marks the address as locked, and shows a one-line summary in the binding's
 * location text.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.ui.binding.NewGardaLorMessageBinding;

import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RegionSelectionHandler extends Lambda<Unit>
        implements Function5<Long, Long, String, String, String, Unit> {
    public final NewGardaLorMessageFragment fragment;
    public final NewGardaLorMessageBinding binding;

    public RegionSelectionHandler(
            NewGardaLorMessageFragment fragment,
            NewGardaLorMessageBinding binding
    ) {
        super(5);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Unit invoke(
            Long cityId,
            Long serviceId,
            String regionName,
            String areaName,
            String addressText
    ) {
        // Only regionName and areaName are checked for null. cityId, serviceId and addressText may
        // arrive null and are stored as they are.
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        Intrinsics.checkNotNullParameter(areaName, "areaName");

        NewGardaLorMessageFragment fragment = this.fragment;
        fragment.cityId = cityId;
        fragment.serviceId = serviceId;
        fragment.addressText = addressText;
        // The lock flag is set on every selection, whatever ids arrive.
        fragment.addressLocked = true;

        // For "North", "Zone 2" and "Main St" the text is "North- Zone 2- Main St". A null
        // addressText appears as "null" through string concatenation.
        String summary =
                regionName + "- "
                + areaName + "- "
                + addressText;

        this.binding.locationText.setText(summary);

        return Unit.INSTANCE;
    }
}
