/*
 * Lists saved Location entries as rows with a title and an address, built by MyAddressInflater.
 * onCreateViewHolder also hands each row's delete icon to the holder's setClickListener.
 * getAllItems and setAllItems expose the base class's current list. The DeleteAddressClickListener
 * goes to the base class with the list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.city.callbacks.DeleteAddressClickListener;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowMyAddressBinding;

import com.beldenia.model.api.Location;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MyAddressAdapter extends ViewBindingAdapter {

    public MyAddressAdapter(ArrayList<Location> arrayList, DeleteAddressClickListener deleteAddressClickListener) {
        // No null check is made on the list here.
        super(arrayList, deleteAddressClickListener);
    }

    /** The list the rows show (currentItems), under the name the alert-addresses screen sets. */
    public final List getAllItems() {
        return currentItems;
    }

    public final void setAllItems(List list) {
        // The new list goes through the base class's setCurrentItems rather than a direct field
        // assignment.
        setCurrentItems(list);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowMyAddressBinding> getBindingInflater() {
        return MyAddressInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        // Each item must be a Location, or the cast below throws.
        Object obj = this.items.get(i);
        RowMyAddressBinding rowMyAddressBinding = (RowMyAddressBinding) bindingViewHolder.rowBinding;
        Location location = (Location) obj;
        rowMyAddressBinding.titleTv.setText(location.getTitle());
        rowMyAddressBinding.addressTv.setText(location.getAddress());
    }

    @Override
    public final BindingViewHolder<Location, RowMyAddressBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The base class creates the holder and its binding first; only after that does the delete
        // icon exist to be wired.
        BindingViewHolder<Location, RowMyAddressBinding> bindingViewHolderOnCreateViewHolder = super.onCreateViewHolder(viewGroup, i);
        AppCompatImageView deleteIv = bindingViewHolderOnCreateViewHolder.rowBinding.deleteIv;
        Intrinsics.checkNotNullExpressionValue(deleteIv, "it.mainView.deleteIv");
        // This runs once per created holder, not on every bind, so a recycled row keeps its setup.
        // null is passed as the second argument.
        bindingViewHolderOnCreateViewHolder.setClickListener(deleteIv, null);
        return bindingViewHolderOnCreateViewHolder;
    }
}
