/*
 * Configures an AyanCallStatus for the regions request by registering RegionsResponseHandler for
 * the given AddressFragment.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.AddressFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RegionsStatusHandler extends Lambda implements Function1 {
    public final AddressFragment fragment;

    public RegionsStatusHandler(AddressFragment addressFragment) {
        super(1);
        this.fragment = addressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // No failure handler is registered, so a failed call leaves the fragment's region data as
        // it was.
        ayanCallStatus.success(new RegionsResponseHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
