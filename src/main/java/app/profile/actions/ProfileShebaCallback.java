/*
 * Receives the digits of an IBAN from the profile screen and submits them through
 * ProfileFragment.submitIban with the "IR" country prefix added.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProfileShebaCallback extends Lambda implements Function1 {
    public final ProfileFragment this$0;

    public ProfileShebaCallback(ProfileFragment profileFragment) {
        super(1);
        this.this$0 = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // The prefix is added with no check of length or content, so "123456" is submitted as
        // "IR123456".
        ProfileFragment.submitIban(this.this$0, "IR" + it);
        return Unit.INSTANCE;
    }
}
