package app.quaderen.callbacks;

import com.beldenia.model.api.AccountIndividualInfoOutput;
import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.Driver;
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;
import com.beldenia.ui.fragment.barnemeh.DriverDetailsFragment;

import app.functions.Function1;

import unnamed.ViewUtils;

/**
 * Fills the driver of the shared voucher input from the individual-info reply and hands that input
 * to the sender map fragment.
 */
public final class SetDriverInfoFromResponse extends ka.j_2 implements Function1 {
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
        return y9.k_2.a;
    }

    public final void invoke(AccountIndividualInfoOutput accountIndividualInfoOutput) {
        ka.i_2.f("resp", accountIndividualInfoOutput);
        BaranehVocherCreateInput baranehVocherCreateInput = this.driverFragment.voucherInput;
        Driver driver2 = baranehVocherCreateInput != null ? baranehVocherCreateInput.getDriver() : null;
        if (driver2 != null) {
            // The mobile phone comes from ViewUtils.getText on the fragment's context, not from
            // the reply. requireContext throws if the fragment is detached.
            driver2.setMobilePhone(ViewUtils.getText(this.driverFragment.requireContext()));
        }
        Driver driver3 = baranehVocherCreateInput != null ? baranehVocherCreateInput.getDriver() : null;
        if (driver3 != null) {
            driver3.setNationalCode(String.valueOf(accountIndividualInfoOutput.getNationalCode()));
        }
        // This runs even when voucherInput is null, so createInput is then overwritten with null.
        this.senderMapFragment.createInput = baranehVocherCreateInput;
    }
}
