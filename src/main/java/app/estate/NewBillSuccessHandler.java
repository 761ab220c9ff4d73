/*
 * Success handler for adding a new bill. It shows a confirmation message, runs the fragment's
 * onTypeSelected callback if one is set, and then pops the fragment.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.NewBillFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewBillSuccessHandler extends Lambda implements Function1 {
	public final NewBillFragment fragment;
	public NewBillSuccessHandler(final NewBillFragment newBillFragment) {
		super(1);
		this.fragment = newBillFragment;
	}

	@Override
	public final Object invoke(final Object value) {
		final WrappedPackage wrappedPackage = (WrappedPackage) value;
		// The response parameters are cast but never used, so the handler acts on success alone.
		final Void parameters = (Void) ((wrappedPackage.getResponse() != null) ?
				wrappedPackage.getResponse().getParameters() : null);
		this.fragment.showMessage("قبض جدید با موفقیت اضافه شد");
		final Function0<Unit> onTypeSelected = this.fragment.onTypeSelected;
		// onTypeSelected may be unset; in that case only the message and the pop happen.
		if (onTypeSelected != null) {
			onTypeSelected.invoke();
		}
		this.fragment.pop();
		return Unit.INSTANCE;
	}
}
