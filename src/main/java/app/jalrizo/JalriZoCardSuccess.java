/*
 * Handles a successful card-name lookup. The response parameters are stored as the name for the
 * card id in the fragment's cardNames, and then onDone runs. Whichever path is taken, the name or
 * the placeholder is stored before onDone is called.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JalriZoCardSuccess extends Lambda implements Function1 {
    public final /* synthetic */ Function0<Unit> $onDone;
    public final /* synthetic */ long $id;
    public final /* synthetic */ JalriZoCardFragment this$0;
    public JalriZoCardSuccess(JalriZoCardFragment jalriZoCardFragment, long id, Function0<Unit> onDone) {
        super(1);
        this.this$0 = jalriZoCardFragment;
        this.$id = id;
        this.$onDone = onDone;
    }
    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        // The response is read once here, but its parameters are read separately in each of the
        // two checks below.
        AyanResponse response = wrappedPackage.getResponse();
        // A null response or null parameters mark the card unknown, as a failure does, and onDone
        // still runs. Parameters that are not a String throw on the cast.
        if (response != null) {
            String parameters = (String) response.getParameters();
            if (parameters != null) {
                this.this$0.cardNames.put(Long.valueOf(this.$id), parameters);
                Function0<Unit> onDone = this.$onDone;
                if (onDone != null) {
                    onDone.invoke();
                }
            }
        }
        // This repeats the first block's null test in reverse, so when getParameters returns the
        // same value both times, exactly one block stores a name and onDone runs once.
        if (response == null || response.getParameters() == null) {
            this.this$0.cardNames.put(Long.valueOf(this.$id), "نامشخص");
            if (this.$onDone != null) {
                this.$onDone.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
