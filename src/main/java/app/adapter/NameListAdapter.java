/*
 * Binds each item's name into the shared bottom-sheet row layout and makes the icon view visible.
 * Rows come from NameRowInflater through getBindingInflater, and the handler given to the
 * constructor is passed straight to the base adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.GardaLorAreaItem;

import app.ui.binding.BottomSheetRowBinding;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import kotlin.jvm.functions.Function3;

import app.ui.sheet.GardaLorAreaSelectHandler;

import unnamed.ViewUtils;

import java.util.List;

/**
 * Lists public supervision areas by name in the shared bottom-sheet row. Selection goes to
 * GardaLorAreaSelectHandler.
 */
public final class NameListAdapter extends ViewBindingAdapter<GardaLorAreaItem,BottomSheetRowBinding> {


    @Override
    public void onBindViewHolder(BindingViewHolder<GardaLorAreaItem,BottomSheetRowBinding> holder, int position) {
        // Base binding runs first, and then only the icon visibility and the title are changed.
        super.bindItem(holder, position);
        BottomSheetRowBinding binding = holder.rowBinding;
        AppCompatImageView productIcon = binding.productIconImage;
        // Only the visibility is set. No image is assigned here, so the icon shows whatever the
        // row already holds.
        ViewUtils.show(productIcon);
        String item = currentItems.get(position).getName();
        AppCompatTextView productTitle = binding.productTitleText;
        // The title is the item's name. Nothing else from the item reaches the row.
        productTitle.setText(item);
    }

    public NameListAdapter(List<GardaLorAreaItem> items, GardaLorAreaSelectHandler itemHandler) {
        // The handler is stored by the base adapter, and this class never calls it directly.
        super(items, itemHandler);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup,Boolean, BottomSheetRowBinding> getBindingInflater() {
        return NameRowInflater.INSTANCE;
    }

}
