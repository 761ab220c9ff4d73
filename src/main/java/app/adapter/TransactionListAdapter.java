/*
 * Adapter for a payment history list. Each row shows the date, the type, the formatted amount, one
 * of two status labels, the description and the tracking code. A coloured circle icon is chosen by
 * the payment type's name. Rows come from TransactionRowInflater and are filled in after the base
 * bindItem, and the base is given a null handler.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.api.Payment;
import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.functions.Function3;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowTransactionBinding;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewUtils;

import java.util.ArrayList;

public final class TransactionListAdapter extends ViewBindingAdapter<Payment, RowTransactionBinding> {
    public TransactionListAdapter(MainActivity mainActivity, ArrayList arrayList) {
        super(arrayList, null);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder rowBinding, int position) {
        BindingViewHolder holder = (BindingViewHolder) rowBinding;
        super.bindItem(holder, position);
        // The payment is read from currentItems at the bound position, the same list the base
        // binds from.
        Payment payment = (Payment) this.currentItems.get(position);
        RowTransactionBinding rowTransactionBinding = (RowTransactionBinding) holder.rowBinding;
        View viewBottomSeparator = rowTransactionBinding.bottomSeparator;
        Intrinsics.checkNotNullExpressionValue(viewBottomSeparator, "holder.mainView.bottomSeparator");
        // The separator is hidden only on the last row: with 5 items, the row at adapter position
        // 4 hides it and rows 0 to 3 show it.
        ViewUtils.setVisible(viewBottomSeparator, holder.getAdapterPosition() != getItemCount() - 1);
        rowTransactionBinding.dateTv.setText(payment.getDateTime());
        rowTransactionBinding.typeTv.setText(payment.getType().getShowName());
        rowTransactionBinding.amountTv.setText(ViewUtils.formatAmount(payment.getAmount()));
        // getIsVerified chooses between two fixed status labels.
        rowTransactionBinding.transStatusTv.setText(payment.getIsVerified() ? "\u0645\u0648\u0641\u0642" : "\u0646\u0627\u0645\u0648\u0641\u0642");
        rowTransactionBinding.descriptionTv.setText(payment.getDescription());
        rowTransactionBinding.trackingCodeTv.setText(String.valueOf(payment.getTrackingCode()));
        AppCompatImageView appCompatImageView = rowTransactionBinding.circleIv;
        // A type name of "2" gets the red circle with the remove icon. Any other name, including
        // null since areEqual handles null, gets the call-to-action circle with the add icon. Both
        // branches set the background and the image, so a recycled row never keeps the previous
        // payment's icon.
        if (Intrinsics.areEqual(payment.getType().getName(), "2")) {
            appCompatImageView.setBackgroundResource(R.drawable.red_circle);
            appCompatImageView.setImageResource(R.drawable.ic_remove_black_24dp);
        } else {
            appCompatImageView.setBackgroundResource(R.drawable.circle_calltoaction);
            appCompatImageView.setImageResource(R.drawable.ic_add_black_24dp);
        }
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowTransactionBinding> getBindingInflater() {
        return TransactionRowInflater.INSTANCE;
    }
}
