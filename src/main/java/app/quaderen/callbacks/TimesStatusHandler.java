/*
 * Prepares the call status for the times request by registering a `TimesResultHandler` for the
 * same sender fragment through `success`; nothing else is configured.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TimesStatusHandler extends Lambda implements Function1 {
  public final SenderDetailsFragment fragment;

  public TimesStatusHandler(SenderDetailsFragment senderDetailsFragment) {
    super(1);
    this.fragment = senderDetailsFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
    Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
    // A new handler is built on every invocation for the captured fragment.
    ayanCallStatus.success(new TimesResultHandler(this.fragment));
    return Unit.INSTANCE;
  }
}
