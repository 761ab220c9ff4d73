/*
 * Failure handler that accepts a Failure and does nothing with it; the one shared INSTANCE is
 * reused wherever failures are to be dropped.
 */
package app.profile.actions;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreFailureHandler extends Lambda implements Function1 {
  public static final IgnoreFailureHandler INSTANCE = new IgnoreFailureHandler();

  public IgnoreFailureHandler() {
    super(1);
  }

  @Override
  public final Object invoke(final Object obj) {
    // A null argument throws here; any non-null failure is discarded.
    Intrinsics.checkNotNullParameter((Failure) obj, "it");
    return Unit.INSTANCE;
  }
}
