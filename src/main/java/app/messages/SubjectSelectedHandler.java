/*
 * Handles a subject picked to filter the message history. It records the picked index, shows the
 * subject's name and stores its ID. It then resets the list and loads messages.
 */
package app.messages;

import com.beldenia.model.api.Subject;
import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;

import app.ui.binding.FragmentPlusMessagesHistoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SubjectSelectedHandler extends Lambda implements Function2 {
    public final PlusMessagesHistoryFragment this$0;
    public final FragmentPlusMessagesHistoryBinding $this_accessViews;

    public SubjectSelectedHandler(FragmentPlusMessagesHistoryBinding fragmentPlusMessagesHistoryBinding, PlusMessagesHistoryFragment plusMessagesHistoryFragment) {
        super(2);
        this.this$0 = plusMessagesHistoryFragment;
        this.$this_accessViews = fragmentPlusMessagesHistoryBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the picked index as a Number, kept as a long; the second must be a
        // Subject, or the cast throws.
        long longValue = ((Number) obj).longValue();
        Subject subject = (Subject) obj2;
        PlusMessagesHistoryFragment plusMessagesHistoryFragment = this.this$0;
        plusMessagesHistoryFragment.setSelectedSubjectIndex(longValue);
        this.$this_accessViews.subjectTv.setText(subject.getName());
        plusMessagesHistoryFragment.setSubjectId(subject.getID());
        // The subject ID is stored and the list reset before loadMessages is called, in that
        // order.
        plusMessagesHistoryFragment.resetList();
        plusMessagesHistoryFragment.loadMessages();
        return Unit.INSTANCE;
    }
}
