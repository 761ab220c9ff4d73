package app.messages;

import android.graphics.BitmapFactory;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import org.belrotro.styles.MarkerStyleCreator;
import org.belrotro.utils.BitmapUtils;

/**
 * When invoked, decodes one drawable resource and installs it as the marker's bitmap.
 */
public final class MarkerBitmapLoader extends ka.j_2 implements ja.a_2 {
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
        // The resource is decoded again on every invoke. The fragment must be attached, because
        // its resources come from its context.
        this.marker.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(newUrbanMessageFragment.getResources(), this.imageResId)));
        return y9.k_2.a;
    }
}
