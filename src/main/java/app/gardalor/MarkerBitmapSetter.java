/*
 * Loads a drawable into a marker style. invoke decodes the resource id through the fragment's
 * resources with BitmapFactory, converts the Android bitmap into the graphics library's Bitmap,
 * sets it on the MarkerStyleCreator, and returns Unit.
 */
package app.gardalor;

import android.graphics.BitmapFactory;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import org.belrotro.graphics.Bitmap;
import org.belrotro.styles.MarkerStyleCreator;
import org.belrotro.utils.BitmapUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkerBitmapSetter extends Lambda implements Function0 {
        public final MarkerStyleCreator $markerStyleCreator;
        public final NewGardaLorMessageFragment $this_setMarkerIcon;
        public final int $drawable;


        public MarkerBitmapSetter(MarkerStyleCreator markerStyleCreator, NewGardaLorMessageFragment newGardaLorMessageFragment, int i) {
            super(0);
            this.$markerStyleCreator = markerStyleCreator;
            this.$this_setMarkerIcon = newGardaLorMessageFragment;
            this.$drawable = i;
        }


        @Override
        public final Object invoke() {
            // Fragment.getResources requires the fragment to be attached when invoke runs, so
            // running this after the fragment is detached fails.
            Bitmap bitmap = BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(this.$this_setMarkerIcon.getResources(), this.$drawable));
            this.$markerStyleCreator.setBitmap(bitmap);
            return Unit.INSTANCE;
        }
    }
