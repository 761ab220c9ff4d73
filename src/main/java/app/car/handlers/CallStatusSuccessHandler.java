/*
 * Sets up an AyanCallStatus for the Mafasa list screen by registering, as its success callback, a
 * MafasaListObserver built from the fragment and its list binding.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.MafasaListFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import app.ui.binding.MafasaListBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CallStatusSuccessHandler extends Lambda implements Function1 {
  public final MafasaListBinding callbacks;
  public final MafasaListFragment fragment;

  public CallStatusSuccessHandler(MafasaListFragment fragment, MafasaListBinding callbacks) {
    super(1);
    this.fragment = fragment;
    this.callbacks = callbacks;
  }

  public final Object invoke(Object value) {
    AyanCallStatus status = (AyanCallStatus)value;
    Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
    // Only the success callback is set; the observer gets the same fragment and binding this
    // handler was built with.
    status.success(new MafasaListObserver(fragment, callbacks));
    return Unit.INSTANCE;
  }
}
