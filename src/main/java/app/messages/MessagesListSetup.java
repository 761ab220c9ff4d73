/*
 * Prepares the message history RecyclerView once given the fragment's binding. It applies the
 * shared setup, adds a divider drawable between rows, and attaches an UrbanMessageAdapter.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.UrbanMessageAdapter;
import app.ui.binding.FragmentPlusMessagesHistoryBinding;
import util.RecyclerViewUtils;

import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class MessagesListSetup extends Lambda implements Function1 {
    public final PlusMessagesHistoryFragment $fragment;

    public MessagesListSetup(PlusMessagesHistoryFragment plusMessagesHistoryFragment) {
        super(1);
        this.$fragment = plusMessagesHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentPlusMessagesHistoryBinding fragmentPlusMessagesHistoryBinding = (FragmentPlusMessagesHistoryBinding) obj;
        RecyclerView recyclerView = fragmentPlusMessagesHistoryBinding.urbanMessagesRv;
        RecyclerViewUtils.setUp(recyclerView);
        RecyclerViewUtils.addDivider(recyclerView, com.beldenia.R.drawable.divider);
        // The adapter starts with an empty list, so no rows show until items are added. Row taps
        // go to a MessageItemClickListener bound to this fragment.
        recyclerView.setAdapter(new UrbanMessageAdapter(new ArrayList(), new MessageItemClickListener(this.$fragment)));
        return Unit.INSTANCE;
    }
}
