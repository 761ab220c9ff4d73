/*
 * Handles a tap in the ticket-type list. A non-null TicketsTypeOutput dismisses the owning
 * TicketsTypeSheet and is then passed to its onSelect. A null value does nothing, and the second
 * and third arguments are never read.
 */
package app.ui.sheet;

import com.beldenia.model.api.TicketsTypeOutput;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class TicketsTypeSelectHandler extends Lambda implements Function3 {
    public final TicketsTypeSheet owner;

    public TicketsTypeSelectHandler(TicketsTypeSheet ticketsTypeSheet) {
        super(3);
        this.owner = ticketsTypeSheet;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        TicketsTypeOutput ticketsTypeOutput = (TicketsTypeOutput) o;
        if (ticketsTypeOutput != null) {
            TicketsTypeSheet ticketsTypeSheet = this.owner;
            ticketsTypeSheet.dismiss();
            ticketsTypeSheet.onSelect.invoke(ticketsTypeOutput);
        }
        return Unit.INSTANCE;
    }
}
