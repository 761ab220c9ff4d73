/*
 * Bottom sheet that lists duration strings in a vertical RecyclerView, inflated through
 * DurationSheetInflater. populate wires the stored list into a ProductTitleAdapter whose clicks go
 * through an InputSubmitHandler holding this sheet, which can reach onSelect.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductTitleAdapter;
import app.car.handlers.DurationSelectHandler;
import app.ui.binding.LinearRecyclerBinding;
import util.RecyclerViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

public final class DurationSelectSheet extends BindingBottomSheet<LinearRecyclerBinding> {
	final public Function1<String, Unit> onSelect;
	final public List<String> durations;

	/**
	 * The raw List is stored as a List of String without checks, so callers must pass only
	 * strings; onSelect must be a DurationSelectHandler.
	 */
	public DurationSelectSheet(Context context, List durations, DurationSelectHandler onSelect) {
		super(context);
		this.durations = durations;
		this.onSelect = onSelect;
	}

	@Override public final Function1<LayoutInflater, LinearRecyclerBinding> getInflater() {
		return DurationSheetInflater.INSTANCE;
	}

	@Override public final void populate() {
		final RecyclerView recyclerView = getBinding().recyclerView;
		// Fails before any setup if the binding holds no recycler view.
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.durationRv");
		RecyclerViewUtils.setupLinearLayout(recyclerView);
		getBinding().recyclerView.setAdapter(new ProductTitleAdapter(durations, new InputSubmitHandler(this)));
	}
}
