/*
 * Shows technical inspection booking history in expandable rows built by
 * TechnicalInspectionRowInflater, with the cancel-booking listener passed to the base adapter.
 * Each bind resolves three theme colours from the activity, then fills the arrival time, station,
 * reservation date, price and status. It also colours the action text and the status text. The
 * action text is disabled for cancelled bookings, and expanding a row toggles its separator and
 * arrow icon after the base class handles it.
 */
package app.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.inspection.booking.CancelBookingClick;
import app.swipe.BindingViewHolder;
import app.swipe.ExpandableAdapter;
import app.ui.binding.RowTechnicalInspectionHistoryBinding;
import unnamed.ViewUtils;

import com.beldenia.R;
import com.beldenia.model.api.TechnicalInspectionBookingHistoryItem;
import com.beldenia.ui.activity.MainActivity;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class TechnicalInspectionHistoryAdapter extends ExpandableAdapter<TechnicalInspectionBookingHistoryItem, RowTechnicalInspectionHistoryBinding> {
    /**
     * Used for its theme, to resolve the red, greyText and callToAction colours on every bind.
     */
    public final MainActivity activity;

    public TechnicalInspectionHistoryAdapter(MainActivity activity, ArrayList<TechnicalInspectionBookingHistoryItem> items, CancelBookingClick listener) {
        super(items, listener);
        Intrinsics.checkNotNullParameter(items, "items");
        this.activity = activity;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RowTechnicalInspectionHistoryBinding> getBindingInflater() {
        return TechnicalInspectionRowInflater.INSTANCE;
    }

    @Override
    public void prepareRow() {
    }

    @Override
    public void updateDetails() {
    }

    @Override
    public void setDetailsVisible(BindingViewHolder holder, boolean visible) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base behaviour runs first. Then expanded rows show the top separator with an up
        // arrow, and collapsed rows hide it and show a down arrow.
        super.setDetailsVisible(holder, visible);
        ViewBinding binding = holder.rowBinding;
        if (visible) {
            View topSeparator = ((RowTechnicalInspectionHistoryBinding) binding).topSeparator;
            Intrinsics.checkNotNullExpressionValue(topSeparator, "holder.mainView.topSeparator");
            ViewUtils.show(topSeparator);
            ((RowTechnicalInspectionHistoryBinding) binding).circleIv.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
            return;
        }
        View topSeparator = ((RowTechnicalInspectionHistoryBinding) binding).topSeparator;
        Intrinsics.checkNotNullExpressionValue(topSeparator, "holder.mainView.topSeparator");
        ViewUtils.hide(topSeparator);
        ((RowTechnicalInspectionHistoryBinding) binding).circleIv.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
    }

    @Override
    public BindingViewHolder<TechnicalInspectionBookingHistoryItem, RowTechnicalInspectionHistoryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder it = super.onCreateViewHolder(parent, viewType);
        AppCompatTextView actionButton = ((RowTechnicalInspectionHistoryBinding) it.rowBinding).actionTv;
        Intrinsics.checkNotNullExpressionValue(actionButton, "it.mainView.actionTv");
        // The action text is registered once per holder, with a null handler argument.
        it.setClickListener(actionButton, null);
        return it;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder1, int position) {
        BindingViewHolder holder = (BindingViewHolder) holder1;
        super.bindRow(holder, position);
        final TypedValue red = new TypedValue();
        final TypedValue greyText = new TypedValue();
        final TypedValue cta = new TypedValue();
        this.activity.getTheme().resolveAttribute(R.attr.red, red, true);
        this.activity.getTheme().resolveAttribute(R.attr.greyText, greyText, true);
        this.activity.getTheme().resolveAttribute(R.attr.callToAction, cta, true);
        TechnicalInspectionBookingHistoryItem item = this.currentItems.get(position);
        final RowTechnicalInspectionHistoryBinding binding = (RowTechnicalInspectionHistoryBinding) holder.rowBinding;
        // The value must contain a space, or get(1) throws IndexOutOfBoundsException. Only the
        // first two space-separated parts are kept, so "a b c" shows as "a b". A double space
        // between parts makes the second part empty, so "a  b" shows as "a ".
        String arrivalDate = StringsKt.split(item.getArrivalTime(), new String[]{" "}, false, 0).get(0);
        String arrivalTime = StringsKt.split(item.getArrivalTime(), new String[]{" "}, false, 0).get(1);
        binding.arrivalTimeTv.setText(arrivalDate + " " + arrivalTime);
        binding.stationNameTv.setText(item.getStationName());
        // The reservation time follows the same first-two-parts rule as the arrival time and also
        // needs at least one space.
        String reserveDate = StringsKt.split(item.getReservedAt(), new String[]{" "}, false, 0).get(0) + " " + StringsKt.split(item.getReservedAt(), new String[]{" "}, false, 0).get(1);
        binding.reserveDateTv.setText(reserveDate);
        binding.priceTv.setText(ViewUtils.formatPrice(item.getPrice()));
        String status = item.getStatus();
        TextView textView = binding.statusTv;
        textView.setText(status);
        // The action's look follows the cancelled flag: a cancelled booking gets grey, disabled
        // action text, and any other booking gets red, enabled action text.
        if (item.getIsCanceled()) {
            binding.actionTv.setTextColor(greyText.data);
            binding.actionTv.setEnabled(false);
        } else {
            binding.actionTv.setTextColor(red.data);
            binding.actionTv.setEnabled(true);
        }
        // The status colour depends on the status text rather than on the flag. It is red when the
        // text equals one fixed status string and callToAction otherwise, so it can differ from
        // the action's state if the flag and the text disagree.
        textView.setTextColor(Intrinsics.areEqual(item.getStatus(), "کنسل شده") ? red.data : cta.data);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
