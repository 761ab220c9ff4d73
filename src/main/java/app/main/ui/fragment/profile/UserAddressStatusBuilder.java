package app.main.ui.fragment.profile;

import com.beldenia.ui.fragment.profile.UserAddressFragment;
import com.beldenia.model.api.AccountIndividualAddressOutput;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the AccountIndividualAddress call of UserAddressFragment: the loaded address fills the address card.
 */
public final class UserAddressStatusBuilder extends Lambda implements Function1 {
    public final UserAddressFragment fragment;

    public UserAddressStatusBuilder(UserAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only the success is handled here; failures and loading go to the api's common status.
        ayanCallStatus.success(new AddressLoaded(this.fragment));
        return Unit.INSTANCE;
    }

    /** Hands the address to the screen. */
    public static final class AddressLoaded extends Lambda implements Function1 {
        public final UserAddressFragment fragment;

        public AddressLoaded(UserAddressFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            WrappedPackage wrappedPackage = (WrappedPackage) obj;
            Intrinsics.checkNotNullParameter(wrappedPackage, "it");
            AyanResponse response = wrappedPackage.getResponse();
            AccountIndividualAddressOutput output = response != null ? (AccountIndividualAddressOutput) response.getParameters() : null;
            // A response without parameters leaves the screen as it is.
            if (output != null) {
                UserAddressFragment.bindAddress(this.fragment, output);
            }
            return Unit.INSTANCE;
        }
    }
}
