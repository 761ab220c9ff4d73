/*
 * Handles a successful saved-address response for the incident report. When the account info lists
 * addresses, it shows a SelectAddressSheet whose pick fills the form through AddressBinder. When
 * the list is null or empty, it shows a message instead. A missing response or missing parameters
 * leads to neither, and the call just returns.
 */
package app.firestation;

import com.beldenia.model.api.AccountExtraInfoOutput;
import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;

import app.ui.binding.AddressFormBinding2;

import app.ui.sheet.SelectAddressSheet;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import kotlin.Unit;

public final class AddressListResponseHandler extends Lambda implements Function1 {
    public final ReportFireStationIncidentFragment fragment;
    public final AddressFormBinding2 binding;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // The parameters are cast to AccountExtraInfoOutput, the output class that ApiCallStarter
        // gave the request's AyanCallback.
        AccountExtraInfoOutput output = (AccountExtraInfoOutput) (response != null ? response.getParameters() : null);
        if (output != null) {
            Collection addresses = output.getAddresses();
            // A null list counts as empty, so both null and an empty collection take the message
            // branch.
            boolean addressesAreEmpty = addresses != null && !addresses.isEmpty() ? false : true;

            ReportFireStationIncidentFragment fragment = this.fragment;
            if (!addressesAreEmpty) {
                SelectAddressSheet selectAddressSheet = new SelectAddressSheet(fragment.requireContext(), output.getAddresses(), new AddressBinder(fragment, binding));

                selectAddressSheet.show();
            } else {
                fragment.showMessage("شما قبلا آدرسی ثبت نکرده‌اید");
            }
        }
        return Unit.INSTANCE;
    }

    public AddressListResponseHandler(ReportFireStationIncidentFragment fragment, AddressFormBinding2 binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
