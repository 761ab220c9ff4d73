/*
 * Forwards a subject click from a nested subject list to the owning SubjectAdapter's
 * onSubjectClick, adding the ID of the category at the position the handler was built for.
 */
package app.adapter;

import com.beldenia.model.api.Subject;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubjectClickHandler extends Lambda implements Function3 {
    public final SubjectAdapter adapter;

    public final int position;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Only the subject argument matters: a null subject does nothing, and the category is read
        // from currentItems when the click happens, not when the handler was built.
        Subject subject = (Subject) p0;
        ((Number) p1).intValue();
        ((Number) p2).intValue();
        if (subject != null) {
            SubjectAdapter adapter = this.adapter;
            adapter.onSubjectClick.invoke(adapter.currentItems.get(position).getID(), subject);

        }
        return Unit.INSTANCE;
    }

    public SubjectClickHandler(SubjectAdapter subjectAdapter, int i7) {
        super(3);
        this.adapter = subjectAdapter;
        this.position = i7;
    }
}
