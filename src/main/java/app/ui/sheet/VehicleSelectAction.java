/*
 * Kotlin function that takes a vehicle item and two positions, closes the StationSelectDialog and
 * hands the item to its onSelect callback.
 */
package app.ui.sheet;

import com.beldenia.model.api.VehicleItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VehicleSelectAction extends Lambda implements Function3 {

	public final StationSelectDialog sheet;

	public VehicleSelectAction(final StationSelectDialog sheet) {
		super(3);
		this.sheet = sheet;
	}

	@Override public final Object invoke(final Object o1, final Object o2, final Object o3) {
		final VehicleItem vehicleItem = (VehicleItem) o1;
		// the two position arguments are only unboxed, not used
		((Number) o2).intValue();
		((Number) o3).intValue();
		// A null item does nothing, so the dialog stays open; otherwise it is dismissed before
		// onSelect runs.
		if (vehicleItem != null) {
			final StationSelectDialog sheet = this.sheet;
			sheet.dismiss();
			sheet.onSelect.invoke(vehicleItem);
		}
		return Unit.INSTANCE;
	}
}
