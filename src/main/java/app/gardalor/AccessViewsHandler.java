/*
 * Wires the address form's region, area and confirm views to click listeners when invoked with a
 * binding, giving each listener the same fragment and binding. The generic invoke casts its
 * argument to AddressFormBinding, so any other argument type fails with ClassCastException.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment;

import app.adapter.ClickHandler;
import app.adapter.ViewClickListener;
import app.callbacks.ActionClickListener;
import app.ui.binding.AddressFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccessViewsHandler extends Lambda implements Function1 {
   public final GardaLorAddressFragment fragment;

   public AccessViewsHandler(GardaLorAddressFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((AddressFormBinding)o);
      return Unit.INSTANCE;
   }

   /**
    * Setting a listener replaces the earlier one, so a second call with the same binding rebinds
    * the three views rather than stacking listeners.
    */
   public final void invoke(AddressFormBinding views) {
      GardaLorAddressFragment fragment = this.fragment;
      views.regionTv.setOnClickListener(new ViewClickListener(25, fragment, views));
      views.areaTv.setOnClickListener(new ActionClickListener(23, views, fragment));
      views.confirmBtn.setOnClickListener(new ClickHandler(19, views, fragment));
   }
}
