/*
 * Expandable list of receivers. Each row shows a numbered heading, the name, national code, phone
 * and a legal-person label, with delete and edit texts registered as clickable and an arrow that
 * follows the expanded state. The ExpandableAdapter base binds each row and handles expansion.
 * This class fills the fields after bindRow and sets the arrow after the base changes visibility,
 * while its prepareRow and updateDetails overrides add no work.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.api.SenderOrReciever;

import app.quaderen.callbacks.ReceiverItemClickHandler;
import kotlin.jvm.functions.Function3;
import app.swipe.BindingViewHolder;
import app.swipe.ExpandableAdapter;
import app.ui.binding.RowReceiverBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReceiverListAdapter extends ExpandableAdapter<SenderOrReciever, RowReceiverBinding> {
    // bit 1 of the mask selects a fresh item list, bit 2 drops the click handler
    public ReceiverListAdapter(ReceiverItemClickHandler receiverItemClickHandler, int mask) {
        // Bit 1 must be set, because a clear bit hands null to requireItems, whose null check then
        // throws.
        super(requireItems((mask & 1) != 0 ? new ArrayList() : null), (mask & 2) != 0 ? null : receiverItemClickHandler);
    }

    public static ArrayList requireItems(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        return arrayList;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder rowBinding, int position) {
        BindingViewHolder holder = (BindingViewHolder) rowBinding;
        super.bindRow(holder, position);
        SenderOrReciever senderOrReciever = (SenderOrReciever) this.items.get(position);
        RowReceiverBinding rowReceiverBinding = (RowReceiverBinding) holder.rowBinding;
        // The heading is a fixed label followed by the 1-based position passed through
        // AppUtils.formatNumber: position 0 shows number 1 and position 4 shows number 5.
        rowReceiverBinding.titleTv.setText("\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u0646\u062f\u0647 " + AppUtils.formatNumber(position + 1));
        rowReceiverBinding.nameTv.setText(senderOrReciever.getName());
        rowReceiverBinding.nationalCodeTv.setText(senderOrReciever.getNationalCode());
        rowReceiverBinding.phoneNumberTv.setText(senderOrReciever.getMobilePhone());
        // Comparing with areEqual against Boolean.TRUE treats null the same as false, so only an
        // explicit true picks the first label.
        rowReceiverBinding.legalPersonalityTv.setText(Intrinsics.areEqual(senderOrReciever.getLegalPersonality(), Boolean.TRUE) ? "\u0634\u062e\u0635\u06cc\u062a \u062d\u0642\u0648\u0642\u06cc" : "\u0634\u062e\u0635\u06cc\u062a \u062d\u0642\u06cc\u0642\u06cc");
    }

    @Override
    public final BindingViewHolder<SenderOrReciever, RowReceiverBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder<SenderOrReciever, RowReceiverBinding> holder = super.onCreateViewHolder(parent, viewType);
        RowReceiverBinding rowReceiverBinding = holder.rowBinding;
        // Both text views are registered once, when the holder is created, not on each bind; the
        // second argument is null for both.
        holder.addClickableView(rowReceiverBinding.deleteTv, null);
        holder.addClickableView(rowReceiverBinding.editTv, null);
        return holder;
    }

    public ReceiverListAdapter() {
        // Mask 3 sets both bits: 3 & 1 gives a new empty list and 3 & 2 drops the handler, so the
        // no-argument form starts empty and has no click handler.
        this(null, 3);
    }

    @Override
    public final void prepareRow() {
    }

    @Override
    public final void setDetailsVisible(BindingViewHolder<SenderOrReciever, RowReceiverBinding> holder, boolean expanded) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base call comes first. The arrow then shows the up icon when expanded and the down
        // icon when collapsed.
        super.setDetailsVisible(holder, expanded);
        ((RowReceiverBinding) holder.rowBinding).arrowIv.setImageResource(expanded ? R.drawable.ic_baseline_keyboard_arrow_up_24 : R.drawable.ic_keyboard_arrow_down_black_24dp);
    }

    @Override
    public final void updateDetails() {
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowReceiverBinding> getBindingInflater() {
        return ReceiverRowInflater.INSTANCE;
    }
}
