/*
 * Bottom sheet that lists ticket sub-types in a vertical RecyclerView, inflated through
 * SupportSubTypeInflater. populate hands the stored list to a BottomSheetAdapter whose clicks go
 * through a TicketsSubtypeSelectHandler holding this sheet, which can reach onSelect.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BottomSheetAdapter;
import app.ui.binding.RecyclerListBinding;
import util.RecyclerViewUtils;

import com.beldenia.model.api.TicketsSubtypeOutput;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import support.SubtypeSelectedCallback;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class SupportSubTypeSheet extends BindingBottomSheet<RecyclerListBinding> {
	final public Function1<TicketsSubtypeOutput, Unit> onSelect;
	final public List<TicketsSubtypeOutput> subTypes;

	public SupportSubTypeSheet(Context context, ArrayList subTypeList, SubtypeSelectedCallback onSelect) {
		super(context);
		// A null list fails here at construction rather than later in populate.
		Intrinsics.checkNotNullParameter(subTypeList, "subTypeList");
		// The raw ArrayList is stored as a List of TicketsSubtypeOutput without element checks.
		this.subTypes = subTypeList;
		this.onSelect = onSelect;
	}

	@Override public final Function1<LayoutInflater, RecyclerListBinding> getInflater() {
		return SupportSubTypeInflater.INSTANCE;
	}

	@Override public final void populate() {
		final RecyclerView recyclerView = getBinding().recyclerView;
		// Fails before setup if the binding has no recycler view.
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.subtypeRv");
		RecyclerViewUtils.setupLinearLayout(recyclerView);
		getBinding().recyclerView.setAdapter(new BottomSheetAdapter(subTypes,new TicketsSubtypeSelectHandler(this)));
	}
}
