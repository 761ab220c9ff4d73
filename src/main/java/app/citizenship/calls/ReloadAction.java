/*
 * Arity-zero action that calls the fragment's shouldKeepBackStack when invoked, ignores its result
 * and returns Unit.
 */
package app.citizenship.calls;

import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReloadAction extends Lambda implements Function0 {
   public final CitizenshipRootFragment fragment;

   public ReloadAction(CitizenshipRootFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.shouldKeepBackStack();
      return Unit.INSTANCE;
   }
}
