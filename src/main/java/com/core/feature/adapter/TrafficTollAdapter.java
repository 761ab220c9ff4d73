/*
 * Binds each toll debt to a row_traffic_debt row from the list held in items; the holder keeps no
 * views, so each bind looks its three text views up again.
 */
package com.core.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.api.TrafficTollItem;

import java.util.List;

import app.util.AppUtils;

/** The toll debts of a plate (TrafficTollFragment): amount, date and whether each is paid. */
public final class TrafficTollAdapter extends RecyclerView.Adapter<TrafficTollAdapter.Holder> {
    /**
     * Held as given, not copied; getItemCount and each bind read its current contents.
     */
    public final List<TrafficTollItem> items;

    public TrafficTollAdapter(List<TrafficTollItem> items) {
        this.items = items;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_traffic_debt, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The amount goes through AppUtils.formatAmount as a string; the status shows the paid or
        // the unpaid text according to getIsDone.
        TrafficTollItem item = items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.amountTv)).setText(AppUtils.formatAmount(String.valueOf(item.getAmount()), null));
        ((TextView) view.findViewById(R.id.passDateTv)).setText(item.getDate());
        ((TextView) view.findViewById(R.id.statusTv)).setText(item.getIsDone() ? "پرداخت شده" : "پرداخت نشده");
        // row_traffic_debt starts these three gone (the passage and parking lists fill its other lines)
        view.findViewById(R.id.amountTv).setVisibility(View.VISIBLE);
        view.findViewById(R.id.passDateTv).setVisibility(View.VISIBLE);
        view.findViewById(R.id.statusTv).setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
