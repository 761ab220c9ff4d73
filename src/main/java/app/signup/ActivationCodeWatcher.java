/*
 * Reacts to each change of the activation-code text: the submit button is enabled once the text
 * has at least 4 characters, and the fragment's keyboard is hidden when the text reaches exactly 4
 * characters.
 */
package app.signup;

import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment;

import app.ui.binding.VerifyActivationCodeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActivationCodeWatcher extends Lambda implements Function1 {
    public final VerifyActivationCodeBinding binding;
    public final VerifyActivationCodeFragment fragment;
    public ActivationCodeWatcher(VerifyActivationCodeBinding binding, VerifyActivationCodeFragment verifyactivationcodefragment) {
        super(1);
        this.binding = binding;
        this.fragment = verifyactivationcodefragment;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "it");
        // For example, 3 characters disables submit, while 5 enables it but does not hide the
        // keyboard, because only a length of exactly 4 triggers that.
        this.binding.submitButton.setEnabled(str.length() >= 4);
        if (str.length() == 4) {
            this.fragment.hideKeyboard();
        }
        return Unit.INSTANCE;
    }
}
