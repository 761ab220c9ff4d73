/*
 * Shows TaxGroup entries as rows, each with a name and a radio button reflecting the item's
 * selected flag, built by TaxGroupInflater. The TaxGroupSelectHandler goes to the base class
 * together with the list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowSelectTaxGroupBinding;
import app.ui.sheet.TaxGroupSelectHandler;

import com.beldenia.model.api.TaxGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TaxGroupAdapter extends ViewBindingAdapter {

    public TaxGroupAdapter(List<?> items, TaxGroupSelectHandler taxGroupSelectHandler) {
        super((List<Object>) items, taxGroupSelectHandler);
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowSelectTaxGroupBinding> getBindingInflater() {
        return TaxGroupInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        Object obj = this.currentItems.get(i);
        // Every entry in currentItems must be a TaxGroup, or the cast throws.
        final TaxGroup taxGroup = (TaxGroup) obj;
        RowSelectTaxGroupBinding rowSelectTaxGroupBinding = (RowSelectTaxGroupBinding) bindingViewHolder.rowBinding;
        rowSelectTaxGroupBinding.titleTv.setText(taxGroup.getShowName());
        // On every bind, a HolderTouchListener tied to this holder replaces the button's previous
        // touch listener; 2 is passed as its second argument.
        rowSelectTaxGroupBinding.radioButton.setOnTouchListener(new HolderTouchListener(bindingViewHolder, 2));
        // The checked state is set from the item's selected flag on each bind, so a recycled row
        // does not keep the previous item's state.
        rowSelectTaxGroupBinding.radioButton.setChecked(((TaxGroup) this.currentItems.get(i)).getSelected());
    }
}
