/*
 * Shows plain strings as single-text rows built by SupervisionTopicInflater. The RecordSaveHandler
 * goes to the base class together with the list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.TextPairRowBinding;
import app.ui.sheet.RecordSaveHandler;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class SupervisionTopicAdapter extends ViewBindingAdapter {

    public SupervisionTopicAdapter(List<?> items, RecordSaveHandler recordSaveHandler) {
        // No null check is made on the list here.
        super((List<Object>) items, recordSaveHandler);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, TextPairRowBinding> getBindingInflater() {
        return SupervisionTopicInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        // After bindItem, the item at this position is set as the text of secondText. The item
        // must be a String, or the cast throws.
        bindItem(bindingViewHolder, i);
        ((TextPairRowBinding) bindingViewHolder.rowBinding).secondText.setText((String) this.currentItems.get(i));
    }
}
