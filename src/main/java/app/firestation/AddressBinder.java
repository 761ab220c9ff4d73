/*
 * Applies an address picked from the selection sheet to the incident report: it records the
 * address and its coordinates on the fragment and copies its text fields into the address form
 * views. AddressListResponseHandler builds one for each sheet it shows and passes it in as the
 * pick callback, with the fragment and form binding it received from the call status.
 */
package app.firestation;

import com.beldenia.model.api.Address;
import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;

import app.ui.binding.AddressFormBinding2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AddressBinder extends Lambda implements Function1 {
    public final ReportFireStationIncidentFragment fragment;

    public final AddressFormBinding2 binding;

    @Override
    public final Object invoke(Object obj) {
        Address address = (Address) obj;
        Intrinsics.checkNotNullParameter(address, "it");
        ReportFireStationIncidentFragment reportFireStationIncidentFragment = this.fragment;
        reportFireStationIncidentFragment.selectedAddress = address;
        AddressFormBinding2 addressFormBinding2 = this.binding;
        addressFormBinding2.addressText.setText(address.getValue());
        addressFormBinding2.plaqueText.setText(address.getPlaque());
        addressFormBinding2.apartmentNumberText.setText(address.getApartmentNumber());
        addressFormBinding2.apartmentText.setText(address.getApartmentNumber());
        // Coordinates arrive as strings. A null one leaves the fragment's earlier selectedLatitude
        // or selectedLongitude untouched. A non-numeric one makes Double.parseDouble throw
        // NumberFormatException after the text fields are already filled.
        String latitude = address.getLatitude();
        if (latitude != null) {
            reportFireStationIncidentFragment.selectedLatitude = Double.parseDouble(latitude);
        }
        String longitude = address.getLongitude();
        if (longitude != null) {
            reportFireStationIncidentFragment.selectedLongitude = Double.parseDouble(longitude);
        }
        return Unit.INSTANCE;
    }

    public AddressBinder(ReportFireStationIncidentFragment fragment, AddressFormBinding2 binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
