/*
 * Handles a successful add-card call without reading the response. It pops the fragment and then
 * runs the fragment's tokenProvider, if one is set.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddJalriZoCardSuccess extends Lambda implements Function1 {
    public final /* synthetic */ AddJalriZoCardFragment this$0;
    public AddJalriZoCardSuccess(AddJalriZoCardFragment addJalriZoCardFragment) {
        super(1);
        this.this$0 = addJalriZoCardFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        // pop() runs first, so tokenProvider is called only after pop returns. A null
        // tokenProvider skips that step.
        this.this$0.pop();
        Function0<Unit> function0 = this.this$0.tokenProvider;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
