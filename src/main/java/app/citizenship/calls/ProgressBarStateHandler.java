/*
 * Drives the citizenship screen's progress bar from call-state changes. Each CallingState is
 * matched by its position, and the bar is shown or hidden together with the matching calls on the
 * bar.
 */
package app.citizenship.calls;

import app.ui.binding.CitizenshipLayoutBinding;

import ir.lanterex.wp7progress.WP10ProgressBar;
import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class ProgressBarStateHandler extends Lambda implements Function1 {
   public final CitizenshipLayoutBinding binding;

   public ProgressBarStateHandler(CitizenshipLayoutBinding binding) {
      super(1);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object arg) {
      CallingState state = (CallingState)arg;
      Intrinsics.checkNotNullParameter(state, "it");
      CitizenshipLayoutBinding binding = this.binding;
      WP10ProgressBar progressBar;
      // shows and starts the progress bar for one state, stops and hides it for the next two
      switch(state.ordinal()) {
      // Dispatch uses the enum ordinal, so reordering CallingState's constants changes which state
      // shows the bar.
      case 1:
         progressBar = binding.progressBar;
         // The binding's bar can be null and each step checks it again, so a layout without the
         // bar makes this handler do nothing.
         if(progressBar != null) {
            ViewUtils.show(progressBar);
         }

         progressBar = binding.progressBar;
         if(progressBar != null) {
            progressBar.c();
         }
         break;
      case 2:
         progressBar = binding.progressBar;
         if(progressBar != null) {
            ViewUtils.hide(progressBar);
         }

         progressBar = binding.progressBar;
         if(progressBar != null) {
            progressBar.a();
         }
         break;
      case 3:
         progressBar = binding.progressBar;
         if(progressBar != null) {
            ViewUtils.hide(progressBar);
         }

         progressBar = binding.progressBar;
         if(progressBar != null) {
            progressBar.a();
         }
         break;
      // Ordinal zero and any ordinal above three leave the bar as it is.
      default:
         break;
      }

      return Unit.INSTANCE;
   }
}
