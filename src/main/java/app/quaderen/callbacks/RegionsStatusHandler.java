/*
 * Prepares the call status for the regions request by giving its `success` a
 * `RegionsResultHandler` bound to the same map fragment; no other callback is set here.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RegionsStatusHandler extends Lambda implements Function1 {
  public final BaseSenderRecieverMapFragment fragment;

  public RegionsStatusHandler(BaseSenderRecieverMapFragment baseSenderRecieverMapFragment) {
    super(1);
    this.fragment = baseSenderRecieverMapFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
    Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
    // Each invocation creates a new handler for the fragment captured at construction.
    ayanCallStatus.success(new RegionsResultHandler(this.fragment));
    return Unit.INSTANCE;
  }
}
