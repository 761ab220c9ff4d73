/*
 * Closes the BuyJalriZoSheet and then passes the stored item id to the sheet's onCountSelected
 * callback, so the callback runs after dismissal.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissAndInvokeAction extends Lambda implements Function0 {

	final public long itemId;

	final public BuyJalriZoSheet sheet;

	public DismissAndInvokeAction(final BuyJalriZoSheet sheet, long itemId) {
		super(0);
		this.sheet = sheet;
		this.itemId = itemId;
	}

	@Override public final Object invoke() {
		final BuyJalriZoSheet sheet = this.sheet;
		sheet.dismiss();
		sheet.onCountSelected.invoke(itemId);
		return Unit.INSTANCE;
	}
}
