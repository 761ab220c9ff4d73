/*
 * Adapter for the region rows of a bottom sheet. Each row shows an icon set up by ViewUtils and
 * the region's name from GardaLorRegionsItem, and rows are built through the ProductRowInflater
 * singleton. Selection goes to whichever of the two region handler types the caller passes, and
 * both constructors reject a null list before the base adapter receives it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.BottomSheetRowBinding;
import app.ui.sheet.RegionSelectHandler;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewUtils;

import java.util.List;
import com.beldenia.model.api.GardaLorRegionsItem;

public final class GardaLorRegionAdapter extends ViewBindingAdapter<GardaLorRegionsItem, BottomSheetRowBinding> {
    public GardaLorRegionAdapter(List list, RegionSelectHandler regionSelectHandler) {
        super(requireItems(list), regionSelectHandler);
    }

    /** The rows of the 1888 region sheet (GardaLorRegionSheet). */
    public GardaLorRegionAdapter(List list, app.ui.sheet.GardaLorRegionSelectHandler regionSelectHandler) {
        super(requireItems(list), regionSelectHandler);
    }

    /**
     * This is static because it runs as a constructor argument, before the object exists. It
     * throws on null and otherwise returns the same list unchanged.
     */
    public static List requireItems(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        return list;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        super.bindItem(viewHolder, position);
        BottomSheetRowBinding bottomSheetRowBinding = (BottomSheetRowBinding) viewHolder.rowBinding;
        AppCompatImageView appCompatImageView = bottomSheetRowBinding.productIconImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.mainView.productIconIv");
        // The icon is set up again on every bind, so a recycled row gets the same treatment as a
        // new one.
        ViewUtils.setupIcon(appCompatImageView);
        // The name is read from currentItems at the bound position, so that position must lie
        // within the base adapter's current list.
        bottomSheetRowBinding.productTitleText.setText(((GardaLorRegionsItem) this.currentItems.get(position)).getName());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, BottomSheetRowBinding> getBindingInflater() {
        return ProductRowInflater.INSTANCE;
    }
}
