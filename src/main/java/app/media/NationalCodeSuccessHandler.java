/*
 * Success callback for a network call: it requires a non-null WrappedPackage, ignores its contents
 * and runs the stored action.
 */
package app.media;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NationalCodeSuccessHandler extends Lambda implements Function1 {
    public final Function0<Unit> onSuccess;

    public NationalCodeSuccessHandler(Function0<Unit> function0) {
        super(1);
        this.onSuccess = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws from this check before onSuccess runs, and an argument of another
        // type fails the cast.
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        this.onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
