/*
 * Shows a list of Address rows, each with a 1-based number label and a one-line address built from
 * the item's value, plaque, floor and unit number. Rows are inflated through AddressInflater and
 * bound by the base class's bindItem before this class fills in the texts. The more icon gets its
 * click listener once, when each holder is created. The base adapter is given no item callback;
 * the edit and remove handlers passed in are kept in the two public function fields instead.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldenia.model.api.Address;

import app.callbacks.ActionClickListener;
import app.firestation.AddressEditClickHandler;
import app.firestation.AddressRemoveHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowAddressBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ArrayList;

public final class AddressAdapter extends ViewBindingAdapter<Address, RowAddressBinding> {
    public final Function1<? super Address, Unit> onItemClick;
    public final Function1<? super Address, Unit> onMoreClick;

    public AddressAdapter(ArrayList arrayList, AddressEditClickHandler addressEditClickHandler, AddressRemoveHandler addressRemoveHandler) {
        // The base class receives null as its item callback. The edit handler is stored in
        // onMoreClick and the remove handler in onItemClick.
        super(arrayList, null);
        this.onMoreClick = addressEditClickHandler;
        this.onItemClick = addressRemoveHandler;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<Address, RowAddressBinding> holder, int position) {
        // bindItem runs first, so the texts set below are written after base-class binding.
        bindItem(holder, position);
        RowAddressBinding rowAddressBinding = (RowAddressBinding) holder.rowBinding;
        // The label uses position + 1, so the first row reads "آدرس 1" and the third "آدرس 3".
        rowAddressBinding.numberTextView.setText("آدرس " + (position + 1));
        Address address = (Address) currentItems.get(position);
        // The four address parts are joined, each after its own Persian label; if a getter returns
        // null, Java string concatenation puts the text "null" in its place.
        rowAddressBinding.addressTextView.setText(address.getValue() + " پلاک " + address.getPlaque() + " طبقه " + address.getFloor() + " واحد " + address.getApartmentNumber());
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RowAddressBinding> getBindingInflater() {
        return AddressInflater.INSTANCE;
    }

    @Override
    public BindingViewHolder<Address, RowAddressBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder<Address, RowAddressBinding> onCreateViewHolder = super.onCreateViewHolder(viewGroup, i);
        AppCompatImageView appCompatImageView = onCreateViewHolder.rowBinding.moreIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.mainView.moreIv");
        // The listener is attached to moreIv once per created holder, not on every bind, and is
        // given both the holder and this adapter.
        onCreateViewHolder.setClickListener(appCompatImageView, new ActionClickListener(2, onCreateViewHolder, this));
        return onCreateViewHolder;
    }
}
