package app.messages;

import com.beldenia.ui.fragment.urban_messages.AddressFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Sets only a success handler that loads regions into the fragment. A failure leaves regions
 * unchanged.
 */
public final class RegionsStatusHandler extends Lambda implements Function1 {
    public final AddressFragment fragment;

    public RegionsStatusHandler(AddressFragment addressFragment) {
        super(1);
        this.fragment = addressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new RegionsResponseHandler(this.fragment));
        return Unit.a;
    }
}
