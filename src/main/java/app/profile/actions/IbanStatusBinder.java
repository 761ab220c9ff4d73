/*
 * Registers the profile screen's handlers on an AyanCallStatus for the IBAN call:
 * IbanResponseHandler on success and IbanFailureHandler on failure, both bound to the same
 * ProfileBinding.
 */
package app.profile.actions;

import app.ui.binding.ProfileBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IbanStatusBinder extends Lambda implements Function1 {
    public final ProfileBinding $binding;

    public IbanStatusBinder(ProfileBinding profileBinding) {
        super(1);
        this.$binding = profileBinding;
    }

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus) o;
        $this$AyanCallStatus.success(new IbanResponseHandler(this.$binding));
        // The failure handler receives this status itself, so it can read the common call status
        // at failure time.
        $this$AyanCallStatus.failure(new IbanFailureHandler(this.$binding, $this$AyanCallStatus));
        return Unit.INSTANCE;
    }
}
