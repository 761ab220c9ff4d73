/*
 * Vehicle details click listener with two behaviors chosen by `which`, fixed at construction. With
 * 0, it sets the toggle switch to the opposite of the plate checkbox and passes the checkbox state
 * to `ViewUtils.setSelectedState` for the plate number frame. With any other value, it forwards
 * the click to the toggle switch.
 */
package app.quaderen.callbacks;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import app.ui.binding.VehicleDetailsBinding;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckClickListener implements View.OnClickListener {
  public final VehicleDetailsBinding binding;
  /**
   * 0 syncs from the checkbox; every other value, not just 1, takes the forwarding branch.
   */
  public final int which;

  public ToggleCheckClickListener(VehicleDetailsBinding vehicleDetailsBinding, int i) {
    this.which = i;
    this.binding = vehicleDetailsBinding;
  }

  @Override
  public final void onClick(View view) {
    VehicleDetailsBinding vehicleDetailsBinding = this.binding;
    switch (which) {
      case 0:
        Intrinsics.checkNotNullParameter(vehicleDetailsBinding, "$this_accessViews");
        CompoundButton checkBox = vehicleDetailsBinding.plateCheckBox;
        // The checkbox itself is only read. Example: checkbox checked gives the switch unchecked
        // and passes true for the frame.
        vehicleDetailsBinding.toggleSwitch.setChecked(!checkBox.isChecked());
        FrameLayout frameLayout = vehicleDetailsBinding.plateNumberFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "plateNumberFr");
        ViewUtils.setSelectedState(frameLayout, checkBox.isChecked());
        return;
      default:
        Intrinsics.checkNotNullParameter(vehicleDetailsBinding, "$this_accessViews");
        // `performClick` runs the switch's own click handling as if it had been tapped.
        vehicleDetailsBinding.toggleSwitch.performClick();
        return;
    }
  }
}
