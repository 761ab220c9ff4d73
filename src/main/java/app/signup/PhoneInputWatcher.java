/*
 * Watches the phone input, enabling the request-code button only while the text is exactly 11
 * characters long; reaching 11 characters also hides the fragment's keyboard.
 */
package app.signup;

import com.beldenia.ui.fragment.login.EnterPhoneFragment;

import app.ui.binding.EnterPhoneViews;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PhoneInputWatcher extends Lambda implements Function1 {
    public final EnterPhoneViews binding;
    public final EnterPhoneFragment fragment;


    public PhoneInputWatcher(EnterPhoneViews binding, EnterPhoneFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "it");
        EnterPhoneViews enterPhoneViews = this.binding;
        // For example, 10 or 12 characters disable the button, and only 11 enables it.
        enterPhoneViews.requestConfirmationCodeTv.setEnabled(str.length() == 11);
        if (str.length() == 11) {
            // Inside this branch z is always true, so this repeats the enabling done above before
            // the keyboard is hidden.
            boolean z = str.length() == 11;
            enterPhoneViews.requestConfirmationCodeTv.setEnabled(z);
            this.fragment.hideKeyboard();
        }
        return Unit.INSTANCE;
    }
}
