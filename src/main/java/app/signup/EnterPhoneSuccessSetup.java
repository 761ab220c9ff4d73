/*
 * Configures an AyanCallStatus with only a success callback, an EnterPhoneSuccessHandler. That
 * handler is given this setup's binding and fragment so it can read the phone field and navigate
 * once the call succeeds.
 */
package app.signup;

import com.beldenia.ui.fragment.login.EnterPhoneFragment;

import app.ui.binding.EnterPhoneViews;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnterPhoneSuccessSetup extends Lambda implements Function1 {
    public final EnterPhoneFragment fragment;
    public final EnterPhoneViews binding;

    public EnterPhoneSuccessSetup(EnterPhoneViews enterPhoneViews, EnterPhoneFragment enterPhoneFragment) {
        super(1);
        this.fragment = enterPhoneFragment;
        this.binding = enterPhoneViews;
    }

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus ayanCallStatus2 = (AyanCallStatus) o;
        ayanCallStatus2.success(new EnterPhoneSuccessHandler(this.binding, this.fragment));
        return Unit.INSTANCE;
    }
}
