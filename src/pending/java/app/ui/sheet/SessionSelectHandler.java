package app.ui.sheet;

import com.beldenia.model.api.Session;

import app.functions.p_2;
import ka.Lambda;
import y9.Unit;

/**
 * Selection callback for TimeSheet. The two numeric arguments are unboxed and ignored.
 */
public final class SessionSelectHandler
        extends Lambda
        implements p_2 {
    public final TimeSheet this$0;

    public SessionSelectHandler(TimeSheet timeSheet) {
        this.this$0 = timeSheet;
        super(3);
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        Session session = (Session) o;
        ((Number) o1).intValue();
        ((Number) o2).intValue();
        // A null session does nothing; otherwise the sheet closes first, then the callback runs.
        if (session != null) {
            TimeSheet timeSheet = this.this$0;
            timeSheet.dismiss();
            timeSheet.onSessionSelected.invoke(session);
        }
        return Unit.INSTANCE;
    }
}
