package app.car.handlers;

import app.dialog.YesNoDialog;

import unnamed.ViewUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.R;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.MyVehicleFragment;
import com.beldenia.ui.fragment.car.VehicleDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Callback class for handling clicks on vehicle list items.
 * Handles both main vehicle selection and deletion actions.
 */
public final class VehicleListClickHandler extends Lambda implements Function3 {
    public final MyVehicleFragment fragment;

    /**
     * Invoked when user clicks on a vehicle list item.
     * Handles different actions: main vehicle view or delete vehicle.
     *
     * @param item The clicked VehicleItem
     * @param viewId The View ID that was clicked (mainVehicleCl or removeCarTv)
     * @param position List position of clicked item
     */
    @Override
    public final Object invoke(Object item, Object viewId, Object position) {
        VehicleItem vehicleItem = (VehicleItem) item;
        // The clicked view id decides the action, and ids other than the two checked below are
        // ignored.
        int clickedId = ((Number) viewId).intValue();
        ((Number) position).intValue();
        // A null item makes the click a no-op.
        if (vehicleItem != null) {
            MyVehicleFragment fragment = this.fragment;
            if (clickedId == R.id.mainVehicleCl) {
                // Spaces and hyphens become underscores. This literal has neither, so the event
                // name stays "car_item_clicked".
                String eventName = StringsKt.replace(StringsKt.replace("car_item_clicked", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.analytics;
                // When analytics is unset the event is skipped, but the details screen still
                // opens.
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                VehicleDetailsFragment detailsFragment = new VehicleDetailsFragment();
                detailsFragment.vehicleId = vehicleItem.getID();
                fragment.openFragment(detailsFragment, null);
            } else if (clickedId == R.id.removeCarTv) {
                // Deletion runs only if the user confirms. DeleteVehicleAction holds the fragment
                // and item until then.
                YesNoDialog dialog = new YesNoDialog(fragment.getMainActivity(), "از حذف خودرو خود اطمینان دارید؟", new DeleteVehicleAction(fragment, vehicleItem), null, null, null, null, 120);
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Lambda class constructor for handling vehicle list clicks based on item and clicked view.
     */
    public VehicleListClickHandler(MyVehicleFragment fragment) {
        // Arity 3 matches c(item, viewId, position).
        super(3);
        this.fragment = fragment;
    }
}
