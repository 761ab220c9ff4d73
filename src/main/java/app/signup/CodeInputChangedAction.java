/*
 * Enables the sign-up code screen's confirm button whenever the entered code text is non-empty,
 * and disables it when the text is cleared.
 */
package app.signup;

import app.ui.binding.FragmentSignUpConfirmCodeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CodeInputChangedAction extends Lambda implements Function1 {
    public final FragmentSignUpConfirmCodeBinding binding;

    @Override
    public final Object invoke(Object object) {
        // The argument must be a String; any other type throws ClassCastException.
        String str = (String)object;
        this.binding.confirmBtn.setEnabled(str.length() > 0);
        return Unit.INSTANCE;
    }

    public CodeInputChangedAction(FragmentSignUpConfirmCodeBinding paramFragmentSignUpConfirmCodeBinding) {
        super(1);
        this.binding = paramFragmentSignUpConfirmCodeBinding;
    }
}
