package app.profile.actions;

import ir.elrira.ayannetworking.ayanModel.Failure;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * A shared, stateless handler that discards the failure. It changes no UI and does not dispatch to
 * any common status.
 */
public final class IgnoreFailureHandler extends Lambda implements Function1 {
  public static final IgnoreFailureHandler INSTANCE = new IgnoreFailureHandler();

  public IgnoreFailureHandler() {
    super(1);
  }

  @Override
  public final Object invoke(final Object obj) {
    Intrinsics.f("it", (Failure) obj);
    return Unit.INSTANCE;
  }
}
