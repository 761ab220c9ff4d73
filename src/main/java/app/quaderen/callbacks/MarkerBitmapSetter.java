/*
 * Loads a drawable resource as an Android bitmap using the fragment's resources, converts it into
 * the map library's Bitmap type and sets it on the given marker style creator. As a no-argument
 * callback, it decodes only when invoked.
 */
package app.quaderen.callbacks;

import android.graphics.BitmapFactory;

import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.belrotro.graphics.Bitmap;
import org.belrotro.styles.MarkerStyleCreator;
import org.belrotro.utils.BitmapUtils;

public final class MarkerBitmapSetter extends Lambda implements Function0 {
    public final MarkerStyleCreator markerStyle;
    public final BaseSenderRecieverMapFragment fragment;
    public final int resourceId;

    @Override
    public final Object invoke() {
        android.graphics.Bitmap bitmap = BitmapFactory.decodeResource(this.fragment.getResources(), this.resourceId);
        // The conversion is needed because setBitmap takes the library's own Bitmap type, not
        // android.graphics.Bitmap.
        Bitmap createBitmapFromAndroidBitmap = BitmapUtils.createBitmapFromAndroidBitmap(bitmap);
        markerStyle.setBitmap(createBitmapFromAndroidBitmap);
        return Unit.INSTANCE;
    }

    public MarkerBitmapSetter(MarkerStyleCreator markerStyleCreator, BaseSenderRecieverMapFragment baseSenderRecieverMapFragment, int i) {
        super(0);
        this.markerStyle = markerStyleCreator;
        this.fragment = baseSenderRecieverMapFragment;
        this.resourceId = i;
    }
}
