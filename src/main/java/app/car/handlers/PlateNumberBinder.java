/*
 * Fills the plate views of the traffic-list screen from the fragment's current vehicle. It passes
 * the plate frame to ViewUtils.gone and writes the three-digit part, the letter and the two-digit
 * part into plateNumberText. It also writes the IR value into irText.
 */
package app.car.handlers;

import android.widget.FrameLayout;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.TrafficListFragment;

import kotlin.jvm.functions.Function1;

import app.ui.binding.AirPollutionViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class PlateNumberBinder extends Lambda implements Function1 {
  public final TrafficListFragment fragment;

  public PlateNumberBinder(TrafficListFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final Object invoke(Object value) {
    AirPollutionViewBinding binding = (AirPollutionViewBinding)value;
    Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
    FrameLayout plateNumberFR = binding.plateNumberFR;
    Intrinsics.checkNotNullExpressionValue(plateNumberFR, "plateNumberFR");
    ViewUtils.gone(plateNumberFR);
    // fragment.vehicle is read again before each use. A null vehicle turns each part into the text
    // "null".
    VehicleItem vehicle = fragment.vehicle;
    String letter;
    // Single-digit letter codes are padded with a leading zero
    if(String.valueOf(vehicle != null ? Long.valueOf(vehicle.getLetter()) : null).length() == 1) {
      StringBuilder letterBuilder = new StringBuilder("0");
      vehicle = fragment.vehicle;
      letterBuilder.append(vehicle != null ? Long.valueOf(vehicle.getLetter()) : null);
      letter = letterBuilder.toString();
    }
    else {
      vehicle = fragment.vehicle;
      letter = String.valueOf(vehicle != null ? Long.valueOf(vehicle.getLetter()) : null);
    }
    StringBuilder plateBuilder = new StringBuilder();
    vehicle = fragment.vehicle;
    // Parts are joined with single spaces. Three-digit 123, letter code "05" and two-digit 45 give
    // "123 X 45", where X is what ViewUtils.toPlateLetter returns for "05".
    plateBuilder.append(vehicle != null ? Long.valueOf(vehicle.getThreeDigit()) : null).append(' ')
        .append(ViewUtils.toPlateLetter(letter)).append(' ');
    vehicle = fragment.vehicle;
    plateBuilder.append(vehicle != null ? Long.valueOf(vehicle.getTwoDigit()) : null);
    binding.plateNumberText.setText(plateBuilder.toString());
    vehicle = fragment.vehicle;
    binding.irText.setText(String.valueOf(vehicle != null ? Long.valueOf(vehicle.getIR()) : null));
    return Unit.INSTANCE;
  }
}
