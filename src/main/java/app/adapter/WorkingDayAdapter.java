/*
 * Binds bottom-sheet rows for a list of WorkingDay values, making the icon view visible and
 * writing the item's title into each row. Row views come from BottomSheetRowBinding through one
 * shared three-argument inflate function, which the base ViewBindingAdapter obtains from
 * getBindingInflater. On every bind, bindItem in the base class runs first, and only then are this
 * row's icon and title set.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.BottomSheetRowBinding;
import app.ui.sheet.DaySelectionHandler;

import unnamed.ViewUtils;

import java.util.List;
import com.beldenia.model.api.WorkingDay;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * (Was the second ProductAdapter, ProductAdapter.2.java, used by SelectCarSheet.)
 * Adapter for bottom-sheet rows. Each row shows the product icon and the title of the item at that
 * position.
 */
public final class WorkingDayAdapter extends ViewBindingAdapter<WorkingDay, BottomSheetRowBinding> {

    @Override
    public final void onBindViewHolder(BindingViewHolder<WorkingDay, BottomSheetRowBinding> viewHolder, int position) {
        BindingViewHolder<WorkingDay, BottomSheetRowBinding> holder = (BindingViewHolder<WorkingDay, BottomSheetRowBinding>) viewHolder;
        bindItem(holder, position);
        BottomSheetRowBinding rowBottomSheetBinding = (BottomSheetRowBinding) holder.rowBinding;
        AppCompatImageView appCompatImageView = rowBottomSheetBinding.productIconIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.mainView.productIconIv");
        // The icon is shown on every bind, so it is visible whatever state a recycled row was left
        // in.
        ViewUtils.show(appCompatImageView);
        // The title is read from currentItems at the bound position, so that position must lie
        // inside the list or get throws IndexOutOfBoundsException.
        String string = currentItems.get(position).getTitle();
        rowBottomSheetBinding.productTitleTv.setText(string);
    }

    /**
     * The list and selection handler are passed unchanged to ViewBindingAdapter.
     */
    public WorkingDayAdapter(List<WorkingDay> list, DaySelectionHandler daySelectionHandler) {
        super(list, daySelectionHandler);
    }

    /**
     * Single shared function that forwards (inflater, parent, attach flag) to the static
     * BottomSheetRowBinding.inflate named in the descriptor string.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        /**
         * The function keeps no state of its own, so one instance serves every adapter.
         */
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, BottomSheetRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            ViewGroup viewGroup = (ViewGroup) obj2;
            // The attach flag is unboxed, so a null third argument throws NullPointerException.
            // The parent may be null, but a null inflater is rejected on the next line.
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return BottomSheetRowBinding.inflate(layoutInflater, viewGroup, booleanValue);
        }
    }

    @Override // app.swipe.ViewBindingAdapter
    public final Function3<LayoutInflater, ViewGroup, Boolean, BottomSheetRowBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }
}
