/*
 * Sets up the status of one card lookup by registering JalriZoCardSuccess and JalriZoCardFailure.
 * Both get the same fragment, card id and onDone callback.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JalriZoCardStatus extends Lambda implements Function1 {
    public final /* synthetic */ Function0<Unit> $onDone;
    public final /* synthetic */ long $id;
    public final /* synthetic */ JalriZoCardFragment this$0;
    /**
     * onDone arrives as a CardCreditHandler and is kept as a Function0<Unit>, the type both
     * handlers take. It may be null, and both handlers check for that before calling it.
     */
    public JalriZoCardStatus(JalriZoCardFragment jalriZoCardFragment, long id, CardCreditHandler onDone) {
        super(1);
        this.this$0 = jalriZoCardFragment;
        this.$id = id;
        this.$onDone = onDone;
    }
    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new JalriZoCardSuccess(this.this$0, this.$id, this.$onDone));
        ayanCallStatus.failure(new JalriZoCardFailure(this.this$0, this.$id, this.$onDone));
        return Unit.INSTANCE;
    }
}
