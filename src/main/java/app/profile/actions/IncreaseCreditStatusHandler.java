/*
 * Given an AyanCallStatus, registers an IncreaseCreditResultHandler for this fragment as its
 * success callback. No other outcome is configured here.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IncreaseCreditStatusHandler extends Lambda implements Function1 {
    public final IncreaseCreditFragment fragment;

    public IncreaseCreditStatusHandler(IncreaseCreditFragment increaseCreditFragment) {
        super(1);
        this.fragment = increaseCreditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        // A null status fails this check, and no success callback is registered.
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new IncreaseCreditResultHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
