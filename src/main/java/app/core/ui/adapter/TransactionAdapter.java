/*
 * Shows a list of HomeTransactionReportOutput rows in a RecyclerView. onCreateViewHolder inflates
 * row_transaction_report, the ViewHolder looks up its two text views once, onBindViewHolder fills
 * them from the item at the position, and getItemCount follows the list size.
 */
package app.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.api.HomeTransactionReportOutput;

import java.util.List;

import unnamed.ViewUtils;

/**
 * The rows of the transaction report (TransactionsReportFragment, MyTransactionsReportFragment): each
 * payment type with its total amount.
 */
public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {
    public final Context context;
    /**
     * The list is kept as passed, not copied, so a caller that changes it must notify the adapter
     * for the rows to match.
     */
    public final List<HomeTransactionReportOutput> items;

    public TransactionAdapter(Context context, List<HomeTransactionReportOutput> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params apply.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_transaction_report, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeTransactionReportOutput item = this.items.get(position);
        holder.titleTv.setText(item.getTitle());
        holder.amountTv.setText(ViewUtils.formatAmount(item.getAmount()));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTv;
        public final TextView amountTv;

        /**
         * The views are looked up once per holder, so binding a recycled row runs no view
         * searches.
         */
        public ViewHolder(View view) {
            super(view);
            this.titleTv = view.findViewById(R.id.titleTv);
            this.amountTv = view.findViewById(R.id.amountTv);
        }
    }
}
