/*
 * Forwards a tapped ticket subtype from a SupportSubTypeSheet. A non-null item dismisses the sheet
 * first and is then passed to the sheet's onSelect, so the callback runs after the sheet closes. A
 * null item is ignored, as are the second and third arguments.
 */
package app.ui.sheet;

import com.beldenia.model.api.TicketsSubtypeOutput;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class TicketsSubtypeSelectHandler extends Lambda implements Function3 {
    public final SupportSubTypeSheet sheet;

    public TicketsSubtypeSelectHandler(SupportSubTypeSheet supportSubTypeSheet) {
        super(3);
        this.sheet = supportSubTypeSheet;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        TicketsSubtypeOutput ticketsSubtypeOutput = (TicketsSubtypeOutput) o;
        if (ticketsSubtypeOutput != null) {
            SupportSubTypeSheet supportSubTypeSheet = this.sheet;
            supportSubTypeSheet.dismiss();
            supportSubTypeSheet.onSelect.invoke(ticketsSubtypeOutput);
        }
        return Unit.INSTANCE;
    }
}
