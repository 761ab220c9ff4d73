/*
 * Lists areas in a bottom sheet row layout, with each row showing the area's name. Selection
 * callbacks go through the AreaSelectHandler handed to the base adapter. onBindViewHolder resets
 * the row's icon and sets its title from currentItems. Unlike the other inflaters here,
 * BindingInflater hands inflation straight to BottomSheetRowBinding.inflate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.BottomSheetRowBinding;
import app.ui.sheet.AreaSelectHandler;

import com.beldenia.model.api.GardaLorAreaItem;

import unnamed.ViewUtils;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GardaLorAreaAdapter extends ViewBindingAdapter<GardaLorAreaItem, BottomSheetRowBinding> {

    public GardaLorAreaAdapter(List<GardaLorAreaItem> items, AreaSelectHandler clickHandler) {
        super(items, clickHandler);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, BottomSheetRowBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        BindingViewHolder<GardaLorAreaItem, BottomSheetRowBinding> it = (BindingViewHolder<GardaLorAreaItem, BottomSheetRowBinding>) holder;
        bindItem(it, position);
        GardaLorAreaItem item = currentItems.get(position);

        final AppCompatImageView productIconIv = it.rowBinding.productIconIv;
        // Runs on every bind, and nothing from the item is put into the icon view afterwards.
        ViewUtils.resetIcon(productIconIv);

        it.rowBinding.productTitleText.setText(item.getName());
    }

    /**
     * Inflates a bottom sheet row binding.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, BottomSheetRowBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetBinding;", 0);
        }

        @Override
        public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
            LayoutInflater inflater = (LayoutInflater) inflaterArg;
            ViewGroup parent = (ViewGroup) parentArg;
            boolean attachToParent = (Boolean) attachArg;
            // No child lookups happen here, so any check for missing views is left to
            // BottomSheetRowBinding.inflate, which gets the attach flag unchanged.
            return BottomSheetRowBinding.inflate(inflater, parent, attachToParent);
        }
    }
}
