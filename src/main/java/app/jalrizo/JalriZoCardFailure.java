/*
 * Handles a failed card-name lookup for one card id. It stores the fixed placeholder name under
 * that id in the fragment's cardNames and then runs onDone, if one was given.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JalriZoCardFailure extends Lambda implements Function1 {
    public final /* synthetic */ Function0<Unit> $onDone;
    public final /* synthetic */ long $id;
    public final /* synthetic */ JalriZoCardFragment this$0;
    public JalriZoCardFailure(JalriZoCardFragment jalriZoCardFragment, long id, Function0<Unit> onDone) {
        super(1);
        this.this$0 = jalriZoCardFragment;
        this.$id = id;
        this.$onDone = onDone;
    }
    @Override
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        Intrinsics.checkNotNullParameter(failure, "it");
        // The name is stored before onDone runs, so onDone already sees the entry for this id. A
        // null onDone only skips the callback; the placeholder is still stored.
        this.this$0.cardNames.put(Long.valueOf(this.$id), "نامشخص");
        Function0<Unit> onDone = this.$onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
