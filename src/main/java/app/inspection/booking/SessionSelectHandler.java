/*
 * Applies a chosen inspection session: it writes the session's start and end times into the time
 * field and records the session's ID on the fragment.
 */
package app.inspection.booking;

import com.beldenia.model.api.Session;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import app.ui.binding.BookTechnicalInspectionBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SessionSelectHandler extends Lambda implements Function1 {
    public final BookTechnicalInspectionBinding binding;
    public final BookTechnicalInspectionFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Session session = (Session) obj;
        Intrinsics.checkNotNullParameter(session, "it");
        // The label is ساعت, the start, تا and the end; e.g. start 8 and end 9 give "ساعت 8 تا 9".
        StringBuilder sb = new StringBuilder();
        sb.append("ساعت ");
        sb.append(session.getStartTime());
        sb.append(" تا ");
        sb.append(session.getEndTime());
        this.binding.timeTv.setText(sb.toString());
        Long ID = session.getID();
        // The ID is a boxed Long, so a null ID is stored as is. It goes into the fragment's
        // selectedDate field.
        this.fragment.selectedDate = ID;
        return Unit.INSTANCE;
    }

    public SessionSelectHandler(BookTechnicalInspectionBinding bookTechnicalInspectionBinding, BookTechnicalInspectionFragment bookTechnicalInspectionFragment) {
        super(1);
        this.binding = bookTechnicalInspectionBinding;
        this.fragment = bookTechnicalInspectionFragment;
    }
}
