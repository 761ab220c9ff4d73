/*
 * Adapter for a list of messages. Each row shows the subject, the submit date-time split into two
 * parts joined by a bar, the flow status and the message code, the last two after fixed labels.
 * Rows come from UrbanMessageRowInflater. Taps go to a MessageItemClickListener or a plain
 * three-argument function, depending on the constructor used, and refresh redraws every row after
 * the list has changed.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.GardaLorMessagesItem;

import kotlin.jvm.functions.Function3;
import app.messages.MessageItemClickListener;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowUrbanMessageBinding;

import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Rows for GardaLorServicesMessagesItem, showing subject, date, status and message code.
 */
public final class UrbanMessageAdapter extends ViewBindingAdapter<GardaLorMessagesItem, RowUrbanMessageBinding> {
    public UrbanMessageAdapter(ArrayList arrayList, MessageItemClickListener messageItemClickListener) {
        super(arrayList, messageItemClickListener);
    }

    /** The rows with another tap handler (the "my messages" screens open their own details). */
    public UrbanMessageAdapter(ArrayList arrayList, kotlin.jvm.functions.Function3 onItemClick) {
        super(arrayList, onItemClick);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        super.bindItem(viewHolder, position);
        // The item is read from currentItems at the bound position after bindItem has run for that
        // holder.
        GardaLorMessagesItem gardaLorServicesMessagesItem = (GardaLorMessagesItem) this.currentItems.get(position);
        RowUrbanMessageBinding rowUrbanMessageBinding = (RowUrbanMessageBinding) viewHolder.rowBinding;
        rowUrbanMessageBinding.topicTv.setText(gardaLorServicesMessagesItem.getSubjectName());
        // The submit date-time is split on spaces and its first two parts are kept: "A B" shows "A
        // | B" and "A B C" also shows "A | B". A value with no space has no second part, so get(1)
        // throws.
        rowUrbanMessageBinding.dateTv.setText(((String) StringsKt.split(gardaLorServicesMessagesItem.getSubmitDateTime(), new String[]{" "}, false, 0).get(0)) + " | " + ((String) StringsKt.split(gardaLorServicesMessagesItem.getSubmitDateTime(), new String[]{" "}, false, 0).get(1)));
        rowUrbanMessageBinding.statusTv.setText("\u0648\u0636\u0639\u06cc\u062a: " + gardaLorServicesMessagesItem.getFlowStatusName());
        rowUrbanMessageBinding.messageCodeTv.setText("\u06a9\u062f \u067e\u06cc\u0627\u0645: " + gardaLorServicesMessagesItem.getCode());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowUrbanMessageBinding> getBindingInflater() {
        return UrbanMessageRowInflater.INSTANCE;
    }

    /** Shows the current items again (after they were replaced or added to). */
    public final void refresh() {
        // notifyDataSetChanged gives RecyclerView no range of changed items, so it rebinds every
        // visible row.
        notifyDataSetChanged();
    }
}
