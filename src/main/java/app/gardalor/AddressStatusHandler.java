/*
 * Sets up the status for a regions request. invoke casts its argument to AyanCallStatus, registers
 * a RegionsSuccessHandler bound to the same GardaLorAddressFragment as the success outcome, and
 * returns Unit. No failure outcome is set here.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressStatusHandler extends Lambda implements Function1 {
        public final GardaLorAddressFragment $fragment;


        public AddressStatusHandler(GardaLorAddressFragment gardaLorAddressFragment) {
            super(1);
            this.$fragment = gardaLorAddressFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
            ayanCallStatus.success(new RegionsSuccessHandler(this.$fragment));
            return Unit.INSTANCE;
        }
    }
