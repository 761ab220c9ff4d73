/*
 * Receives a CallingState and discards it; the only effect is the Kotlin null check, which throws
 * on null, otherwise Unit is returned.
 */
package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class VehicleCallingStateNoopCallback implements Function1 {
   @Override
   public final Object invoke(Object o) {
      CallingState callingState = (CallingState)o;
      Intrinsics.checkNotNullParameter(callingState, "callingState");
      return Unit.INSTANCE;
   }
}
