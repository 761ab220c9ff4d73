/*
 * Configures the AyanCallStatus passed to invoke so that a successful call is handled by a new
 * PaymentLinkOpener for the held fragment. The status object is changed in place, and invoke
 * returns Unit.
 */
package app.belronex.ui;

import com.beldenia.ui.fragment.belronex.BaseBillFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillStatusCallback extends Lambda implements Function1 {
    public final BaseBillFragment fragment;

    public BillStatusCallback(BaseBillFragment baseBillFragment) {
        super(1);
        this.fragment = baseBillFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ayanCallStatus.success(new PaymentLinkOpener(this.fragment));
        return Unit.INSTANCE;
    }
}
