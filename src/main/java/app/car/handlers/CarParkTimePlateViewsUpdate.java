package app.car.handlers;

import app.ui.binding.CarParkTimePlateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

/**
 * Refreshes the park time/plate form after the zone price call answered (ParkingPriceCallback) or
 * failed (CarParkTimeFailure): the price row shows only while a price is set, and the input line keeps
 * the text it had when the call went out.
 */
public final class CarParkTimePlateViewsUpdate extends Lambda implements Function1 {
    public final String text;

    public CarParkTimePlateViewsUpdate(String text) {
        super(1);
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        CarParkTimePlateBinding binding = (CarParkTimePlateBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
        boolean hasPrice = binding.priceText.getText().length() > 0;
        ViewUtils.setVisible(binding.priceTv, hasPrice);
        ViewUtils.setVisible(binding.priceText, hasPrice);
        binding.inputText.setText(this.text);
        return Unit.INSTANCE;
    }
}
