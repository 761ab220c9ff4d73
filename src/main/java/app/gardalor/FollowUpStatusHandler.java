/*
 * Configures an AyanCallStatus for the follow-up request. invoke casts its argument, registers a
 * FollowUpSuccessHandler bound to the same FollowUpFragment as the success outcome, and returns
 * Unit. No other outcome is configured here.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.FollowUpFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FollowUpStatusHandler extends Lambda implements Function1 {
        public final FollowUpFragment $fragment;


        public FollowUpStatusHandler(FollowUpFragment followUpFragment) {
            super(1);
            this.$fragment = followUpFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
            ayanCallStatus.success(new FollowUpSuccessHandler(this.$fragment));
            return Unit.INSTANCE;
        }
    }
