/*
 * Sets up the receiver list on the receiver details screen. The RecyclerView is made vertical and
 * given a ReceiverListAdapter whose item clicks go to a ReceiverItemClickHandler bound to the same
 * binding and fragment.
 */
package app.quaderen.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ReceiverListAdapter;
import app.ui.binding.ReceiverDetailsBinding;

import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;

import util.RecyclerViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReceiversSetupAction extends Lambda implements Function1 {
    public final ReceiverDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ReceiverDetailsBinding accessViews = (ReceiverDetailsBinding) obj;
        RecyclerView recyclerView = accessViews.receiversRv;
        RecyclerViewUtils.setupVertical(recyclerView);
        ReceiverListAdapter receiverListAdapter = new ReceiverListAdapter(new ReceiverItemClickHandler(accessViews, this.fragment), 1);
        // Each run attaches a new adapter, replacing any adapter the list already had.
        recyclerView.setAdapter(receiverListAdapter);
        return Unit.INSTANCE;
    }

    public ReceiversSetupAction(ReceiverDetailsFragment receiverDetailsFragment) {
        super(1);
        this.fragment = receiverDetailsFragment;
    }
}
