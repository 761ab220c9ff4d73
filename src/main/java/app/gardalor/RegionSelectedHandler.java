/*
 * Applies a region picked on the address form and resets the area choice that depended on the old
 * region. It then starts loading the new region's areas.
 */
package app.gardalor;

import com.beldenia.model.api.GardaLorRegionsItem;
import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment;

import app.ui.binding.AddressFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegionSelectedHandler extends Lambda implements Function1 {
   public final AddressFormBinding views;
   public final GardaLorAddressFragment fragment;

   public RegionSelectedHandler(AddressFormBinding views, GardaLorAddressFragment fragment) {
      super(1);
      this.views = views;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((GardaLorRegionsItem)o);
      return Unit.INSTANCE;
   }

   public final void invoke(GardaLorRegionsItem it) {
      this.views.regionTv.setText(it.getName());
      this.views.areaTv.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
      // The area ID, title and list are cleared before loadServicesAreas runs, so an area of the
      // old region cannot stay selected or mix into the new list.
      this.fragment.areaId = null;
      this.fragment.areaTitle = null;
      this.fragment.regionId = it.getID();
      this.fragment.areas.clear();
      this.fragment.loadServicesAreas(it.getID());
   }
}
