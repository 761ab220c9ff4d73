/*
 * Handles a successful welfare disability check. It shows the result on the profile screen, stores
 * it in preferences, asks the fragment to update its widget and, when the person is not marked
 * disabled, shows an information dialog. A null response or null parameters leave everything
 * unchanged.
 */
package app.profile.actions;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.StateWelfarePeopleDisabilityCheckOutput;
import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.ui.binding.ProfileBinding;

import app.dialog.GeneralInfoDialog;

import app.util.AppUtils;

import unnamed.ViewUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class WelfareDisabilityCheckHandler extends Lambda implements Function1 {
    public final ProfileBinding binding;
    public final ProfileFragment fragment;

    public WelfareDisabilityCheckHandler(ProfileBinding profileBinding, ProfileFragment profileFragment) {
        super(1);
        this.binding = profileBinding;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;

        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();

        if (response != null) {
            StateWelfarePeopleDisabilityCheckOutput parameters = (StateWelfarePeopleDisabilityCheckOutput) response.getParameters();
            if (parameters != null) {
                AppCompatTextView appCompatTextView = this.binding.moreDetailsTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "moreDetailsTv");
                // The details text and the switch both follow getDisabled(), so after a success
                // they show the same result.
                ViewUtils.setTextByState(appCompatTextView, parameters.getDisabled());
                this.binding.disabilitySwitch.setChecked(parameters.getDisabled());

                // Both preferences are written before sendWidgetUpdate runs: "pref_tavankhah"
                // stores the disabled flag and "pref_tavankhah_status" is set to true on every
                // successful check.
                AppUtils.savePreference(AppUtils.getPrefs(this.fragment.getMainActivity()), "pref_tavankhah", parameters.getDisabled());
                AppUtils.savePreference(AppUtils.getPrefs(this.fragment.getMainActivity()), "pref_tavankhah_status", true);
                ProfileFragment.sendWidgetUpdate(this.fragment);
                // The dialog with its fixed message appears only for a false result; a true result
                // ends with the switch on and no dialog.
                if (!parameters.getDisabled()) {
                    GeneralInfoDialog dialogEsteam = new GeneralInfoDialog(this.fragment.getMainActivity(), "کاربر گرامی؛  اطلاعات شما از طرف سازمان بهزیستی دریافت نشد. لطفاً جهت پیگیری، به آن سازمان مراجعه فرمایید.");
                    dialogEsteam.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
