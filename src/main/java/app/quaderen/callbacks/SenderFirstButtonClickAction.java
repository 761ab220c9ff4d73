package app.quaderen.callbacks;

import app.ui.binding.SenderDetailsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Clicks firstOption programmatically when invoked, so whatever listener that view holds runs as
 * on a user tap, then returns Unit.
 */
public final class SenderFirstButtonClickAction extends Lambda implements Function0 {
   public final SenderDetailsBinding binding;

   @Override
   public final Object invoke() {
      this.binding.firstOption.performClick();
      return Unit.INSTANCE;
   }

   public SenderFirstButtonClickAction(SenderDetailsBinding binding) {
      super(0);
      this.binding = binding;
   }
}
