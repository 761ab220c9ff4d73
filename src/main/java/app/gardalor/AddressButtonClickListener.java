/*
 * Serves two buttons of the new-message screen, chosen by action. Action 0 opens a
 * popular-subjects dialog, and any other value opens an address fragment. The dialog's pick and
 * the address fragment's pick come back through handlers that get the same fragment and binding.
 */
package app.gardalor;

import android.view.View;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;
import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment;

import app.dialog.PopularSubjectsDialog;
import app.ui.binding.NewGardaLorMessageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddressButtonClickListener implements View.OnClickListener {
   public final int action;
   public final NewGardaLorMessageFragment fragment;
   public final NewGardaLorMessageBinding views;

   public AddressButtonClickListener(NewGardaLorMessageFragment fragment, NewGardaLorMessageBinding views, int action) {
      this.action = action;
      this.fragment = fragment;
      this.views = views;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      NewGardaLorMessageFragment fragment = this.fragment;
      NewGardaLorMessageBinding views = this.views;
      switch(action) {
      case 0:
         // The dialog gets "Service137" only when serviceTitle equals the fixed title string, and
         // "Service1888" otherwise, for example for a null or different title. The pick is handled
         // by SubjectClickHandler.
         PopularSubjectsDialog dialog = new PopularSubjectsDialog(fragment.getMainActivity(), !Intrinsics.areEqual(fragment.serviceTitle, "\u062b\u0628\u062a \u067e\u06cc\u0627\u0645 \u062e\u062f\u0645\u0627\u062a \u0648 \u0641\u0648\u0631\u06cc\u062a\u200c\u0647\u0627\u06cc \u0634\u0647\u0631\u06cc") ? "Service1888" : "Service137", new SubjectClickHandler(fragment, views));
         dialog.show();
         return;
      default:
         // The new fragment takes its region, area, titles and summary from the message fragment's
         // current fields, and its selection returns through RegionSelectionHandler. openFragment
         // runs only after every field is set.
         GardaLorAddressFragment addressFragment = new GardaLorAddressFragment();
         addressFragment.regionId = fragment.cityId;
         addressFragment.areaId = fragment.serviceId;
         addressFragment.regionTitle = fragment.topicText;
         addressFragment.areaTitle = fragment.statusText;
         addressFragment.areaSummary = fragment.areaStrCode;
         addressFragment.onSelectionListener = new RegionSelectionHandler(fragment, views);
         fragment.openFragment(addressFragment, null);
      }
   }
}
