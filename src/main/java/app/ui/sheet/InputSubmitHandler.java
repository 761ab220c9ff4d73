/*
 * Forwards a string chosen in a DurationSelectSheet. A non-null first argument dismisses the sheet
 * and is then passed to its onSelect. A null value does nothing, and the other two arguments are
 * never read.
 */
package app.ui.sheet;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class InputSubmitHandler extends Lambda implements Function3 {
    public final DurationSelectSheet sheet;

    public InputSubmitHandler(DurationSelectSheet durationSelectSheet) {
        super(3);
        this.sheet = durationSelectSheet;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        String str = (String) o;
        if (str != null) {
            DurationSelectSheet durationSelectSheet = this.sheet;
            durationSelectSheet.dismiss();
            durationSelectSheet.onSelect.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
