/*
 * A zero-argument callback that reloads the bills for whatever estate id the BillsFragment holds
 * when it runs. The id is read at invoke time, not captured at construction.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.BillsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillsEstateIdRefresher extends Lambda implements Function0 {
	public final BillsFragment fragment;
	public BillsEstateIdRefresher(final BillsFragment billsFragment) {
		super(0);
		this.fragment = billsFragment;
	}

	@Override
	public final Object invoke() {
		final BillsFragment billsFragment = this.fragment;
		final Long estateId = billsFragment.estateId;
		// This throws if no estate id is stored yet. BillsItemSelectedHandler is the code here
		// that sets the id.
		Intrinsics.checkNotNull(estateId);
		billsFragment.loadBills(estateId);
		return Unit.INSTANCE;
	}
}
