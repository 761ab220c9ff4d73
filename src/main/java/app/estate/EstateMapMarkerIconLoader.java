/*
 * Sets a map marker icon when invoked. It decodes the drawable resource through the fragment's
 * resources and converts the Android bitmap into the map library's Bitmap type with BitmapUtils.
 * It then stores the result on the MarkerStyleCreator it holds. Because this happens in invoke,
 * not the constructor, the fragment's resources are read only when the icon is needed.
 */
package app.estate;

import android.graphics.BitmapFactory;

import com.beldenia.ui.fragment.estate.EstateMapFragment;

import org.belrotro.graphics.Bitmap;
import org.belrotro.styles.MarkerStyleCreator;
import org.belrotro.utils.BitmapUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EstateMapMarkerIconLoader extends Lambda implements Function0 {
	public final MarkerStyleCreator markerStyle;
	public final EstateMapFragment fragment;
	public final int iconResId;
	public EstateMapMarkerIconLoader(
			final MarkerStyleCreator markerStyleCreator,
			final EstateMapFragment estateMapFragment,
			final int n) {
		super(0);
		this.markerStyle = markerStyleCreator;
		this.fragment = estateMapFragment;
		this.iconResId = n;
	}

	@Override
	public final Object invoke() {
		final MarkerStyleCreator markerStyleCreator = this.markerStyle;
		// iconResId must name an image resource that can be decoded; BitmapFactory returns null
		// otherwise.
		final android.graphics.Bitmap decodeResource = BitmapFactory.decodeResource(this.fragment.getResources(),
				this.iconResId);
		final Bitmap bitmapFromAndroidBitmap = BitmapUtils.createBitmapFromAndroidBitmap(decodeResource);
		markerStyleCreator.setBitmap(bitmapFromAndroidBitmap);
		return Unit.INSTANCE;
	}
}
