/*
 * Writes the answer of one region look-up into one saved-address row. The constructor fixes the
 * fragment and the row position, and invoke, run with the call's WrappedPackage, reads the
 * CityPointInfoOutput, rewrites that row's Location address and redraws only that row.
 */
package app.city.callbacks;

import app.adapter.MyAddressAdapter;
import app.ui.binding.AddressesBinding;
import com.beldenia.model.api.CityPointInfoOutput;
import com.beldenia.model.api.Location;
import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success of one alert address's region look-up (CityPointInfo): the region becomes the address line
 * of the row at [position].
 */
public final class MyAddressesDecrementSuccess extends Lambda implements Function1 {
    public final MyAddressesFragment fragment;
    public final int position;

    public MyAddressesDecrementSuccess(MyAddressesFragment myAddressesFragment, int i) {
        super(1);
        this.fragment = myAddressesFragment;
        this.position = i;
    }

    @Override
    public Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response and missing parameters both give null, and the row then keeps its old
        // address.
        CityPointInfoOutput output = response != null ? (CityPointInfoOutput) response.getParameters() : null;
        if (output != null) {
            MyAddressAdapter adapter = (MyAddressAdapter) ((AddressesBinding) this.fragment.getMainBinding()).addressesRv.getAdapter();
            // The list may have changed since the request went out, so a position past its end is
            // skipped instead of throwing; a missing adapter is skipped too.
            if (adapter != null && this.position < adapter.items.size()) {
                Location location = (Location) adapter.items.get(this.position);
                // With district "6", area name "A", street type "B" and street name "C" the line
                // reads "منطقه 6 - A - B C".
                location.setAddress("منطقه " + output.getDistrict() + " - " + output.getAreaName() + " - " + output.getStreetType() + " " + output.getStreetName());
                // Only this row is rebound, so the other rows keep their current views.
                adapter.notifyItemChanged(this.position);
            }
        }
        return Unit.INSTANCE;
    }
}
