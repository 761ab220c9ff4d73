package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.beldenia.model.api.DebtItem;

import java.util.List;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import binding.TrafficDebtRowBinding;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import unnamed.ViewUtils;

/**
 * Traffic-plan passages of a vehicle (row_traffic_debt): pass date, first and last camera times,
 * amount and whether it is paid. A row click goes to the callback (item, view id, position); the
 * traffic list gives one only in pay mode.
 */
public final class DebtListAdapter extends ViewBindingAdapter<DebtItem, TrafficDebtRowBinding> {

    public DebtListAdapter(Function3<? super DebtItem, ? super Integer, ? super Integer, Unit> onItemClick) {
        super(EmptyList.INSTANCE, onItemClick);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, TrafficDebtRowBinding> getBindingInflater() {
        return ParkingDebtInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<DebtItem, TrafficDebtRowBinding> holder, int position) {
        bindItem(holder, position);
        DebtItem item = this.currentItems.get(position);
        TrafficDebtRowBinding row = holder.rowBinding;
        row.passDateText.setText(item.getPassDate());
        row.firstTimeText.setText("اولین رویت: " + item.getFirstTime());
        row.lastTimeText.setText("آخرین رویت: " + item.getLastTime());
        row.amountText.setText(ViewUtils.formatAmount(item.getAmount()));
        String status;
        if (item.getIsDone()) {
            status = "پرداخت شده";
        } else if (item.getAllowedReason().length() > 0) {
            status = item.getAllowedReason();
        } else {
            status = "پرداخت بدهی";
        }
        row.statusText.setText(status);
    }

    /** The shown (filtered) rows; the same as setCurrentItems. */
    public final void setFilteredItems(List<DebtItem> list) {
        setCurrentItems(list);
    }
}
