/*
 * Applies a subject selection on the new-message fragment: it stores the numeric first argument
 * and the subject's id, and shows the subject's name.
 */
package app.messages;

import com.beldenia.model.api.Subject;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.ui.binding.NewUrbanMessageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubjectSelectedAction extends Lambda implements Function2 {
    public final NewUrbanMessageBinding binding;
    public final NewUrbanMessageFragment fragment;

    @Override
    public final Object invoke(Object idValue, Object subjectValue) {
        // The first argument must be a Number; it is widened to long and boxed back into the
        // fragment's regionId.
        long longValue = ((Number) idValue).longValue();
        Subject subject = (Subject) subjectValue;
        // A null subject throws here, before any fragment state is changed.
        Intrinsics.checkNotNullParameter(subject, "subject");
        NewUrbanMessageFragment messageFragment = this.fragment;
        messageFragment.regionId = Long.valueOf(longValue);
        // The displayed name and the stored subjectId come from the same Subject, so they stay
        // consistent.
        this.binding.subjectText.setText(subject.getName());
        messageFragment.subjectId = subject.getID();
        return Unit.INSTANCE;
    }

    public SubjectSelectedAction(NewUrbanMessageFragment newUrbanMessageFragment, NewUrbanMessageBinding newUrbanMessageBinding) {
        super(2);
        this.fragment = newUrbanMessageFragment;
        this.binding = newUrbanMessageBinding;
    }
}
