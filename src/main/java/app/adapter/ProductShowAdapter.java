/*
 * Lists vehicle gas types in a bottom sheet, one row per item showing its display name. The items
 * and the GasTypeSelectHandler go to ViewBindingAdapter. Rows are inflated through
 * BottomSheetRowInflater and filled in onBindViewHolder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.BottomSheetRowBinding;
import app.ui.sheet.GasTypeSelectHandler;
import com.beldenia.model.api.VehicleGasType;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ViewUtils;

import java.util.List;

public final class ProductShowAdapter extends ViewBindingAdapter<VehicleGasType, BottomSheetRowBinding> {
    public ProductShowAdapter(List<VehicleGasType> list, GasTypeSelectHandler gasTypeSelectHandler) {
        super(list, gasTypeSelectHandler);
        // This not-null check runs only after the superclass constructor has already received the
        // list.
        Intrinsics.checkNotNullParameter(list, "items");
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        super.bindItem((BindingViewHolder) viewHolder, position);
        BottomSheetRowBinding rowBottomSheetBinding = (BottomSheetRowBinding) ((BindingViewHolder) viewHolder).rowBinding;
        AppCompatImageView appCompatImageView = rowBottomSheetBinding.productIconIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.mainView.productIconIv");
        // The icon view goes through ViewUtils.resetImage on every bind. No item-specific icon is
        // set here, only the title text.
        ViewUtils.resetImage(appCompatImageView);
        // getShowName supplies the visible title of the row.
        rowBottomSheetBinding.productTitleText.setText(currentItems.get(position).getShowName());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, BottomSheetRowBinding> getBindingInflater() {
        return BottomSheetRowInflater.inflater;
    }

    /**
     * Arity-3 function reference matching the binding's inflate signature, kept as one static
     * instance.
     */
    public static final class BottomSheetRowInflater extends FunctionReferenceImpl implements Function3 {
        public static final BottomSheetRowInflater inflater = new BottomSheetRowInflater();

        public BottomSheetRowInflater() {
            super(3, BottomSheetRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Unboxes the attach flag and delegates to BottomSheetRowBinding.inflate.
            return BottomSheetRowBinding.inflate(layoutInflater, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
        }
    }
}
