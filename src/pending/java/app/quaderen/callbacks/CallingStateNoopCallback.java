package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

import ka.Intrinsics;

import y9.Unit;

/**
 * Accepts any calling state and ignores it, so nothing changes.
 */
public final class CallingStateNoopCallback implements Function1 {
   @Override
   public final Object invoke(Object o) {
      CallingState callingState = (CallingState)o;
      Intrinsics.f("callingState", callingState);
      return Unit.a;
   }
}
