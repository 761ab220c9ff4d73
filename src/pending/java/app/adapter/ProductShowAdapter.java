package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowBottomSheetBinding;
import app.ui.sheet.GasTypeSelectHandler;
import app.functions.Function3;
import ka.Intrinsics;
import ka.h;
import unnamed.ViewUtils;

import java.util.List;

/**
 * Bottom-sheet rows showing each product's show name. The select handler is passed to the base
 * adapter.
 */
public final class ProductShowAdapter extends ViewBindingAdapter<ProductShowData, RowBottomSheetBinding> {
    public ProductShowAdapter(List<ProductShowData> list, GasTypeSelectHandler gasTypeSelectHandler) {
        // A null list is rejected before the base adapter receives it.
        Intrinsics.checkNotNullParameter("items", list);
        super(list, gasTypeSelectHandler);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.bindItem((BindingViewHolder) viewHolder, position);
        RowBottomSheetBinding rowBottomSheetBinding = (RowBottomSheetBinding) ((BindingViewHolder) viewHolder).mainView;
        AppCompatImageView appCompatImageView = rowBottomSheetBinding.productIconIv;
        Intrinsics.checkNotNullExpressionValue("holder.mainView.productIconIv", appCompatImageView);
        // The icon goes through resetImage on every bind. No per-item icon is set, so only the
        // title varies between rows.
        ViewUtils.resetImage(appCompatImageView);
        rowBottomSheetBinding.productTitleText.setText(currentItems.get(position).getShowName());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowBottomSheetBinding> getBindingInflater() {
        return BottomSheetRowInflater.inflater;
    }

    /**
     * Inflater handed to the base adapter. It passes (inflater, parent, attachToParent) to the
     * binding's static inflate.
     */
    public static final class BottomSheetRowInflater extends h implements Function3 {
        public static final BottomSheetRowInflater inflater = new BottomSheetRowInflater();

        public BottomSheetRowInflater() {
            super(3, RowBottomSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;");
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter("p0", layoutInflater);
            return RowBottomSheetBinding.inflate(layoutInflater, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
        }
    }
}
