/*
 * Call-status configuration block for the estate further-info screen. Invoke takes the
 * AyanCallStatus as receiver, rejects null, and registers an EstateRegisterResponseHandler for the
 * held EstateFurtherInfoFragment as its only handler, the success one.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FurtherInfoStatusCallback extends Lambda implements Function1 {
    public final EstateFurtherInfoFragment fragment;

    public FurtherInfoStatusCallback(EstateFurtherInfoFragment estateFurtherInfoFragment) {
        super(1);
        this.fragment = estateFurtherInfoFragment;
    }

    @Override
    public Object invoke(Object object) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus) object;
        Intrinsics.checkNotNullParameter($this$AyanCallStatus, "$this$AyanCallStatus");
        $this$AyanCallStatus.success(new EstateRegisterResponseHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
