/*
 * Loads the drawable resource iconRes through the fragment's resources, converts the Android
 * bitmap with BitmapUtils and sets the result as the marker style's bitmap.
 */
package app.firestation;

import android.graphics.BitmapFactory;

import com.beldenia.ui.fragment.firestation.AddAddressFragment;

import org.belrotro.styles.MarkerStyleCreator;
import org.belrotro.utils.BitmapUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkerBitmapLoader extends Lambda implements Function0 {

   public final MarkerStyleCreator markerStyleCreator;

   public final AddAddressFragment fragment;

   public final int iconRes;

   public MarkerBitmapLoader(final MarkerStyleCreator markerStyleCreator,
                      final AddAddressFragment fragment, final int iconRes) {
      super(0);
      this.markerStyleCreator = markerStyleCreator;
      this.fragment = fragment;
      this.iconRes = iconRes;
   }

   @Override
   public final Object invoke() {
      // Resources are read when invoke runs, not at construction, so the fragment must be attached
      // then. decodeResource returns null if the resource cannot be decoded.
      this.markerStyleCreator.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(this.fragment.getResources(), this.iconRes)));
      return Unit.INSTANCE;
   }

}
