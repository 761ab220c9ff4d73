/*
 * Prepares the addresses list once the fragment's binding is available. It sets a vertical layout,
 * a divider drawable, and a MyAddressAdapter that starts with an empty list. Item clicks are
 * routed to a DeleteAddressClickListener for the same fragment.
 */
package app.city.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment;

import app.ui.binding.AddressesBinding;
import app.adapter.MyAddressAdapter;
import util.RecyclerViewUtils;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AddressesViewsInitializer extends Lambda implements Function1 {
    public final MyAddressesFragment fragment;

    public AddressesViewsInitializer(MyAddressesFragment myAddressesFragment) {
        super(1);
        this.fragment = myAddressesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressesBinding addressesBinding = (AddressesBinding) obj;
        RecyclerView recyclerView = addressesBinding.addressesRv;
        RecyclerViewUtils.useVerticalLayout(recyclerView);
        RecyclerViewUtils.addDivider(recyclerView, R.drawable.divider);
        // The adapter starts with a fresh empty ArrayList, so the list stays blank until rows are
        // supplied to the adapter elsewhere.
        recyclerView.setAdapter(new MyAddressAdapter(new ArrayList<>(), new DeleteAddressClickListener(this.fragment)));
        return Unit.INSTANCE;
    }
}
