/*
 * Sets up paging for the messages list by registering a LoadMoreAction on the binding's recycler
 * view through the position-listener helper. Reported positions can then trigger loading of the
 * next page.
 */
package app.messages.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.messages.MessagesFragment;

import app.ui.binding.FragmentMessagesBinding;

import app.media.RecyclerViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// setup messagerv
public final class SetupRecyclerAction extends Lambda<Unit> implements Function1<FragmentMessagesBinding, Unit> {
    public final MessagesFragment messagesFragment;

    public SetupRecyclerAction(MessagesFragment messagesFragment) {
        super(1);
        this.messagesFragment = messagesFragment;
    }

    @Override
    public Unit invoke(FragmentMessagesBinding binding) {
// setup listener for scroll and detect end scroll
        // setup listener for scroll and detect end scroll
        RecyclerView messagesRv = binding.messagesRv;
        // The binding is passed along so LoadMoreAction can show this binding's progress bar.
        RecyclerViewKt.addPositionListener(messagesRv, new LoadMoreAction(messagesFragment, binding));
        return Unit.INSTANCE;
    }
}
