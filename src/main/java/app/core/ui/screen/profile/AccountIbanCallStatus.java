package app.core.ui.screen.profile;

import com.beldenia.ui.fragment.profile.UserAccountInfoFragment;
import com.beldenia.model.api.AccountIndividualIbanOutput;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the AccountIndividualIban call of UserAccountInfoFragment: the loaded bank account fills the finance card.
 */
public final class AccountIbanCallStatus extends Lambda implements Function1 {
    public final UserAccountInfoFragment fragment;

    public AccountIbanCallStatus(UserAccountInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only the success is handled here; failures and loading go to the api's common status.
        ayanCallStatus.success(new IbanLoaded(this.fragment));
        return Unit.INSTANCE;
    }

    /** Hands the bank account to the screen. */
    public static final class IbanLoaded extends Lambda implements Function1 {
        public final UserAccountInfoFragment fragment;

        public IbanLoaded(UserAccountInfoFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            WrappedPackage wrappedPackage = (WrappedPackage) obj;
            Intrinsics.checkNotNullParameter(wrappedPackage, "it");
            AyanResponse response = wrappedPackage.getResponse();
            AccountIndividualIbanOutput output = response != null ? (AccountIndividualIbanOutput) response.getParameters() : null;
            // A response without parameters leaves the screen as it is.
            if (output != null) {
                UserAccountInfoFragment.onIbanLoaded(this.fragment, output);
            }
            return Unit.INSTANCE;
        }
    }
}
