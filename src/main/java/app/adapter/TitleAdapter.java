/*
 * Lists TitleIDItem entries in bottom-sheet rows built by TitleRowInflater, with the title
 * selection handler passed to the base adapter. Each bind shows the row icon and writes the item's
 * title.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.TitleIDItem;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.BottomSheetRowBinding;
import app.ui.sheet.TitleSelectHandler;
import unnamed.ViewUtils;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TitleAdapter extends ViewBindingAdapter<TitleIDItem, BottomSheetRowBinding> {
    public TitleAdapter(List<TitleIDItem> items, TitleSelectHandler listener) {
        super(items, listener);
        // This check runs after super, so the base constructor has already received items before
        // it can throw.
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, BottomSheetRowBinding> getBindingInflater() {
        return TitleRowInflater.INSTANCE;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder1, int position) {
        BindingViewHolder holder = (BindingViewHolder) holder1;
        super.bindItem(holder, position);
        TitleIDItem item = this.currentItems.get(position);
        BottomSheetRowBinding binding = (BottomSheetRowBinding) holder.rowBinding;
        AppCompatImageView productIconImage = binding.productIconIv;
        Intrinsics.checkNotNullExpressionValue(productIconImage, "holder.mainView.productIconIv");
        // The icon is made visible on every bind, so a reused holder shows it whatever state it
        // was left in.
        ViewUtils.show(productIconImage);
        // The title is read from currentItems at the bound position.
        binding.productTitleText.setText(item.getTitle());
    }
}
