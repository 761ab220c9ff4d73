/*
 * Shows receipts in expandable history rows built by ReceiptRowInflater, with the share listener
 * passed to the base adapter. Expanding or collapsing a row goes through setDetailsVisible, which
 * sets a separator and an arrow icon after the base behaviour runs. Binding fills the serial,
 * date, bill id, payment id and formatted amount, and the share image is wired once, when its
 * holder is created.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.api.Receipt;

import app.estate.ReceiptShareListener;
import app.swipe.BindingViewHolder;
import app.swipe.ExpandableAdapter;
import app.ui.binding.BillHistoryRowBinding;
import unnamed.ViewUtils;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReceiptAdapter extends ExpandableAdapter<Receipt, BillHistoryRowBinding> {
    public ReceiptAdapter(List<Receipt> items, ReceiptShareListener listener) {
        super(items, listener);
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, BillHistoryRowBinding> getBindingInflater() {
        return ReceiptRowInflater.INSTANCE;
    }

    /**
     * Left empty: this adapter adds nothing to the base class's row preparation or detail update
     * steps.
     */
    @Override
    public void prepareRow() {
    }

    @Override
    public void updateDetails() {
    }

    @Override
    public void setDetailsVisible(BindingViewHolder holder, boolean visible) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base call runs first. Then an expanded row shows the top separator with an up arrow,
        // and a collapsed row hides it and shows a down arrow.
        super.setDetailsVisible(holder, visible);
        androidx.viewbinding.ViewBinding binding = holder.rowBinding;
        if (visible) {
            View topSeparator = ((BillHistoryRowBinding) binding).topSeparator;
            Intrinsics.checkNotNullExpressionValue(topSeparator, "holder.mainView.topSeparator");
            ViewUtils.show(topSeparator);
            ((BillHistoryRowBinding) binding).circleIv.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
            return;
        }
        View topSeparator = ((BillHistoryRowBinding) binding).topSeparator;
        Intrinsics.checkNotNullExpressionValue(topSeparator, "holder.mainView.topSeparator");
        ViewUtils.hide(topSeparator);
        ((BillHistoryRowBinding) binding).circleIv.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
    }

    @Override
    public BindingViewHolder<Receipt, BillHistoryRowBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder<Receipt, BillHistoryRowBinding> it = super.onCreateViewHolder(parent, viewType);
        AppCompatImageView shareButton = it.rowBinding.shareIv;
        Intrinsics.checkNotNullExpressionValue(shareButton, "it.mainView.shareIv");
        // Registered once per holder here, with a null handler argument, rather than on every
        // bind.
        it.setClickListener(shareButton, null);
        return it;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder1, int position) {
        BindingViewHolder holder = (BindingViewHolder) holder1;
        super.bindRow(holder, position);
        Receipt receipt = this.currentItems.get(position);
        final BillHistoryRowBinding binding = (BillHistoryRowBinding) holder.rowBinding;
        // The payment location caption is overwritten with a fixed label, and paymentLocationTv
        // below shows the receipt serial rather than a location.
        binding.paymentLocation.setText("سریال");
        // A date of exactly "-" is shown as empty text; any other value is shown as it is.
        binding.dateTv.setText(Intrinsics.areEqual(receipt.getDateTime(), "-") ? "" : receipt.getDateTime());
        binding.billIdTv.setText(receipt.getBillID());
        binding.paymentIdTv.setText(receipt.getPaymentID());
        binding.amountTv.setText(ViewUtils.formatAmount(receipt.getAmount(), ""));
        binding.paymentLocationTv.setText(receipt.getSerial());
    }
}
