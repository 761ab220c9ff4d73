/*
 * Sets a marker style's bitmap from a drawable resource when invoked: the resource is decoded with
 * the fragment's resources and then converted to the marker library's bitmap type.
 */
package app.messages;

import android.graphics.BitmapFactory;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import org.belrotro.styles.MarkerStyleCreator;
import org.belrotro.utils.BitmapUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkerBitmapLoader extends Lambda implements Function0 {
    public final MarkerStyleCreator marker;
    public final NewUrbanMessageFragment fragment;
    public final int imageResId;

    public MarkerBitmapLoader(MarkerStyleCreator markerStyleCreator, NewUrbanMessageFragment newUrbanMessageFragment, int i) {
        super(0);
        this.marker = markerStyleCreator;
        this.fragment = newUrbanMessageFragment;
        this.imageResId = i;
    }

    @Override
    public final Object invoke() {
        NewUrbanMessageFragment newUrbanMessageFragment = this.fragment;
        // getResources needs the fragment to be attached to a context, so invoking this after
        // detach throws.
        this.marker.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(newUrbanMessageFragment.getResources(), this.imageResId)));
        return Unit.INSTANCE;
    }
}
