/*
 * A one-argument callback that sets up the status object of a network call. When it is invoked
 * with an AyanCallStatus, it registers a BillDetailsSuccessHandler, built from the fragment and
 * bill it holds, as the success handler.
 */
package app.estate;

import com.beldenia.model.api.Bill;
import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillDetailsStatusHandler extends Lambda implements Function1 {
	public final EstateBillDetailsFragment fragment;
	public final Bill bill;
	public BillDetailsStatusHandler(final EstateBillDetailsFragment estateBillDetailsFragment, final Bill bill) {
		super(1);
		this.fragment = estateBillDetailsFragment;
		this.bill = bill;
	}

	@Override
	public final Object invoke(final Object value) {
		// The cast throws ClassCastException for any argument that is not an AyanCallStatus.
		final AyanCallStatus ayanCallStatus = (AyanCallStatus) value;
		ayanCallStatus.success(new BillDetailsSuccessHandler(this.fragment, this.bill));
		return Unit.INSTANCE;
	}
}
