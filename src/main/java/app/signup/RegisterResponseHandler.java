/*
 * Handles a successful registration reply. When the response and its parameters are present, it
 * opens a new SignUpConfirmCodeFragment from the sign-up fragment, seeded with the returned phone
 * number and applicant ID. RegisterStatusHandler installs it as the success branch of the call
 * status.
 */
package app.signup;

import com.beldenia.model.api.AccountIndividualRegisterOutput;
import com.beldenia.ui.fragment.login.SignUpConfirmCodeFragment;
import com.beldenia.ui.fragment.login.SignUpFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterResponseHandler extends Lambda implements Function1 {
    public final SignUpFragment fragment;

    @Override
    public final Object invoke(Object object) {
        WrappedPackage wrappedPackage = (WrappedPackage)object;
        AyanResponse ayanResponse = wrappedPackage.getResponse();
        // A missing response or missing parameters ends silently, and the screen does not change.
        if (ayanResponse != null) {
            AccountIndividualRegisterOutput accountIndividualRegisterOutput = (AccountIndividualRegisterOutput)ayanResponse.getParameters();
            if (accountIndividualRegisterOutput != null) {
                SignUpConfirmCodeFragment signUpConfirmCodeFragment = new SignUpConfirmCodeFragment();
                String str = accountIndividualRegisterOutput.getCellPhone();
                // Both fields are set before openFragment so the confirmation screen has the
                // applicant ID it later sends with the code.
                signUpConfirmCodeFragment.phoneNumber = str;
                str = accountIndividualRegisterOutput.getApplicantID();
                signUpConfirmCodeFragment.applicantID = str;
                this.fragment.openFragment(signUpConfirmCodeFragment, null);
            }
        }
        return Unit.INSTANCE;
    }

    public RegisterResponseHandler(SignUpFragment paramSignUpFragment) {
        super(1);
        this.fragment = paramSignUpFragment;
    }
}
