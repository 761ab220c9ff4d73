/*
 * Configures an AyanCallStatus for a call made from EnterPhoneFragment by registering two handlers
 * that share the same fragment. On success a ReportDeviceSuccessHandler stores the returned token.
 * On failure an EnterPhoneFailureHandler shows a retry dialog.
 */
package app.signup;

import com.beldenia.ui.fragment.login.EnterPhoneFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnterPhoneCallStatusSetup extends Lambda implements Function1 {
    public final EnterPhoneFragment fragment;

    public EnterPhoneCallStatusSetup(EnterPhoneFragment enterPhoneFragment) {
        super(1);
        this.fragment = enterPhoneFragment;
    }

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus ayanCallStatus2 = (AyanCallStatus) o;
        EnterPhoneFragment enterPhoneFragment = this.fragment;
        // Both handlers hold the fragment so they can reach its activity when the response
        // arrives.
        ayanCallStatus2.success(new ReportDeviceSuccessHandler(enterPhoneFragment));
        ayanCallStatus2.failure(new EnterPhoneFailureHandler(enterPhoneFragment));
        return Unit.INSTANCE;
    }
}
