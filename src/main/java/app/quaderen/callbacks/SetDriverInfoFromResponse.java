/*
 * Applies an AccountIndividualInfoOutput to the driver of the driver fragment's voucher input,
 * then publishes that input as createInput on the sender/receiver map fragment. The driver's
 * mobile phone comes from ViewUtils.getText with the fragment's context. Its national code is the
 * response value converted with String.valueOf.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.AccountIndividualInfoOutput;
import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.Driver;
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;
import com.beldenia.ui.fragment.barnemeh.DriverDetailsFragment;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetDriverInfoFromResponse extends Lambda implements Function1 {
    public final BaseSenderRecieverMapFragment senderMapFragment;
    public final DriverDetailsFragment driverFragment;

    public SetDriverInfoFromResponse(BaseSenderRecieverMapFragment baseSenderRecieverMapFragment, DriverDetailsFragment driverDetailsFragment) {
        super(1);
        this.senderMapFragment = baseSenderRecieverMapFragment;
        this.driverFragment = driverDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AccountIndividualInfoOutput) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AccountIndividualInfoOutput accountIndividualInfoOutput) {
        Intrinsics.checkNotNullParameter(accountIndividualInfoOutput, "resp");
        BaranehVocherCreateInput baranehVocherCreateInput = this.driverFragment.voucherInput;
        Driver driver2 = baranehVocherCreateInput != null ? baranehVocherCreateInput.getDriver() : null;
        if (driver2 != null) {
            driver2.setMobilePhone(ViewUtils.getText(this.driverFragment.requireContext()));
        }
        // Each setter has its own null guard, so a null voucher input or a null driver skips both
        // setters.
        Driver driver3 = baranehVocherCreateInput != null ? baranehVocherCreateInput.getDriver() : null;
        if (driver3 != null) {
            driver3.setNationalCode(String.valueOf(accountIndividualInfoOutput.getNationalCode()));
        }
        // Assigned even when the voucher input is null, so the map fragment's createInput can
        // become null here.
        this.senderMapFragment.createInput = baranehVocherCreateInput;
    }
}
