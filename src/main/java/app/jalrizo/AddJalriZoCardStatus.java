/*
 * Sets up the AyanCallStatus for an add-card call. It registers AddJalriZoCardSuccess as the
 * success handler and AddJalriZoCardFailure as the failure handler, and both are bound to the same
 * fragment.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddJalriZoCardStatus extends Lambda implements Function1 {
    public final /* synthetic */ AddJalriZoCardFragment this$0;
    public AddJalriZoCardStatus(AddJalriZoCardFragment addJalriZoCardFragment) {
        super(1);
        this.this$0 = addJalriZoCardFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Each invocation builds new handler instances, so two calls share only the fragment.
        ayanCallStatus.success(new AddJalriZoCardSuccess(this.this$0));
        ayanCallStatus.failure(new AddJalriZoCardFailure(this.this$0));
        return Unit.INSTANCE;
    }
}
