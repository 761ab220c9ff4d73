/*
 * Bottom sheet listing addresses for single selection. populate sets up the RecyclerView with an
 * adapter whose click callback marks the tapped address as the only selected one, stores it in
 * selectedAddress and redraws the list. The confirm button gets a DispatchClickListener over the
 * sheet. The sheet keeps the caller's list, not a copy, so the selected flags are written onto the
 * caller's Address objects.
 */
package app.ui.sheet;

import android.content.Context;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelectAddressAdapter;
import app.callbacks.DispatchClickListener;
import util.RecyclerViewUtils;
import app.firestation.AddressBinder;
import app.ui.binding.SelectAddressBinding;
import com.beldenia.model.api.Address;
import com.beldenia.ui.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SelectAddressSheet extends BindingBottomSheet<SelectAddressBinding> {
    public static final int DEFAULT_INDEX = 0;

    public final MainActivity activity;
    public final List<Address> addresses;
    public final Function1<? super Address, Unit> onAddressSelected;
    /**
     * Null until an address is tapped; after that, the last address tapped.
     */
    public Address selectedAddress;

    public SelectAddressSheet(MainActivity activity, List addressList, AddressBinder addressBinder) {
        super(activity);
        // A null list fails here rather than later in populate.
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        this.activity = activity;
        this.addresses = addressList;
        this.onAddressSelected = addressBinder;
    }

    /** The same sheet opened from a screen's context, which is the MainActivity it runs in. */
    public SelectAddressSheet(Context context, List addressList, AddressBinder addressBinder) {
        this((MainActivity) context, addressList, addressBinder);
    }

    @Override
    public final Function1<LayoutInflater, SelectAddressBinding> getInflater() {
        return SelectAddressInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        // The list passed in must be an ArrayList for this cast to succeed.
        final ArrayList<Address> mutableList = (ArrayList<Address>) this.addresses;

        RecyclerView addressRv = ((SelectAddressBinding) getBinding()).addressRv;
        Intrinsics.checkNotNullExpressionValue(addressRv, "binding.addressRv");
        RecyclerViewUtils.setUpRecycler(addressRv);

        // Only one address can be selected at a time
        ((SelectAddressBinding) getBinding()).addressRv.setAdapter(new SelectAddressAdapter(mutableList, (Function3) (item, first, second) -> {
            Address address = (Address) item;
            ((Number) first).intValue();
            ((Number) second).intValue();
            // A null item is ignored and leaves the previous selection in place.
            if (address != null) {
                selectedAddress = address;

                // Clearing every flag before setting the tapped one keeps exactly one selected:
                // with B selected and C tapped, all become false, then C becomes true.
                for (Address other : mutableList) {
                    other.setSelected(false);
                }

                address.setSelected(true);

                RecyclerView.Adapter adapter = ((SelectAddressBinding) getBinding()).addressRv.getAdapter();
                if (adapter != null) {
                    // The whole list is rebound, so the previously selected row also redraws.
                    adapter.notifyDataSetChanged();
                }
            }

            return Unit.INSTANCE;
        }));
        ((SelectAddressBinding) getBinding()).confirmBtn.setOnClickListener(new DispatchClickListener(5, this));
    }
}
