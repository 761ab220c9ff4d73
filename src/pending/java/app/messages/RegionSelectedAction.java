package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.ui.binding.NewUrbanMessageBinding;

/**
 * Stores a picked location on the fragment and shows it in addressTv.
 */
public final class RegionSelectedAction extends ka.j_2 implements ja.r_2<Long, Long, String, String, String, y9.k_2> {
    public final NewUrbanMessageBinding binding;
    public final NewUrbanMessageFragment fragment;

    @Override
    public final y9.k_2 b(Long cityId, Long districtId, String regionName, String areaName, String address) {
        ka.i_2.f("regionName", regionName);
        ka.i_2.f("areaName", areaName);
        NewUrbanMessageFragment newUrbanMessageFragment = this.fragment;
        newUrbanMessageFragment.cityId = cityId;
        newUrbanMessageFragment.districtId = districtId;
        newUrbanMessageFragment.addressText = address;
        // Marks the address as already chosen by the user.
        newUrbanMessageFragment.skipGeocode = true;
        // For "A", "B", "C" this shows "A- B- C". A null address prints as "null".
        this.binding.addressTv.setText(regionName + "- " + areaName + "- " + address);
        return y9.k_2.a;
    }

    public RegionSelectedAction(NewUrbanMessageFragment newUrbanMessageFragment, NewUrbanMessageBinding newUrbanMessageBinding) {
        super(5);
        this.fragment = newUrbanMessageFragment;
        this.binding = newUrbanMessageBinding;
    }
}
