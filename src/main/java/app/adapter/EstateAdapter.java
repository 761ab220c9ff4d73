/*
 * Shows EstateListItem entries as rows built by EstateInflater, each with a title and an address.
 * The MyEstateItemClickHandler goes to the base class together with the list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.estate.MyEstateItemClickHandler;
import com.beldenia.model.api.EstateListItem;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowMyEstateBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EstateAdapter extends ViewBindingAdapter {

    public EstateAdapter(List<?> items, MyEstateItemClickHandler myEstateItemClickHandler) {
        super((List<Object>) items, myEstateItemClickHandler);
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowMyEstateBinding> getBindingInflater() {
        return EstateInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        Object obj = this.currentItems.get(i);
        // Every entry in currentItems must be an EstateListItem, or the cast throws.
        final EstateListItem estate = (EstateListItem) obj;
        // A null or empty title shows a fixed fallback text. Otherwise the title is read again
        // from currentItems at the same position, which is the same item. The address is set in
        // both cases, and a null address leaves the view empty.
        if (estate.getTitle() == null || estate.getTitle().length() == 0) {
            ((RowMyEstateBinding) bindingViewHolder.rowBinding).titleTv.setText("نامشخص");
        } else {
            ((RowMyEstateBinding) bindingViewHolder.rowBinding).titleTv.setText(((EstateListItem) this.currentItems.get(i)).getTitle());
        }
        ((RowMyEstateBinding) bindingViewHolder.rowBinding).addressTv.setText(((EstateListItem) this.currentItems.get(i)).getAddress());
    }
}
