/*
 * Binds each fire-station request to a history row, showing its creation time and Persian date,
 * type, address and status title. The status circle and the title color change when the status is
 * "Assigned". Rows are built by FireStationRowInflater, which getBindingInflater returns, and the
 * base adapter's bindItem runs before this adapter fills the fields.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.R;
import com.beldenia.model.api.FireStationRequest;

import app.ui.binding.FireStationRowBinding;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewUtils;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class FireStationHistoryAdapter extends ViewBindingAdapter<FireStationRequest, FireStationRowBinding> {
    public FireStationHistoryAdapter(List<FireStationRequest> items) {
        // The base adapter gets null in place of an item handler.
        super(items, null);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<FireStationRequest,FireStationRowBinding> holder, int position) {
        // Base binding runs first, and then every field below is set from the item.
        super.bindItem(holder, position);
        FireStationRequest item = currentItems.get(position);
        FireStationRowBinding binding = holder.rowBinding;
        // Two spaces on each side of the bar separate the time from the Persian date on one line.
        String dateNum = item.getDateTimeCreation().getTime() + "  |  " +
                item.getDateTimeCreation().getPersian();
        binding.createDateText.setText(dateNum);
        String payType = item.getType().getShowName();
        binding.payTypeText.setText(payType);
        String resNum = item.getAddress().getValue();
        binding.resNumText.setText(resNum);
        AppCompatTextView rialTv = binding.rialText;
        // These two views are only made visible here. No text is set on them in this method.
        ViewUtils.show(rialTv);
        AppCompatTextView descriptionTv = binding.descriptionText;
        ViewUtils.show(descriptionTv);
        String title = item.getStatus().getShowName();
        TextView titleTv = binding.titleText;
        titleTv.setText(title);
        Context context = holder.itemView.getContext();
        // Intrinsics.areEqual is an exact, case-sensitive comparison that also handles null, so
        // any other status, or a null name, counts as not assigned.
        boolean assigned = Intrinsics.areEqual(item.getStatus().getName(), "Assigned");
        // An assigned status gets the red circle. Every other status gets the call-to-action
        // circle.
        int background = assigned ? R.drawable.red_circle :
                R.drawable.circle_calltoaction;
        AppCompatImageView circleIcon = binding.circleIcon;
        circleIcon.setBackgroundResource(background);
        // The title color follows the same flag as the circle: red for an assigned status, primary
        // for all others.
        int id = assigned ?
                R.color.red_default : R.color.colorPrimary;
        // The color is resolved through the row's own context so that the app's resources and
        // theme apply.
        titleTv.setTextColor(ContextCompat.getColor(context, id));
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, FireStationRowBinding> getBindingInflater() {
        return FireStationRowInflater.INSTANCE;
    }

}
