/*
 * Success handler for the regions request. It reads the response parameters as
 * `BaranehVocherRegionsOutput` and appends their regions to the fragment's `regionItems`. A null
 * response or null parameters leave the list as it was. Nothing is cleared first, so a second
 * success appends the same regions again.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherRegionsOutput;
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.jvm.internal.Intrinsics;

public final class RegionsResultHandler extends Lambda implements Function1 {
  public final BaseSenderRecieverMapFragment fragment;

  public RegionsResultHandler(BaseSenderRecieverMapFragment baseSenderRecieverMapFragment) {
    super(1);
    this.fragment = baseSenderRecieverMapFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    WrappedPackage wrappedPackage = (WrappedPackage) obj;
    Intrinsics.checkNotNullParameter(wrappedPackage, "it");
    AyanResponse response = wrappedPackage.getResponse();
    Object parameters = null;
    if (response != null) {
      parameters = response.getParameters();
    }
    // The cast has no type test, so parameters of another type throw `ClassCastException`.
    BaranehVocherRegionsOutput baranehVocherRegionsOutput = (BaranehVocherRegionsOutput) parameters;
    if (baranehVocherRegionsOutput != null) {
      // Appends to whatever the list already holds.
      this.fragment.regionItems.addAll(baranehVocherRegionsOutput.getRegions());
    }
    return Unit.INSTANCE;
  }
}
