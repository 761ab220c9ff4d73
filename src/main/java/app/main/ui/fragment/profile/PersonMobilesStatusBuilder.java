package app.main.ui.fragment.profile;

import com.beldenia.ui.fragment.profile.UserNotificationSettingsFragment;

import java.util.ArrayList;
import java.util.List;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the AccountPersonMobiles call of UserNotificationSettingsFragment: the loaded mobile numbers fill the mobile card.
 */
public final class PersonMobilesStatusBuilder extends Lambda implements Function1 {
    public final UserNotificationSettingsFragment fragment;

    public PersonMobilesStatusBuilder(UserNotificationSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only the success is handled here; failures and loading go to the api's common status.
        ayanCallStatus.success(new MobilesLoaded(this.fragment));
        return Unit.INSTANCE;
    }

    /** Hands the mobile list to the screen. */
    public static final class MobilesLoaded extends Lambda implements Function1 {
        public final UserNotificationSettingsFragment fragment;

        public MobilesLoaded(UserNotificationSettingsFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            WrappedPackage wrappedPackage = (WrappedPackage) obj;
            Intrinsics.checkNotNullParameter(wrappedPackage, "it");
            AyanResponse response = wrappedPackage.getResponse();
            List list = response != null ? (List) response.getParameters() : null;
            // No parameters show as an empty list.
            UserNotificationSettingsFragment.bindMobiles(this.fragment, list != null ? list : new ArrayList());
            return Unit.INSTANCE;
        }
    }
}
