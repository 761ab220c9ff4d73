/*
 * Wires the click listeners of the car park time and plate screen. The confirm, token and back
 * buttons get shared listener classes that each take the fragment and the binding, and the car and
 * duration fields open their selection sheets.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import app.adapter.ClickHandler;
import app.adapter.ViewClickListener;
import app.callbacks.ActionClickListener;
import app.ui.binding.CarParkTimePlateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CarParkTimePlateViewBinder extends Lambda implements Function1 {

    public final CarParkTimePlateFragment fragment;

    public CarParkTimePlateViewBinder(CarParkTimePlateFragment carParkTimePlateFragment) {
        super(1);
        this.fragment = carParkTimePlateFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CarParkTimePlateBinding carParkTimePlateBinding = (CarParkTimePlateBinding) obj;
        CarParkTimePlateFragment fragment = this.fragment;
        // Each shared listener is given an integer code along with the fragment and the binding;
        // ViewClickListener takes the binding first, while the other two take the fragment first.
        carParkTimePlateBinding.confirmButton.setOnClickListener(new ClickHandler(12, fragment, carParkTimePlateBinding));
        carParkTimePlateBinding.tokenButton.setOnClickListener(new ActionClickListener(11, fragment, carParkTimePlateBinding));
        carParkTimePlateBinding.backButton.setOnClickListener(new ViewClickListener(8, carParkTimePlateBinding, fragment));
        // The car and duration pickers open their sheets.
        carParkTimePlateBinding.selectCarTv.setOnClickListener(new ParkingPlateSheetOpener(fragment, carParkTimePlateBinding));
        carParkTimePlateBinding.selectDurationTv.setOnClickListener(new DurationSheetOpener(fragment, carParkTimePlateBinding));
        return Unit.INSTANCE;
    }
}
