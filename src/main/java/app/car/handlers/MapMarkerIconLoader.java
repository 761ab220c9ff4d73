/*
 * Loads the user-location marker drawable from the fragment's resources. It converts the Android
 * bitmap to the map library's Bitmap through BitmapUtils and sets it on the given
 * MarkerStyleCreator each time it is invoked.
 */
package app.car.handlers;

import android.graphics.BitmapFactory;

import com.beldenia.ui.fragment.car.CarParkLocationFragment;

import org.belrotro.graphics.Bitmap;
import org.belrotro.styles.MarkerStyleCreator;
import org.belrotro.utils.BitmapUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapMarkerIconLoader extends Lambda implements Function0 {
    public final MarkerStyleCreator creator;
    public final CarParkLocationFragment fragment;

    @Override
    public final Object invoke() {
        CarParkLocationFragment carParkLocationFragment = fragment;
        // The resource is decoded again on every invoke, and the fragment's resources must be
        // reachable at that moment.
        Bitmap createBitmapFromAndroidBitmap = BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(carParkLocationFragment.getResources(), com.beldenia.R.drawable.user_location_marker));
        MarkerStyleCreator markerStyleCreator = creator;
        markerStyleCreator.setBitmap(createBitmapFromAndroidBitmap);
        return Unit.INSTANCE;
    }

    public MapMarkerIconLoader(MarkerStyleCreator markerStyleCreator, CarParkLocationFragment carParkLocationFragment) {
        super(0);
        this.creator = markerStyleCreator;
        this.fragment = carParkLocationFragment;
    }
}
