/*
 * Shows each CharSequence title in the shared bottom-sheet row and makes the icon view visible.
 * Rows come from TitleRowInflater, and the InputSubmitHandler goes to the base adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.BottomSheetRowBinding;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import kotlin.jvm.functions.Function3;

import app.ui.sheet.InputSubmitHandler;

import unnamed.ViewUtils;

import java.util.List;

public final class ProductTitleAdapter extends ViewBindingAdapter<CharSequence, BottomSheetRowBinding> {

    @Override
    public void onBindViewHolder(BindingViewHolder<CharSequence,BottomSheetRowBinding> holder, int position) {
        super.bindItem(holder, position);
        BottomSheetRowBinding binding = holder.rowBinding;
        AppCompatImageView productIcon = binding.productIconImage;
        // Only the visibility is set. No image is assigned to the icon here.
        ViewUtils.show(productIcon);
        CharSequence item = currentItems.get(position);
        AppCompatTextView productTitle = binding.productTitleText;
        // Passing the CharSequence itself keeps any spans it carries, such as styled text.
        productTitle.setText(item);
    }

    /**
     * The wildcard accepts lists of any CharSequence subtype, such as a List of String.
     */
    public ProductTitleAdapter(List<? extends CharSequence> items, InputSubmitHandler itemHandler) {
        super(items, itemHandler);
    }


    @Override
    public Function3<LayoutInflater, ViewGroup,Boolean,BottomSheetRowBinding> getBindingInflater() {
        return TitleRowInflater.INSTANCE;
    }

}
