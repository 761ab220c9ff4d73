/*
 * Wires a car-list binding to its selection fragment when invoked with that binding. The action
 * button and the add-new-car button each get a ClickDispatcher with code 21 and the fragment, so
 * both react the same way. The cars RecyclerView gets a position listener built from the fragment.
 */
package app.booking;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.book_plan.SelectCarFragment;

import app.media.RecyclerViewKt;

import app.ui.binding.CarListBinding;

import app.ui.listeners.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectCarViewsBinder extends Lambda implements Function1 {

    public final SelectCarFragment fragment;

    public SelectCarViewsBinder(SelectCarFragment selectCarFragment) {
        super(1);
        this.fragment = selectCarFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a CarListBinding, and any other type throws ClassCastException.
        CarListBinding carListBinding = (CarListBinding) obj;
        carListBinding.actionBtn.setOnClickListener(new ClickDispatcher(21, this.fragment));
        // The empty list's own add button (shown by CarListBinder) opens the same form.
        carListBinding.addNewCarBtn.setOnClickListener(new ClickDispatcher(21, this.fragment));
        RecyclerView recyclerView = carListBinding.carsRv;
        SelectCarFragment selectCarFragment = this.fragment;
        RecyclerViewKt.addPositionListener(recyclerView, new SelectCarScrollListener(selectCarFragment));
        return Unit.INSTANCE;
    }
}
