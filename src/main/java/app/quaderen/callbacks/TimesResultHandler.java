/*
 * Success handler for the times request. It reads the response parameters as
 * `BaranehVocherTimesOutput` and appends their times to the sender fragment's `titleIdItems`. If
 * the response or its parameters are null, the list is left unchanged.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherTimesOutput;
import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TimesResultHandler extends Lambda implements Function1 {
  public final SenderDetailsFragment fragment;

  public TimesResultHandler(SenderDetailsFragment senderDetailsFragment) {
    super(1);
    this.fragment = senderDetailsFragment;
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
    // Unchecked cast; any other parameter type throws `ClassCastException`.
    BaranehVocherTimesOutput baranehVocherTimesOutput = (BaranehVocherTimesOutput) parameters;
    if (baranehVocherTimesOutput != null) {
      // No clearing happens first, so repeated successes add the items again.
      this.fragment.titleIdItems.addAll(baranehVocherTimesOutput.getTimes());
    }
    return Unit.INSTANCE;
  }
}
