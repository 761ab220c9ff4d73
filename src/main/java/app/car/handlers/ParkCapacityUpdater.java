/*
 * Updates the car-park location screen after a map zone is clicked, then shows that zone's
 * details. run() enables the screen's button, writes the clicked element's "zoneId" metadata into
 * the zone text view, and opens a PolygonInfoDialog with the street name, capacity, occupied count
 * and remaining capacity. It touches views, so it must run on the Android main thread.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.CarParkLocationFragment;

import org.belrotro.ui.ElementClickData;

import app.dialog.PolygonInfoDialog;
import app.ui.binding.CarParkLocationBinding;
import kotlin.jvm.internal.Ref;

public final class ParkCapacityUpdater implements Runnable {
    public final CarParkLocationFragment fragment;
    public final ElementClickData clickInfo;
    public final String streetName;
    public final String capacity;
    public final String occupied;
    /**
     * Read in run() rather than at construction, so whatever value has been stored in the ref by
     * then is what the dialog shows.
     */
    public final Ref.ObjectRef remainingCapacity;

    @Override
    public final void run() {
        CarParkLocationFragment carParkLocationFragment = this.fragment;
        ElementClickData elementClickData = this.clickInfo;
        Ref.ObjectRef objectRef = this.remainingCapacity;
        int i = CarParkLocationFragment.initMarker;
        ((CarParkLocationBinding) carParkLocationFragment.getMainBinding()).button.setEnabled(true);
        ((CarParkLocationBinding) carParkLocationFragment.getMainBinding()).zoneIdText.setText((CharSequence) elementClickData.getVectorElement().getMetaDataElement("zoneId").getString());
        // The ref's element is cast to String, so it must hold a String or null when run()
        // executes.
        PolygonInfoDialog polygonInfoDialog = new PolygonInfoDialog(carParkLocationFragment.getMainActivity(), this.streetName, this.capacity, this.occupied, (String) objectRef.element);
        polygonInfoDialog.show();
    }

    public ParkCapacityUpdater(CarParkLocationFragment carParkLocationFragment, ElementClickData elementClickData, String str, String str2, String str3, Ref.ObjectRef objectRef) {
        this.fragment = carParkLocationFragment;
        this.clickInfo = elementClickData;
        this.streetName = str;
        this.capacity = str2;
        this.occupied = str3;
        this.remainingCapacity = objectRef;
    }
}
