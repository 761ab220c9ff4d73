/*
 * Success handler for the land info lookup on the estate map. It reads EstateLandInfoOutput from
 * the response and picks a view by the number of items returned. If the output or its item list is
 * null, nothing is shown.
 */
package app.estate;

import com.beldenia.model.api.EstateLandInfoItem;
import com.beldenia.model.api.EstateLandInfoOutput;
import com.beldenia.ui.fragment.estate.EstateMapFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.ui.sheet.EstateDetailSheet;
import app.ui.sheet.EstateLandSheet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EstateLandInfoResponseHandler extends Lambda implements Function1 {
	public final EstateMapFragment fragment;
	public EstateLandInfoResponseHandler(EstateMapFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object value) {
		final WrappedPackage wrappedPackage = (WrappedPackage) value;
		final EstateLandInfoOutput estateLandInfoOutput = (EstateLandInfoOutput) ((wrappedPackage.getResponse() != null) ?
				wrappedPackage.getResponse().getParameters() : null);
		final List<EstateLandInfoItem> items;
		if (estateLandInfoOutput != null &&
				(items = estateLandInfoOutput.getItems()) != null) {
			// Zero items shows a Persian message. One item opens EstateDetailSheet on that item.
			// Two or more open EstateLandSheet listing all of them.
			switch (items.size()) {
				case 0: {
					this.fragment.showMessage("ملک یافت نشد");
					break;
				}
				case 1: {
					new EstateDetailSheet(
							this.fragment.getMainActivity(),
							items.get(0),
							new EstateMapFurtherInfoOpener(this.fragment, items))
							.show();
					break;
				}
				default: {
					new EstateLandSheet(
							this.fragment.getMainActivity(),
							items,
							new EstateItemClickHandler(this.fragment))
							.show();
					break;
				}
			}
		}
		return Unit.INSTANCE;
	}
}
