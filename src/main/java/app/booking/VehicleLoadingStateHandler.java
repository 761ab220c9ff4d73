/*
 * Shows loading progress for the vehicle list according to the requested page. Pages after the
 * first drive the list's own progress bar from the CallingState ordinal. The first page instead
 * forwards each state to the common calling status, so its loading is shown through that shared
 * status.
 */
package app.booking;

import android.widget.ProgressBar;

import com.beldenia.model.api.VehicleOutput;

import app.ui.binding.CarListBinding;
import unnamed.ViewUtils;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VehicleLoadingStateHandler extends Lambda implements Function1 {
   public final long page;
   public final CarListBinding binding;
   public final AyanCallStatus<VehicleOutput> status;

   public VehicleLoadingStateHandler(long page, CarListBinding binding, AyanCallStatus<VehicleOutput> status) {
      super(1);
      this.page = page;
      this.binding = binding;
      this.status = status;
   }

   @Override
   public final Object invoke(Object o) {
      CallingState state = (CallingState) o;
      // Only later pages use the inline progress bar; page 1 goes to the else branch.
      if (this.page != 1L) {
         CarListBinding binding = this.binding;
         switch (state.ordinal()) {
            case 0:
            case 2:
            // Ordinals 0, 2 and 3 hide the bar; ordinal 1 shows it; any other ordinal leaves it
            // unchanged.
            case 3: {
               ProgressBar progressBar = binding.progressBar;
               ViewUtils.hide(progressBar);
               break;
            }
            case 1: {
               ProgressBar progressBar = binding.progressBar;
               ViewUtils.show(progressBar);
               break;
            }
            default:
               break;
         }
      } else {
         // If no common status is attached, the first-page state change is dropped.
         AyanCommonCallStatus ayanCommonCallingStatus = this.status.getAyanCommonCallingStatus();
         if (ayanCommonCallingStatus != null) {
            ayanCommonCallingStatus.dispatchChangeStatus(state);
         }
      }
      return Unit.INSTANCE;
   }
}
