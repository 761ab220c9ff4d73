package app.core.ui.screen.profile;

import com.beldenia.ui.fragment.profile.UserAccountInfoFragment;
import com.beldenia.model.api.AccountIndividualInfoOutput;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the AccountIndividualInfo call of UserAccountInfoFragment: the loaded info fills the personal card.
 */
public final class AccountInfoCallStatus extends Lambda implements Function1 {
    public final UserAccountInfoFragment fragment;

    public AccountInfoCallStatus(UserAccountInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only the success is handled here; failures and loading go to the api's common status.
        ayanCallStatus.success(new InfoLoaded(this.fragment));
        return Unit.INSTANCE;
    }

    /** Hands the personal info to the screen. */
    public static final class InfoLoaded extends Lambda implements Function1 {
        public final UserAccountInfoFragment fragment;

        public InfoLoaded(UserAccountInfoFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            WrappedPackage wrappedPackage = (WrappedPackage) obj;
            Intrinsics.checkNotNullParameter(wrappedPackage, "it");
            AyanResponse response = wrappedPackage.getResponse();
            AccountIndividualInfoOutput output = response != null ? (AccountIndividualInfoOutput) response.getParameters() : null;
            // A response without parameters leaves the screen as it is.
            if (output != null) {
                UserAccountInfoFragment.onUserInfoLoaded(this.fragment, output);
            }
            return Unit.INSTANCE;
        }
    }
}
