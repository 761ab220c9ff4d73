/*
 * Prepares the address RecyclerView of the disability details form. RecyclerViewUtils sets up its
 * layout, and an AddressAdapter is attached with an empty starting list plus edit and remove
 * callbacks bound to the same fragment.
 */
package app.firestation;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import app.ui.binding.DisabilityCheckBinding;

import app.adapter.AddressAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import util.RecyclerViewUtils;

import java.util.ArrayList;

import kotlin.Unit;

public final class AddressListSetup extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        DisabilityCheckBinding disabilityCheckBinding = (DisabilityCheckBinding) obj;
        Intrinsics.checkNotNullParameter(disabilityCheckBinding, "$this$accessViews");
        RecyclerView recyclerView = disabilityCheckBinding.addressRv;

        Intrinsics.checkNotNullExpressionValue(recyclerView, "addressRv");
        RecyclerViewUtils.setupLayout(recyclerView);

        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        // The adapter starts from a new empty ArrayList. Edits go through AddressEditClickHandler
        // and removals through AddressRemoveHandler, and both paths end by calling
        // DisabilityMoreDetailsFragment.updateAddressList.
        recyclerView.setAdapter(new AddressAdapter(new ArrayList(), new AddressEditClickHandler(disabilityMoreDetailsFragment), new AddressRemoveHandler(disabilityMoreDetailsFragment)));
        return Unit.INSTANCE;
    }

    public AddressListSetup(DisabilityMoreDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
