/*
 * Shows a SquareInfoSheet for one market when it is run, using data captured at construction, so
 * it can be posted to run later.
 */
package app.dalvora;

import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.fruit_markets.NearByFruitMarketsMapFragment;
import com.beldenia.ui.fragment.fruit_markets.OpenInMapsAction;

import app.ui.sheet.SquareInfoSheet;
import kotlin.jvm.internal.Intrinsics;

public final class MarketInfoDialogRunnable implements Runnable {
    public final NearByFruitMarketsMapFragment fragment;
    public final String marketName;
    public final String address;
    public final String product;
    public final double longitude;
    public final double latitude;

    public MarketInfoDialogRunnable(NearByFruitMarketsMapFragment fragment, String marketName, String address, String product, double longitude, double latitude) {
        this.fragment = fragment;
        this.marketName = marketName;
        this.address = address;
        this.product = product;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public final void run() {
        double longitude = this.longitude;
        double latitude = this.latitude;
        NearByFruitMarketsMapFragment this$0 = fragment;
        // The name, address and product checks fail fast on null before the sheet is built.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainActivity mainActivity = this$0.getMainActivity();
        String name = marketName;
        Intrinsics.checkNotNullExpressionValue(name, "name");
        String address = this.address;
        Intrinsics.checkNotNullExpressionValue(address, "address");
        String product = this.product;
        Intrinsics.checkNotNullExpressionValue(product, "product");
        // String.valueOf gives the plain double text, so 51.389 becomes "51.389".
        String longitudeText = String.valueOf(longitude);
        String latitudeText = String.valueOf(latitude);
        // OpenInMapsAction takes latitude before longitude, while the sheet takes the longitude
        // text before the latitude text, so keep both orders when editing.
        OpenInMapsAction openInMapsAction = new OpenInMapsAction(this$0, latitude, longitude);
        new SquareInfoSheet(mainActivity, name, address, product, longitudeText, latitudeText, openInMapsAction).show();
    }
}
