/*
 * Handles a region picked in the address form. It shows the region's name and puts a placeholder
 * back in the area label. It then points the fragment at the new region by storing the region ID,
 * emptying the area list and requesting the areas for that ID.
 */
package app.messages;

import app.ui.binding.AddressFormBinding;

import com.beldenia.model.api.GardaLorRegionsItem;
import com.beldenia.ui.fragment.urban_messages.AddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressItemSelectedHandler extends Lambda implements Function1 {
    /**
     * Binding of the address form; its region and area labels are rewritten on each pick.
     */
    public final AddressFormBinding $this_accessViews;
    public final AddressFragment $fragment;

    public AddressItemSelectedHandler(AddressFormBinding addressFormBinding, AddressFragment addressFragment) {
        super(1);
        this.$this_accessViews = addressFormBinding;
        this.$fragment = addressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GardaLorRegionsItem gardaLorRegionsItem = (GardaLorRegionsItem) obj;
        AddressFormBinding addressFormBinding = this.$this_accessViews;
        addressFormBinding.regionTv.setText(gardaLorRegionsItem.getName());
        addressFormBinding.areaTv.setText("انتخاب کنید");
        AddressFragment addressFragment = this.$fragment;
        // The area list is cleared before loadAreas is called, so areas from the previously picked
        // region can't stay next to the new ones.
        addressFragment.selectedRegionId = gardaLorRegionsItem.getID();
        addressFragment.areas.clear();
        addressFragment.loadAreas(gardaLorRegionsItem.getID());
        return Unit.INSTANCE;
    }
}
