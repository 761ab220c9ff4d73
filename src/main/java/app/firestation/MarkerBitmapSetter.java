/*
 * Sets a map marker style's bitmap by decoding a drawable resource with the fragment's resources
 * and converting it with BitmapUtils. As a Function0, the decoding happens only when the holder
 * invokes it.
 */
package app.firestation;

import android.graphics.BitmapFactory;

import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;

import org.belrotro.styles.MarkerStyleCreator;
import org.belrotro.utils.BitmapUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MarkerBitmapSetter extends Lambda implements Function0 {
    public final MarkerStyleCreator markerStyle;

    public final ReportFireStationIncidentFragment fragment;

    public final int resId;

    @Override
    public final Object invoke() {
        // The resource id is fixed at construction, so each invocation decodes the same image
        // again.
        this.markerStyle.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(this.fragment.getResources(), this.resId)));
        return Unit.INSTANCE;
    }

    public MarkerBitmapSetter(MarkerStyleCreator markerStyle, ReportFireStationIncidentFragment fragment, int resId) {
        super(0);
        this.markerStyle = markerStyle;
        this.fragment = fragment;
        this.resId = resId;
    }
}
