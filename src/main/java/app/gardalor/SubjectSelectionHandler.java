/*
 * Applies a subject chosen from a grouped list: the group id from the first argument goes to the
 * fragment's regionId, the subject's ID to areaId, and its name to the subject text.
 */
package app.gardalor;

import com.beldenia.model.api.Subject;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.ui.binding.NewGardaLorMessageBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubjectSelectionHandler extends Lambda implements Function2 {
    public final NewGardaLorMessageFragment fragment;
    public final NewGardaLorMessageBinding binding;

    public SubjectSelectionHandler(
            NewGardaLorMessageFragment fragment,
            NewGardaLorMessageBinding binding
    ) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument may be any Number and is narrowed with longValue, so an Integer 7
        // becomes 7L. A null here throws before the subject check.
        long subjectGroupId = ((Number) p1).longValue();
        Subject subject = (Subject) p2;
        Intrinsics.checkNotNullParameter(subject, "subject");

        Long regionId = subjectGroupId;
        NewGardaLorMessageFragment fragment = this.fragment;
        fragment.regionId = regionId;

        this.binding.subjectText.setText(subject.getName());

        // These are the same fields SubjectClickHandler sets, so the latest selection from either
        // path wins.
        fragment.areaId = subject.getID();

        return Unit.INSTANCE;
    }
}
