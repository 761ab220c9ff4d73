/*
 * Sets up the status of the bill history call. Invoked with the call's AyanCallStatus, it
 * registers an EstateBillHistoryResponseHandler as the success handler, using the same binding and
 * fragment. Only success is configured here; the status object keeps whatever it already had for
 * other outcomes.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateBillHistoryFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.ui.binding.BillHistoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EstateBillHistoryStatusHandler extends Lambda implements Function1 {
	public final BillHistoryBinding binding;
	public final EstateBillHistoryFragment fragment;
	public EstateBillHistoryStatusHandler(final BillHistoryBinding binding1,
										  final EstateBillHistoryFragment billHistoryFragment) {
		super(1);
		this.binding = binding1;
		this.fragment = billHistoryFragment;
	}

	@Override
	public final Object invoke(final Object value) {
		final AyanCallStatus ayanCallStatus = (AyanCallStatus) value;
		ayanCallStatus.success(new EstateBillHistoryResponseHandler(binding, fragment));
		return Unit.INSTANCE;
	}
}
