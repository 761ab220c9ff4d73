/*
 * Configures an AyanCallStatus passed in by the caller. Only a success action is set here, and no
 * failure action.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.NewBillFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Registers NewBillSuccessHandler, bound to this fragment, as the success action for the add-bill
 * call.
 */
public final class EstateBillRegisterStatusHandler extends Lambda implements Function1 {
	public final NewBillFragment fragment;
	public EstateBillRegisterStatusHandler(final NewBillFragment newBillFragment) {
		super(1);
		this.fragment = newBillFragment;
	}

	@Override
	public final Object invoke(final Object value) {
		// Any other argument type fails here with a ClassCastException.
		final AyanCallStatus ayanCallStatus = (AyanCallStatus) value;
		// Each invocation registers a new handler bound to the same fragment.
		ayanCallStatus.success(new NewBillSuccessHandler(this.fragment));
		// Returns Unit to satisfy the Function1 contract.
		return Unit.INSTANCE;
	}
}
