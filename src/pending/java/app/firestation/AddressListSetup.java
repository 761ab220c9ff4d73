package app.firestation;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import app.ui.binding.DisabilityCheckBinding;

import app.adapter.AddressAdapter;

import app.functions.Function1;

import ka.Intrinsics;

import ka.Lambda;

import p3.RecyclerViewUtils;

import java.util.ArrayList;

import y9.Unit;

/**
 * Prepares the address recycler: the layout is set first, then an adapter that starts with an
 * empty list. Its edit and remove callbacks change the fragment's map and trigger the refresh.
 */
public final class AddressListSetup extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        DisabilityCheckBinding disabilityCheckBinding = (DisabilityCheckBinding) obj;
        Intrinsics.f("$this$accessViews", disabilityCheckBinding);
        RecyclerView recyclerView = disabilityCheckBinding.addressRv;

        Intrinsics.e("addressRv", recyclerView);
        RecyclerViewUtils.setupLayout(recyclerView);

        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        recyclerView.setAdapter(new AddressAdapter(new ArrayList(), new AddressEditClickHandler(disabilityMoreDetailsFragment), new AddressRemoveHandler(disabilityMoreDetailsFragment)));
        return Unit.a;
    }

    public AddressListSetup(DisabilityMoreDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
