/*
 * Shows session time slots in a bottom-sheet row, with the selection handler handed to the base
 * adapter and rows built by TimeRangeRowInflater. Each bound row has its icon hidden and its title
 * set to a fixed prefix, the session's start time, a fixed separator and its end time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.BottomSheetRowBinding;
import app.ui.sheet.SessionSelectHandler;
import com.beldenia.model.api.Session;

import unnamed.ViewUtils;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TimeRangeAdapter extends ViewBindingAdapter<Session, BottomSheetRowBinding> {
    public TimeRangeAdapter(List<Session> list, SessionSelectHandler sessionSelectHandler) {
        super(list, sessionSelectHandler);
        Intrinsics.checkNotNullParameter(list, "items");
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, BottomSheetRowBinding> getBindingInflater() {
        return TimeRangeRowInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        bindItem(holder, position);
        BottomSheetRowBinding rowBinding = (BottomSheetRowBinding) holder.rowBinding;
        AppCompatImageView productIconIv = rowBinding.productIconIv;
        Intrinsics.checkNotNullExpressionValue(productIconIv, "holder.mainView.productIconIv");
        // Hidden on every bind, because this list does not use the shared row's icon.
        ViewUtils.hide(productIconIv);
        // For a session from 08:00 to 10:00 the title reads prefix, 08:00, separator, 10:00, with
        // the spaces coming from the fixed parts.
        StringBuilder sb = new StringBuilder("\u0633\u0627\u0639\u062a ");
        sb.append(currentItems.get(position).getStartTime());
        sb.append(" \u062a\u0627 ");
        sb.append(currentItems.get(position).getEndTime());
        rowBinding.productTitleText.setText(sb.toString());
    }
}
