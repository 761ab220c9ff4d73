/*
 * Lists receiver addresses given as plain strings. Each row shows a numbered heading and the
 * address text, and rows come from ConfirmationReceiverInflater.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowConfirmationReceiverBinding;
import app.util.AppUtils;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

public final class ConfirmationReceiverAdapter extends ViewBindingAdapter {

    public ConfirmationReceiverAdapter(ArrayList<?> arrayList) {
        // null is passed in place of a handler.
        super(arrayList, null);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowConfirmationReceiverBinding> getBindingInflater() {
        return ConfirmationReceiverInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        RowConfirmationReceiverBinding rowConfirmationReceiverBinding = (RowConfirmationReceiverBinding) bindingViewHolder.rowBinding;
        StringBuilder sb = new StringBuilder("آدرس دریافت کننده ");
        // Headings count from one and are converted by AppUtils.toPersianNumber: position 0 gets
        // the number 1, and position 2 gets 3.
        String persianNumber = AppUtils.toPersianNumber(i + 1);
        sb.append(persianNumber);
        rowConfirmationReceiverBinding.titleTv.setText(sb.toString());
        // Every item must be a String; the cast fails for anything else.
        rowConfirmationReceiverBinding.addressTv.setText((String) this.currentItems.get(i));
    }
}
