/*
 * Attaches click handlers to the sender-details binding when invoked with it, covering both
 * options and their labels plus the edit, add, map and confirm buttons and otherSenderCb. Handlers
 * that need the fragment get the one captured at construction; the rest act on the binding alone.
 * otherSenderCb rebuilds the sender card from the typed fields only when the name field is
 * non-empty. It marks the sender as legal only when legalText exactly equals the legal-person
 * label. Invoking again replaces each listener with a new one.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

import app.adapter.ViewClickListener;
import app.ui.binding.SenderDetailsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SenderDetailsViewsBinder extends Lambda implements Function1 {
   public final SenderDetailsFragment fragment;

   @Override
   public final Object invoke(Object o) {
      SenderDetailsBinding binding = (SenderDetailsBinding)o;
      Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
      binding.firstOption.setOnClickListener(new SenderInfoClickListener(binding, 0));
      binding.editButton.setOnClickListener(new SenderDetailsClickListener(binding, this.fragment, 0));
      // Labels use PerformClickListener with the same index as their option's
      // SenderInfoClickListener: 0 for firstOption, 1 for secondOption.
      binding.firstOptionLabel.setOnClickListener(new PerformClickListener(binding, 0));
      binding.secondOption.setOnClickListener(new SenderInfoClickListener(binding, 1));
      // «فرستنده دیگر» taps otherSenderCb (SenderInfoClickListener): a sender entered shows in its card again.
      binding.otherSenderCb.setOnClickListener(v -> { if (binding.nameInput.length() > 0) this.fragment.withBinding(new SenderInfoViewBinder(binding.nameInput.getText().toString(), binding.nationalCodeInput.getText().toString(), binding.phoneText.getText().toString(), Intrinsics.areEqual(binding.legalText.getText(), "شخصیت حقوقی"))); });
      // Same listener class as editButton, but addButton uses the (fragment, binding) order, while
      // editButton passes mode 0 and confirmButton mode 2.
      binding.addButton.setOnClickListener(new SenderDetailsClickListener(this.fragment, binding));
      binding.secondOptionLabel.setOnClickListener(new PerformClickListener(binding, 1));
      // ViewClickListener is given mode 10 together with the fragment and binding.
      binding.mapButton.setOnClickListener(new ViewClickListener(10, this.fragment, binding));
      binding.confirmButton.setOnClickListener(new SenderDetailsClickListener(binding, this.fragment, 2));
      return Unit.INSTANCE;
   }

   public SenderDetailsViewsBinder(SenderDetailsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
