/*
 * Success handler for the bill payment history call. It takes
 * EstateBillPaymentHistoryForSpecialTypesOutput out of the WrappedPackage response. It then either
 * shows the empty-state text or fills the history list. If the response or its parameters are
 * null, the views are left untouched. EstateBillHistoryStatusHandler registers this handler.
 */
package app.estate;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.EstateBillPaymentHistoryForSpecialTypesOutput;
import com.beldenia.ui.fragment.estate.EstateBillHistoryFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.adapter.ReceiptAdapter;
import app.ui.binding.BillHistoryBinding;
import util.RecyclerViewUtils;
import unnamed.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EstateBillHistoryResponseHandler extends Lambda implements Function1 {
	public final BillHistoryBinding binding;
	public final EstateBillHistoryFragment fragment;
	public EstateBillHistoryResponseHandler(final BillHistoryBinding binding,
											final EstateBillHistoryFragment historyFragment) {
		super(1);
		this.binding = binding;
		this.fragment = historyFragment;
	}

	@Override
	public final Object invoke(final Object value) {
		final WrappedPackage wrappedPackage = (WrappedPackage) value;
		final EstateBillPaymentHistoryForSpecialTypesOutput estateBillPaymentHistoryForSpecialTypesOutput =
				(EstateBillPaymentHistoryForSpecialTypesOutput) ((wrappedPackage.getResponse() != null) ?
						wrappedPackage.getResponse().getParameters() : null);
		if (estateBillPaymentHistoryForSpecialTypesOutput != null) {
			// An empty receipt list only reveals nothingFoundTv. The RecyclerView keeps whatever
			// adapter it already had.
			if (estateBillPaymentHistoryForSpecialTypesOutput.getReceipts().isEmpty()) {
				final AppCompatTextView nothingFoundTv = this.binding.nothingFoundTv;
				ViewUtils.show(nothingFoundTv);
			}
			else {
				final AppCompatTextView nothingFoundTv2 = this.binding.nothingFoundTv;
				// The empty-state text is hidden here so that an earlier empty result does not
				// stay visible next to the filled list.
				ViewUtils.hide(nothingFoundTv2);
				final RecyclerView historyRv = this.binding.historyRv;
				// The layout is set up before the adapter is attached. Every ReceiptAdapter row
				// gets a ReceiptShareListener tied to this fragment.
				RecyclerViewUtils.setupLayout(historyRv);
				historyRv.setAdapter(new ReceiptAdapter(
						estateBillPaymentHistoryForSpecialTypesOutput.getReceipts(),
						new ReceiptShareListener(
								this.fragment
						)));
			}
		}
		return Unit.INSTANCE;
	}
}
