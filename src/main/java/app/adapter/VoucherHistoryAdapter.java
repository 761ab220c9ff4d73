/*
 * Shows Vocher history entries as expandable rows, each with a plate number, Persian date, bill ID
 * and usage name. setDetailsVisible adds two things to the base behavior: it toggles a top
 * separator and switches between up and down arrow icons. onCreateViewHolder registers the share
 * icon for clicks once per holder. Rows come from VoucherRowInflater.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldenia.R;
import com.beldenia.model.api.Vocher;

import app.ui.binding.VoucherRowBinding;

import app.swipe.BindingViewHolder;
import app.swipe.ExpandableAdapter;

import kotlin.jvm.functions.Function3;

import app.quaderen.callbacks.VoucherShareHandler;

import unnamed.ViewUtils;

import java.util.List;

public final class VoucherHistoryAdapter extends ExpandableAdapter<Vocher, VoucherRowBinding> {
    public VoucherHistoryAdapter(List<Vocher> items, VoucherShareHandler itemHandler) {
        super(items, itemHandler);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<Vocher,VoucherRowBinding> holder, int position) {
        // The expandable base binds the row first, and then the four text fields are set from the
        // item.
        super.bindRow(holder, position);
        Vocher item = currentItems.get(position);
        VoucherRowBinding binding = holder.rowBinding;
        binding.plateNumberText.setText(item.getPlateNumber());
        String date = item.getDateTime().getPersian();
        binding.dateText.setText(date);
        // String.valueOf turns the bill ID into its text form for setText.
        String billID = String.valueOf(item.getBillID());
        binding.billIdText.setText(billID);
        binding.usageNameText.setText(item.getUsageName());
    }

    @Override
    public void updateDetails() {

    }

    @Override
    public void prepareRow() {

    }

    @Override
    public BindingViewHolder<Vocher, VoucherRowBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base creates the holder and its binding. This override only adds the share-icon
        // listener, so the listener is set once per holder and not on every bind.
        BindingViewHolder<Vocher, VoucherRowBinding> holder = super.onCreateViewHolder(parent, viewType);
        VoucherRowBinding binding = holder.rowBinding;
        AppCompatImageView shareView = binding.shareIcon;
        holder.setClickListener(shareView,null);
        return holder;
    }

    @Override
    public void setDetailsVisible(BindingViewHolder<Vocher, VoucherRowBinding> holder, boolean visible) {
        // The base visibility change runs first, and then the separator and arrow follow the same
        // flag.
        super.setDetailsVisible(holder, visible);
        VoucherRowBinding binding = holder.rowBinding;
        // Expanded shows the top separator and an up arrow. Collapsed hides the separator and
        // shows a down arrow.
        if(visible){
            View topSeparator = binding.topSeparator;
            ViewUtils.show(topSeparator);
            binding.circleIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
        }else {
            View topSeparator = binding.topSeparator;
            ViewUtils.hide(topSeparator);
            binding.circleIcon.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup,Boolean,VoucherRowBinding> getBindingInflater() {
        return VoucherRowInflater.INSTANCE;
    }

}
