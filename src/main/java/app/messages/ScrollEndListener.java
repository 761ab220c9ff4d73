/*
 * Drives paging of the message history list. Given a position, it compares it with the adapter's
 * last index. When the end is reached and the fragment allows loading, it raises the page offset
 * by one and loads messages.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentPlusMessagesHistoryBinding;

import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollEndListener extends Lambda implements Function1 {
    public final FragmentPlusMessagesHistoryBinding $this_accessViews;
    public final PlusMessagesHistoryFragment this$0;

    public ScrollEndListener(FragmentPlusMessagesHistoryBinding fragmentPlusMessagesHistoryBinding, PlusMessagesHistoryFragment plusMessagesHistoryFragment) {
        super(1);
        this.$this_accessViews = fragmentPlusMessagesHistoryBinding;
        this.this$0 = plusMessagesHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        int intValue = ((Number) obj).intValue();
        RecyclerView.Adapter adapter = this.$this_accessViews.urbanMessagesRv.getAdapter();
        if (adapter != null) {
            // With 20 items the last index is 19, so position 19 or beyond triggers a load; an
            // empty adapter gives -1, so any position does.
            i = adapter.getItemCount() - 1;
        } else {
            i = 0;
        }
        // Loads the next page when the last item is reached
        if (intValue >= i) {
            PlusMessagesHistoryFragment plusMessagesHistoryFragment = this.this$0;
            // The offset grows only when getCanLoad is true, and always just before loadMessages
            // is called.
            if (plusMessagesHistoryFragment.getCanLoad()) {
                plusMessagesHistoryFragment.setPageOffset(plusMessagesHistoryFragment.getPageOffset() + 1);
                plusMessagesHistoryFragment.loadMessages();
            }
        }
        return Unit.INSTANCE;
    }
}
