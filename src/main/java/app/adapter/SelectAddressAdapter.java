/*
 * Shows saved addresses as numbered rows with a radio button, inflated through AddressRowInflater.
 * Each bind builds the label from the one-based position, composes the address text from the
 * Address fields, and attaches a HolderTouchListener to the radio button.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.Address;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.AddressRowBinding;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

public final class SelectAddressAdapter extends ViewBindingAdapter {
   public SelectAddressAdapter(ArrayList list, Function3 onItemClick) {
      super(list, onItemClick);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BindingViewHolder holder = (BindingViewHolder) viewHolder;
      bindItem(holder, position);
      AddressRowBinding binding = (AddressRowBinding) holder.rowBinding;
      // position becomes one-based for the label, e.g. position 0 shows number 1; the item lookups
      // below subtract one to return to the list index.
      StringBuilder numberText = new StringBuilder("ملک ");
      position += 1;
      numberText.append(position);
      binding.addressNumberTv.setText(numberText.toString());
      // Reads from items, not currentItems.
      Address address = (Address) items.get(position - 1);
      StringBuilder addressText = new StringBuilder();
      addressText.append(address.getValue());
      addressText.append(" پلاک ");
      addressText.append(address.getPlaque());
      addressText.append(" طبقه ");
      addressText.append(address.getFloor());
      addressText.append(" واحد ");
      addressText.append(address.getApartmentNumber());
      binding.addressTv.setText(addressText.toString());
      // A new listener is attached on every bind, replacing the one a recycled row had.
      HolderTouchListener touchListener = new HolderTouchListener(holder, 1);
      AppCompatRadioButton cb = binding.cb;
      cb.setOnTouchListener(touchListener);
      // The checked state is taken from the Address's selected flag on each bind.
      cb.setChecked(((Address) items.get(position - 1)).getSelected());
   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, AddressRowBinding> getBindingInflater() {
      return AddressRowInflater.INSTANCE;
   }
}
