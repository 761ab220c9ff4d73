/*
 * Shows paid bills as history rows through the shared binding adapter, with HistoryRowInflater
 * creating the row views; each row gets the bill-type icon, transaction time, formatted amount and
 * an inquiry description line.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.car.handlers.TrafficFineHistoryClick;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowHistoryBinding;

import com.beldenia.ui.fragment.belronex.model.api.PaymentObject;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import kotlin.jvm.functions.Function3;

import app.util.AppUtils;

import unnamed.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillHistoryAdapter extends ViewBindingAdapter<PaymentObject, RowHistoryBinding> {
    public BillHistoryAdapter(List bills, TrafficFineHistoryClick historyClick) {
        super(bills, historyClick);
        Intrinsics.checkNotNullParameter(bills, "bills");
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        // The base binding runs first, then the row fields are filled from currentItems at the
        // same position, which must be a valid index there.
        bindItem(bindingHolder, position);
        PaymentObject item = currentItems.get(position);
        RowHistoryBinding binding = (RowHistoryBinding) bindingHolder.rowBinding;
        binding.billIconIv.setImageResource(AppUtils.getBillIconRes(item.getBill().getBillType()));
        binding.dateTv.setText(item.getBill().getTransactionDateTime());
        binding.billAmountTv.setText(ViewUtils.formatAmount(item.getBill().getAmount()));
        InquiryHistory inquiry = item.getInquiry();
        String str;
        // With no inquiry, or an inquiry without a description, the description line repeats the
        // transaction time instead.
        if (inquiry == null || (str = inquiry.getDescription()) == null) {
            str = item.getBill().getTransactionDateTime();
        }
        binding.inquiryDescriptionTv.setText(str);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowHistoryBinding> getBindingInflater() {
        // One shared inflater instance serves every row.
        return HistoryRowInflater.INSTANCE;
    }
}
