/*
 * Handles the choice of an estate on the bills screen. It records the chosen EstateListItem on the
 * BillsFragment, shows its title and copies its estate and land ids into the fragment. It then
 * loads the bills for that estate.
 */
package app.estate;

import com.beldenia.model.api.EstateListItem;
import com.beldenia.ui.fragment.estate.BillsFragment;

import app.ui.binding.BillsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillsItemSelectedHandler extends Lambda implements Function1 {
	public final BillsFragment fragment;
	public final BillsBinding binding;
	public BillsItemSelectedHandler(
			final BillsFragment billsFragment,
			final BillsBinding billsBinding) {
		super(1);
		this.fragment = billsFragment;
		this.binding = billsBinding;
	}

	@Override
	public final Object invoke(final Object object) {
		final EstateListItem estateListItem = (EstateListItem) object;
		this.fragment.selectedItem = estateListItem;
		final String title = estateListItem.getTitle();
		// A null or empty title is replaced by a fixed Persian label so the view is not left
		// blank.
		final boolean b = title == null || title.length() == 0;

		if (b == true) {
			this.binding.titleTv.setText("نامشخص");
		}
		else {
			// selectedItem was just set to estateListItem, so this shows that item's own non-empty
			// title.
			this.binding.titleTv.setText(
					(this.fragment.selectedItem != null) ?
							this.fragment.selectedItem.getTitle() : null
			);
		}
		BillsFragment c = this.fragment;
		EstateListItem i1 = c.selectedItem;
		c.estateId = (i1 != null) ?
				Long.valueOf(i1.getEstateID()) : null;
		BillsFragment f = this.fragment;
		EstateListItem i = f.selectedItem;
		f.landId = (i != null) ?
				i.getLandID() : null;
		// This passes the item's id directly. It equals the estateId stored above, which
		// BillsEstateIdRefresher later reads when it reloads.
		this.fragment.loadBills(estateListItem.getEstateID());
		return Unit.INSTANCE;
	}
}
