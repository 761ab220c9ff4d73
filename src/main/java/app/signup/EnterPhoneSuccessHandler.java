/*
 * On a successful phone-submission call, saves the entered number in preferences under
 * "pref_mobile" and then opens VerifyActivationCodeFragment. That fragment gets the same number as
 * its phoneNumber, so it knows which phone the code was sent to.
 */
package app.signup;

import android.content.Context;

import com.beldenia.ui.fragment.login.EnterPhoneFragment;
import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment;

import app.ui.binding.EnterPhoneViews;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnterPhoneSuccessHandler extends Lambda implements Function1 {
    public final EnterPhoneFragment fragment;
    public final EnterPhoneViews binding;

    public EnterPhoneSuccessHandler(EnterPhoneViews enterPhoneViews, EnterPhoneFragment enterPhoneFragment) {
        super(1);
        this.fragment = enterPhoneFragment;
        this.binding = enterPhoneViews;
    }

    @Override
    public final Object invoke(Object o) {
        EnterPhoneFragment enterPhoneFragment = this.fragment;
        Context context = enterPhoneFragment.requireActivity();
        EnterPhoneViews enterPhoneViews = this.binding;
        // String.valueOf turns a null text into the four-character string "null" rather than
        // throwing, so that string would be stored.
        String mobile = String.valueOf(enterPhoneViews.phoneEdt.getText());
        AppUtils.putString(AppUtils.getPreferences(context), "pref_mobile", mobile);
        VerifyActivationCodeFragment verifyActivationCodeFragment = new VerifyActivationCodeFragment();
        // The text field is read a second time here, so it matches the stored value as long as the
        // field is unchanged between the two reads.
        verifyActivationCodeFragment.phoneNumber = String.valueOf(enterPhoneViews.phoneEdt.getText());
        enterPhoneFragment.openFragment(verifyActivationCodeFragment, null);
        return Unit.INSTANCE;
    }
}
