/*
 * Registers only a success handler on the post-code call's status. That handler is
 * ProfileSuccessHandler, tied to the given ProfileFragment, and no failure handler is set here.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostCodeStatusHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public PostCodeStatusHandler(ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus) o;
        $this$AyanCallStatus.success(new ProfileSuccessHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
