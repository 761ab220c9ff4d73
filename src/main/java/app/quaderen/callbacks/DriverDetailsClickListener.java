/*
 * Serves two driver-detail clicks from one listener class, chosen by constructor argument order:
 * (fragment, binding) sets mode 1 and (binding, fragment) sets mode 0. Mode 0 sets firstOption to
 * the opposite of mainCheckBox's current state and reports an action with null texts. Every other
 * mode reads both text inputs and reports them. Both paths end in handleDriverAction on the
 * fragment with a new DriverDialogAction.
 */
package app.quaderen.callbacks;

import android.view.View;

import com.beldenia.ui.fragment.barnemeh.DriverDetailsFragment;

import app.ui.binding.DriverDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DriverDetailsClickListener implements View.OnClickListener {
   /**
    * Only 0 is special-cased; any other value, including 1, takes the default branch.
    */
   public final int mode;
   public final DriverDetailsFragment driverFragment;
   public final DriverDetailsBinding binding;

   public DriverDetailsClickListener(DriverDetailsFragment driverFragment, DriverDetailsBinding binding) {
      this.mode = 1;
      this.driverFragment = driverFragment;
      this.binding = binding;
   }

   public DriverDetailsClickListener(DriverDetailsBinding binding, DriverDetailsFragment driverFragment) {
      this.mode = 0;
      this.binding = binding;
      this.driverFragment = driverFragment;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      DriverDetailsFragment fragment = this.driverFragment;
      DriverDetailsBinding binding = this.binding;
      switch(mode) {
      case 0: {
         Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Reads mainCheckBox, not firstOption, so firstOption ends opposite to mainCheckBox
         // whatever it was before; mainCheckBox checked gives firstOption unchecked.
         boolean checked = !binding.mainCheckBox.isChecked();
         binding.firstOption.setChecked(checked);
         int index = DriverDetailsFragment.DEFAULT_INDEX;
         fragment.handleDriverAction(new DriverDialogAction(fragment, (String)null, (String)null));
         break;
      }
      default: {
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
         // Texts are passed as typed and may be empty strings, unlike the null texts of mode 0.
         String firstText = binding.firstInput.getText().toString();
         String secondText = binding.secondInput.getText().toString();
         int index = DriverDetailsFragment.DEFAULT_INDEX;
         fragment.handleDriverAction(new DriverDialogAction(fragment, firstText, secondText));
      }
      }

   }
}
