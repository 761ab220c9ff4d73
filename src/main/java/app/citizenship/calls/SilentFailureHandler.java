/*
 * Failure callback that accepts a Failure and does nothing with it, so a failed call shows no
 * message; CallStatusConfigurer registers the shared INSTANCE.
 */
package app.citizenship.calls;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SilentFailureHandler extends Lambda implements Function1 {
   public static final SilentFailureHandler INSTANCE = new SilentFailureHandler();

   public SilentFailureHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object arg) {
      // Only a null failure is rejected, through the standard Kotlin parameter check.
      Intrinsics.checkNotNullParameter((Failure)arg, "it");
      return Unit.INSTANCE;
   }
}
