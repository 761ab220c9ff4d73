/*
 * Arity-zero action that rebinds the fragment's repetitive services when invoked, so a caller can
 * hold it as a retry callback and run it later.
 */
package app.citizenship.calls;

import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RetryAction extends Lambda implements Function0 {
   public final CitizenshipRootFragment fragment;

   public RetryAction(CitizenshipRootFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int requestNone = CitizenshipRootFragment.REQUEST_NONE;
      this.fragment.bindRepetitiveServices();
      return Unit.INSTANCE;
   }
}
