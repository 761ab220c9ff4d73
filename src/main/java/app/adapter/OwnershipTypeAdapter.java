/*
 * Lists ownership types as rows with a name and a radio button whose checked state mirrors each
 * item's selected flag. Touches on the radio button become row clicks, and refresh rebinds every
 * row after the flags change.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.OwnershipTypeBinding;

import com.beldenia.model.api.OwnershipType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

public final class OwnershipTypeAdapter extends ViewBindingAdapter<OwnershipType, OwnershipTypeBinding> {
    public OwnershipTypeAdapter(ArrayList<OwnershipType> items, Function3<? super OwnershipType, ? super Integer, ? super Integer, Unit> callback) {
        super(items, callback);
    }

    /** Shows the items again (after their selected flags changed). */
    public final void refresh() {
        // Rebinds all visible rows, so each radio button picks up its item's current selected
        // flag.
        notifyDataSetChanged();
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, OwnershipTypeBinding> getBindingInflater() {
        return OwnershipTypeInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        super.bindItem(holder, i);
        OwnershipTypeBinding binding = (OwnershipTypeBinding) holder.rowBinding;
        binding.nameTv.setText(currentItems.get(i).getName());
        binding.rb.setOnTouchListener(new HolderTouchListener(holder, 0));
        // Set from the item on every bind, so a recycled row does not keep another type's checked
        // state.
        binding.rb.setChecked(((OwnershipType) currentItems.get(i)).getSelected());
        // Type 0 clicks the row on release and consumes each touch, so the button cannot toggle
        // itself.
        binding.rb.setOnTouchListener(new ActionTouchListener(0, holder));
    }
}
