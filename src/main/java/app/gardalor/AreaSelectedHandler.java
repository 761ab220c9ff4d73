/*
 * Applies an area picked on the address form: its name goes into the area field and its ID is
 * stored on the fragment.
 */
package app.gardalor;

import com.beldenia.model.api.GardaLorAreaItem;
import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment;

import app.ui.binding.AddressFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AreaSelectedHandler extends Lambda implements Function1 {
   public final AddressFormBinding views;
   public final GardaLorAddressFragment fragment;

   public AreaSelectedHandler(AddressFormBinding views, GardaLorAddressFragment fragment) {
      super(1);
      this.views = views;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((GardaLorAreaItem)o);
      return Unit.INSTANCE;
   }

   public final void invoke(GardaLorAreaItem it) {
      this.views.areaTv.setText(it.getName());
      // Text and ID are set together so the label and the stored area match. RegionSelectedHandler
      // clears this ID when the region changes.
      this.fragment.areaId = it.getID();
   }
}
