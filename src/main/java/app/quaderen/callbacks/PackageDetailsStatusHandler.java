/*
 * Prepares the call status for the package-details prerequisites request by passing a
 * `PrerequisitesResponseHandler`, bound to the same fragment, to its `success`; nothing else is
 * set on the status here.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDetailsStatusHandler extends Lambda implements Function1 {
  public final PackageDetailsFragment fragment;

  public PackageDetailsStatusHandler(PackageDetailsFragment packageDetailsFragment) {
    super(1);
    this.fragment = packageDetailsFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
    Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
    // A new handler is created on each invocation, always for the fragment captured at
    // construction.
    ayanCallStatus.success(new PrerequisitesResponseHandler(this.fragment));
    return Unit.INSTANCE;
  }
}
