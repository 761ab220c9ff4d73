/*
 * Handles the result of registering an estate from the further-info screen. When the response
 * carries an EstateRegisterOutput, it sets the preferences pref_should_refresh_estate_list and
 * pref_refresh_bills_fragment to true, then creates an EstateInfoFragment for the new estate ID.
 * That fragment is dispatched with BillsFragment as the target class when the screen's
 * selectedText is "bills", in which case a BillsFragment found in the activity is also given the
 * new estate ID. Otherwise MyEstateFragment is the target class.
 */
package app.estate;

import com.beldenia.model.api.EstateRegisterOutput;
import com.beldenia.ui.fragment.estate.BillsFragment;
import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment;
import com.beldenia.ui.fragment.estate.EstateInfoFragment;
import com.beldenia.ui.fragment.estate.MyEstateFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;
import kotlin.Unit;

public final class EstateRegisterResponseHandler extends Lambda implements Function1 {
    public final EstateFurtherInfoFragment furtherInfoFragment;

    public EstateRegisterResponseHandler(EstateFurtherInfoFragment estateFurtherInfoFragment) {
        super(1);
        this.furtherInfoFragment = estateFurtherInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        EstateRegisterOutput estateRegisterOutput = response != null ? (EstateRegisterOutput) response.getParameters() : null;
        // A null response or null parameters return Unit with no flags set and no dispatch.
        if (estateRegisterOutput != null) {
            EstateFurtherInfoFragment estateFurtherInfoFragment = this.furtherInfoFragment;
            // Both flags are written before the branch, so they are set whichever target is
            // chosen.
            AppUtils.putValue(AppUtils.getPreferences(estateFurtherInfoFragment.getMainActivity()), "pref_should_refresh_estate_list", Boolean.TRUE);
            AppUtils.putValue(AppUtils.getPreferences(estateFurtherInfoFragment.getMainActivity()), "pref_refresh_bills_fragment", Boolean.TRUE);
            // Only the exact text "bills" takes this branch; any other value, including null, goes
            // to MyEstateFragment.
            if (Intrinsics.areEqual(estateFurtherInfoFragment.selectedText, "bills")) {
                BillsFragment billsFragment = estateFurtherInfoFragment.getMainActivity().findFragment(BillsFragment.class);
                // If the activity has no BillsFragment, only the new info screen is dispatched.
                if (billsFragment != null) {
                    billsFragment.estateId = estateRegisterOutput.getEstateID();
                }
                EstateInfoFragment estateInfoFragment = new EstateInfoFragment();
                estateInfoFragment.estateId = estateRegisterOutput.getEstateID();
                estateFurtherInfoFragment.dispatchEvent(estateInfoFragment, BillsFragment.class);
            } else {
                EstateInfoFragment estateInfoFragment2 = new EstateInfoFragment();
                estateInfoFragment2.estateId = estateRegisterOutput.getEstateID();
                estateFurtherInfoFragment.dispatchEvent(estateInfoFragment2, MyEstateFragment.class);
            }
        }
        return Unit.INSTANCE;
    }
}
