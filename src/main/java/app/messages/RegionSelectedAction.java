/*
 * Records a chosen city, district and address on the new-message fragment and shows the region,
 * area and address together in the address field.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.ui.binding.NewUrbanMessageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegionSelectedAction extends Lambda<Unit> implements Function5<Long, Long, String, String, String, Unit> {
    public final NewUrbanMessageBinding binding;
    public final NewUrbanMessageFragment fragment;

    @Override
    public final Unit invoke(Long cityId, Long districtId, String regionName, String areaName, String address) {
        // Only the region and area names are null-checked; the ids and the address may be null and
        // are stored as given.
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        Intrinsics.checkNotNullParameter(areaName, "areaName");
        NewUrbanMessageFragment newUrbanMessageFragment = this.fragment;
        newUrbanMessageFragment.cityId = cityId;
        newUrbanMessageFragment.districtId = districtId;
        newUrbanMessageFragment.addressText = address;
        // Set alongside the chosen address, so the fragment can tell that the address came from
        // this selection.
        newUrbanMessageFragment.skipGeocode = true;
        // For example, "North", "Center" and "Main St" display as "North- Center- Main St".
        this.binding.addressTv.setText(regionName + "- " + areaName + "- " + address);
        return Unit.INSTANCE;
    }

    public RegionSelectedAction(NewUrbanMessageFragment newUrbanMessageFragment, NewUrbanMessageBinding newUrbanMessageBinding) {
        super(5);
        this.fragment = newUrbanMessageFragment;
        this.binding = newUrbanMessageBinding;
    }
}
