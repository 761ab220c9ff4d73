/*
 * Handles a successful disability check by setting the fragment's disability switch to the
 * returned flag. When the result says the user is not disabled, it also shows an info dialog with
 * a fixed Persian message.
 */
package app.firestation;

import com.beldenia.model.api.StateWelfarePeopleDisabilityCheckOutput;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.dialog.GeneralInfoDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DisabilityCheckSuccess extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    public DisabilityCheckSuccess(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StateWelfarePeopleDisabilityCheckOutput stateWelfarePeopleDisabilityCheckOutput;
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response, or missing parameters, leave the switch and the screen untouched.
        if (response != null && (stateWelfarePeopleDisabilityCheckOutput = (StateWelfarePeopleDisabilityCheckOutput) response.getParameters()) != null) {
            DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
            // The switch follows the result in both directions, so a false result also unchecks a
            // switch that was on.
            DisabilityMoreDetailsFragment.bindingOf(disabilityMoreDetailsFragment).disabilitySwitch.setChecked(stateWelfarePeopleDisabilityCheckOutput.getDisabled());
            // The dialog appears only for a negative result, after the switch has already been
            // updated.
            if (!stateWelfarePeopleDisabilityCheckOutput.getDisabled()) {
                // The dialog needs the fragment's context, and requireContext throws if the
                // fragment is no longer attached.
                new GeneralInfoDialog(disabilityMoreDetailsFragment.requireContext(), "کاربر گرامی؛  اطلاعات شما از طرف سازمان بهزیستی دریافت نشد. لطفاً جهت پیگیری، به آن سازمان مراجعه فرمایید.").show();
            }
        }
        return Unit.INSTANCE;
    }
}
