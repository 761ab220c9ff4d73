/*
 * Reacts to a successful ticket submission by showing a fixed confirmation message and then
 * popping the details fragment. The response parameters are read as Void and never used, so a
 * successful call alone drives this behaviour.
 */
package support;

import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TicketSubmitSuccessCallback extends Lambda implements Function1 {
    public final SupportTicketDetailsFragment fragment;

    @Override
    public final Object invoke(Object object) {
        WrappedPackage it = (WrappedPackage) object;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse response = it.getResponse();
        Void parameters = (Void) (response != null ? response.getParameters() : null);
        SupportTicketDetailsFragment $this$pop = this.fragment;
        // The message is shown before pop is called, so it is raised while this fragment is still
        // current.
        $this$pop.showMessage("تیکت شما با موفقیت ثبت شد");
        $this$pop.pop();
        return Unit.INSTANCE;
    }

    public TicketSubmitSuccessCallback(SupportTicketDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
