package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// ─── Address / Areas ──────────────────────────────────────────────────────────── //


public final class AddressSuccessHandler extends Lambda implements Function1 {
        public final GardaLorAddressFragment $fragment;
        public final Function0 $callback;


        public AddressSuccessHandler(GardaLorAddressFragment gardaLorAddressFragment, Function0 function0) {
            super(1);
            this.$fragment = gardaLorAddressFragment;
            this.$callback = function0;
        }

        /**
         * Only the success outcome is configured on the status. The fragment and the callback are
         * handed to ManualAddressAreasHandler. Always returns Unit.
         */
        @Override
        public final Object invoke(Object obj) {
            AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
            ayanCallStatus.success(new ManualAddressAreasHandler(this.$fragment, this.$callback));
            return Unit.INSTANCE;
        }
    }
