/*
 * Shows estate bill payment history as expandable rows, each listing the date, bill id, payment
 * id, amount and where the bill was paid. Toggling details swaps the arrow icon and shows or hides
 * the separator. The share icon is wired once per holder at creation, and the share handler is
 * given to the base adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.estate.EstateBillShareHandler;
import unnamed.ViewUtils;
import app.swipe.BindingViewHolder;
import app.swipe.ExpandableAdapter;
import app.ui.binding.BillHistoryRowBinding;

import com.beldenia.R;
import com.beldenia.model.api.EstateBillPaymentHistoryItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EstateBillHistoryAdapter extends ExpandableAdapter<EstateBillPaymentHistoryItem, BillHistoryRowBinding> {
    public EstateBillHistoryAdapter(List<EstateBillPaymentHistoryItem> items, EstateBillShareHandler handler) {
        super(items, handler);
        // The item list must be non-null; Intrinsics throws otherwise.
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public final BindingViewHolder<EstateBillPaymentHistoryItem, BillHistoryRowBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The base class creates the holder and binding; this override only adds the share icon
        // wiring.
        BindingViewHolder<EstateBillPaymentHistoryItem, BillHistoryRowBinding> invoke =
                super.onCreateViewHolder(parent, viewType);
        AppCompatImageView imageView = invoke.rowBinding.shareIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "it.mainView.shareIv");
        // Done at creation rather than in onBindViewHolder, so each holder registers the icon once
        // instead of on every rebind.
        invoke.setClickListener(imageView, null);
        return invoke;
    }

    @Override
    public final void setDetailsVisible(BindingViewHolder holder, boolean isVisible) {
        AppCompatImageView imageView;
        int iconResource;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base visibility change runs first, then the separator and arrow are brought in line
        // with it.
        super.setDetailsVisible(holder, isVisible);
        BillHistoryRowBinding rowBinding = (BillHistoryRowBinding) holder.rowBinding;
        // Expanded shows the separator and an up arrow; collapsed hides the separator and shows a
        // down arrow. Both branches set the icon, so a recycled row never keeps the wrong one.
        if (isVisible) {
            View view = rowBinding.topSeparator;
            Intrinsics.checkNotNullExpressionValue(view, "holder.mainView.topSeparator");
            ViewUtils.show(view);
            imageView = rowBinding.circleIv;
            iconResource = R.drawable.ic_baseline_keyboard_arrow_up_24;
        } else {
            View view2 = rowBinding.topSeparator;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.mainView.topSeparator");
            ViewUtils.hide(view2);
            imageView = rowBinding.circleIv;
            iconResource = R.drawable.ic_keyboard_arrow_down_black_24dp;
        }
        imageView.setImageResource(iconResource);
    }

    @Override
    public final void updateDetails() {
    }

    @Override
    public final void prepareRow() {
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // Base row binding runs before the text fields are filled.
        super.bindRow(holder, position);
        EstateBillPaymentHistoryItem billItem = currentItems.get(position);
        BillHistoryRowBinding binding = (BillHistoryRowBinding) holder.rowBinding;
        // A date of exactly "-" is shown as empty text; any other value is shown as is.
        binding.dateTv.setText(Intrinsics.areEqual(billItem.getDateTime(), "-") ? "" : billItem.getDateTime());
        binding.billIdTv.setText(billItem.getBillID());
        // String.valueOf turns the payment id into text before it is shown.
        binding.paymentIdTv.setText(String.valueOf(billItem.getPaymentID()));
        binding.amountTv.setText(ViewUtils.formatAmount(billItem.getAmount(), ""));
        binding.paymentLocationTv.setText(billItem.getPaidFrom());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, BillHistoryRowBinding> getBindingInflater() {
        return EstateBillHistoryInflater.INSTANCE;
    }
}
