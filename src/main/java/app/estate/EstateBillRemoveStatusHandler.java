/*
 * Sets up the status of the bill removal call. It registers a CreditBalanceCheckCallback as the
 * success handler, built from the estate id, the details fragment and the stored callback. It then
 * sets EmptyCallingStateListener's shared instance as the listener for state changes.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EstateBillRemoveStatusHandler extends Lambda implements Function1 {
	public final long estateId;
	public final Function0<Unit> callback;
	public final EstateBillDetailsFragment fragment;
	public EstateBillRemoveStatusHandler(final long estateId, final EstateBillDetailsFragment billDetailsFragment,
										 final EstateBillPaymentRequest detailsCallback) {
		super(1);
		this.estateId = estateId;
		// The constructor takes an EstateBillPaymentRequest, which is stored and used only as a
		// Function0 callback.
		this.callback = detailsCallback;
		this.fragment = billDetailsFragment;
	}

	@Override
	public final Object invoke(final Object value) {
		final AyanCallStatus ayanCallStatus = (AyanCallStatus) value;
		ayanCallStatus.success(new CreditBalanceCheckCallback(this.estateId, this.fragment, this.callback));
		ayanCallStatus.changeStatus(EmptyCallingStateListener.INSTANCE);
		return Unit.INSTANCE;
	}
}
