/*
 * Holds only the fragment. Each invoke creates a new AvatarReloadHandler and hands it to the
 * received status's success method.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures a profile call status so that a successful response runs AvatarReloadHandler for
 * this fragment.
 */
public final class OnProfileLoaded extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public OnProfileLoaded(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        // A null status throws here. A non-status argument fails on the cast just above.
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new AvatarReloadHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
