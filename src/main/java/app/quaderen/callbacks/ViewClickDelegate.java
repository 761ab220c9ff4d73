/*
 * Forwards a click to firstOption when mode is 0, or to secondOption for any other mode, using
 * performClick so the target's own listener runs. The view that was clicked is ignored.
 */
package app.quaderen.callbacks;

import android.view.View;

import app.ui.binding.DriverDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDelegate implements View.OnClickListener {
   public final int mode;
   public final DriverDetailsBinding binding;

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      DriverDetailsBinding binding = this.binding;
      switch(mode) {
      case 0:
         Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
         binding.firstOption.performClick();
         break;
      default:
         Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
         binding.secondOption.performClick();
      }

   }

   public ViewClickDelegate(DriverDetailsBinding binding, int mode) {
      this.mode = mode;
      this.binding = binding;
   }
}
