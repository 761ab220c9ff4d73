/*
 * Lists ticket subtypes in a bottom sheet, with each row showing the product icon and the
 * subtype's name. The subtype select handler given here is passed to the base adapter, and the
 * shared bottom sheet row inflater builds each binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.BottomSheetRowBinding;
import app.ui.sheet.TicketsSubtypeSelectHandler;

import kotlin.jvm.functions.Function3;
import com.beldenia.model.api.TicketsSubtypeOutput;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BottomSheetAdapter extends ViewBindingAdapter<TicketsSubtypeOutput, BottomSheetRowBinding> {

    public BottomSheetAdapter(List<TicketsSubtypeOutput> items, TicketsSubtypeSelectHandler handler) {
        super(items, handler);
        // The item list must be non-null; Intrinsics throws otherwise.
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, BottomSheetRowBinding> getBindingInflater() {
        return BottomSheetInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // Base binding runs first, then this row's icon and title are filled.
        bindItem(holder, i);
        BottomSheetRowBinding binding = (BottomSheetRowBinding) holder.rowBinding;
        AppCompatImageView appCompatImageView = binding.productIconImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.mainView.productIconIv");
        // Called on every bind, so the icon's visibility is reset for each recycled row.
        ViewUtils.show(appCompatImageView);
        // Only the name is read from the item; no image is set on the icon here.
        String str = ((TicketsSubtypeOutput) this.currentItems.get(i)).getName();
        binding.productTitleText.setText(str);
    }
}
