/*
 * Reacts to a successful follow-up submission. invoke shows a fixed confirmation message through
 * the fragment's main activity, then moves on according to the fragment's trackingCode.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.FollowUpFragment;
import com.beldenia.ui.fragment.public_supervision.GardaLorTabFragment;
import com.beldenia.ui.fragment.urban_messages.UrbanMessagesTabFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowUpSuccessHandler extends Lambda implements Function1 {
        public final FollowUpFragment $fragment;


        public FollowUpSuccessHandler(FollowUpFragment followUpFragment) {
            super(1);
            this.$fragment = followUpFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            WrappedPackage wrappedPackage = (WrappedPackage) obj;
            AyanResponse response = wrappedPackage.getResponse();
            // The parameters are cast to Void and otherwise ignored. A missing response gives null
            // instead of an error.
            Void parameters = (Void) (response != null ? response.getParameters() : null);
            FollowUpFragment followUpFragment = this.$fragment;
            followUpFragment.getMainActivity().showMessage("پیگیری با موفقیت ثبت شد.");
            String str = followUpFragment.trackingCode;
            // Intrinsics.areEqual tolerates null, so a null or unmatched trackingCode shows the
            // message but dispatches nothing. Only "Service137" leads to UrbanMessagesTabFragment,
            // and only "Service1888" leads to GardaLorTabFragment.
            if (Intrinsics.areEqual(str, "Service137")) {
                followUpFragment.dispatchType(UrbanMessagesTabFragment.class);
            } else if (Intrinsics.areEqual(str, "Service1888")) {
                followUpFragment.dispatchType(GardaLorTabFragment.class);
            }
            return Unit.INSTANCE;
        }
    }
