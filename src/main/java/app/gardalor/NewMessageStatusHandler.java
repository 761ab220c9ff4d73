/*
 * Configures the call status for a NewGardaLorMessageFragment request. invoke casts its argument
 * to AyanCallStatus, sets a SendAttachmentsHandler built with the same fragment as the success
 * outcome, and returns Unit. Other outcomes are left as they are.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewMessageStatusHandler extends Lambda implements Function1 {
        public final NewGardaLorMessageFragment $fragment;


        public NewMessageStatusHandler(NewGardaLorMessageFragment newGardaLorMessageFragment) {
            super(1);
            this.$fragment = newGardaLorMessageFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
            ayanCallStatus.success(new SendAttachmentsHandler(this.$fragment));
            return Unit.INSTANCE;
        }
    }
