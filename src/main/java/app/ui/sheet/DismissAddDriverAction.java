/*
 * Zero-argument callback that closes the add-driver sheet it was built with and returns Unit, for
 * code that takes a Kotlin function.
 */
package app.ui.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAddDriverAction extends Lambda implements Function0 {
    public final AddDriverSheet sheet;

    public DismissAddDriverAction(AddDriverSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
