/*
 * Handles item clicks in the addresses list. Only a click on the delete icon with a non-null
 * Location opens a YesNoDialog whose confirm action is a RemoveAddressAction for that location.
 * Any other click does nothing, and the removal request starts only after the user confirms.
 */
package app.city.callbacks;

import com.beldenia.R;
import com.beldenia.model.api.Location;
import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment;

import app.dialog.YesNoDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DeleteAddressClickListener extends Lambda implements Function3 {
    public final MyAddressesFragment fragment;

    public DeleteAddressClickListener(MyAddressesFragment myAddressesFragment) {
        super(3);
        this.fragment = myAddressesFragment;
    }

    @Override
    public final Object invoke(Object item, Object viewId, Object position) {
        Location location = (Location) item;
        // The view id arrives boxed as a Number and is unboxed for comparison with R.id.deleteIv.
        int intValue = ((Number) viewId).intValue();
        // A null item is ignored even on the delete icon, so RemoveAddressAction never gets a null
        // location from here.
        if (location != null && intValue == R.id.deleteIv) {
            MyAddressesFragment myAddressesFragment = this.fragment;
            new YesNoDialog(myAddressesFragment.requireActivity(),
                    "\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0627\u06cc\u0646 \u0622\u062f\u0631\u0633 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f", new RemoveAddressAction(myAddressesFragment, location),
                    null, null, null, null, 120).show();
        }
        return Unit.INSTANCE;
    }
}
