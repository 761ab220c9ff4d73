/*
 * Handles taps in TimeSheet's session list: a non-null session dismisses the sheet and is then
 * passed to its onSessionSelected, while a null session does nothing.
 */
package app.ui.sheet;

import com.beldenia.model.api.Session;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SessionSelectHandler
        extends Lambda
        implements Function3 {
    public final TimeSheet this$0;

    public SessionSelectHandler(TimeSheet timeSheet) {
        super(3);
        this.this$0 = timeSheet;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Only the session is used; the two Number arguments are unboxed and discarded.
        Session session = (Session) o;
        ((Number) o1).intValue();
        ((Number) o2).intValue();
        if (session != null) {
            TimeSheet timeSheet = this.this$0;
            timeSheet.dismiss();
            timeSheet.onSessionSelected.invoke(session);
        }
        return Unit.INSTANCE;
    }
}
