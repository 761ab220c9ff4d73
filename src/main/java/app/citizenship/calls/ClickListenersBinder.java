/*
 * Wires the citizenship screen's controls to their listeners when invoked with the layout binding,
 * passing the fragment to each listener that needs it.
 */
package app.citizenship.calls;

import app.adapter.ClickHandler;
import app.signup.ViewClickListener;
import app.ui.binding.CitizenshipLayoutBinding;
import app.ui.listeners.FieldClickListener;

import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClickListenersBinder extends Lambda implements Function1 {
   public final CitizenshipRootFragment fragment;

   public ClickListenersBinder(CitizenshipRootFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      CitizenshipLayoutBinding binding = (CitizenshipLayoutBinding)arg;
      Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
      CitizenshipRootFragment fragment = this.fragment;
      // The integer given to each listener picks its action inside that listener class. The two
      // ClickActionListener classes come from different packages and take their arguments in
      // different orders.
      binding.chooseServicesTv.setOnClickListener(new ViewClickListener(12, fragment));
      binding.menuIv.setOnClickListener(new ClickActionListener(fragment, 1));
      binding.walletIv.setOnClickListener(new app.belronex.ui.ClickActionListener(11, fragment));
      // The logo listener gets no fragment, only its integer.
      binding.logoIv.setOnClickListener(new FieldClickListener(8));
      binding.messagesIv.setOnClickListener(new ClickActionListener(fragment, 2));
      binding.reorderServicesTv.setOnClickListener(new ClickHandler(20, binding, fragment));
      // Pull-to-refresh goes to RefreshListener, which reloads the screen's data and clears the
      // indicator.
      binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(binding, fragment));
      return Unit.INSTANCE;
   }
}
