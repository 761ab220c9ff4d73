/*
 * Map click listener for parking zones. On a single click it records the clicked element's zone id
 * on the fragment and reads its street name, capacity and occupied counts from the element
 * metadata. It computes the free count when both numbers are present. The view update is then
 * handed to a ParkCapacityUpdater run on the main activity's UI thread.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.CarParkLocationFragment;

import org.belrotro.layers.VectorElementEventListener;
import org.belrotro.ui.ClickType;
import org.belrotro.ui.ElementClickData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ParkLocationClickListener extends VectorElementEventListener {
    public final CarParkLocationFragment this$0;

    public ParkLocationClickListener(CarParkLocationFragment carParkLocationFragment) {
        this.this$0 = carParkLocationFragment;
    }

    @Override // org.belrotro.layers.VectorElementEventListener
    public final boolean onVectorElementClicked(ElementClickData elementClickData) {
        Intrinsics.checkNotNullParameter(elementClickData, "clickInfo");
        // Only single clicks are handled; other click types do nothing but are still reported as
        // handled by the return below.
        if (elementClickData.getClickType() == ClickType.CLICK_TYPE_SINGLE) {
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            // The free count defaults to an empty string and stays empty unless both capacity and
            // occupied are present.
            objectRef.element = "";
            String string = elementClickData.getVectorElement().getMetaDataElement("zoneId").getString();
            CarParkLocationFragment carParkLocationFragment = this.this$0;
            // The zone id is stored on the fragment at once, before the UI update runs, so later
            // fragment code sees the latest selection.
            carParkLocationFragment.selectedZoneId = string;
            String string2 = elementClickData.getVectorElement().getMetaDataElement("streetName").getString();
            // A metadata value equal to the literal text "null" is treated as missing and turned
            // into an empty string; the same rule applies to occupied on the next line.
            String string3 = Intrinsics.areEqual(elementClickData.getVectorElement().getMetaDataElement("capacity").getString(), "null") ? "" : elementClickData.getVectorElement().getMetaDataElement("capacity").getString();
            String string4 = Intrinsics.areEqual(elementClickData.getVectorElement().getMetaDataElement("occupied").getString(), "null") ? "" : elementClickData.getVectorElement().getMetaDataElement("occupied").getString();
            if (!Intrinsics.areEqual(string3, "") && !Intrinsics.areEqual(string4, "")) {
                Intrinsics.checkNotNullExpressionValue(string3, "capacity");
                long parseLong = Long.parseLong(string3);
                Intrinsics.checkNotNullExpressionValue(string4, "occupied");
                // Example: capacity "20" and occupied "7" give a free count of "13". A non-numeric
                // value makes Long.parseLong throw NumberFormatException.
                objectRef.element = String.valueOf(parseLong - Long.parseLong(string4));
            }
            // The views are updated through runOnUiThread, so the update runs on the main thread
            // whichever thread delivered the click.
            carParkLocationFragment.getMainActivity().runOnUiThread(new ParkCapacityUpdater(this.this$0, elementClickData, string2, string3, string4, objectRef));
        }
        return true;
    }
}
