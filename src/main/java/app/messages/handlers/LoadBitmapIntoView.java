/*
 * Shows a received bitmap in the detail binding's image view, scaled to the screen width. The
 * width is read from the activity's default display, and the height is scaled so the bitmap keeps
 * its aspect ratio. Glide then loads the bitmap into the view with a full disk-cache strategy and
 * a size override of those two numbers. A null bitmap does nothing.
 */
package app.messages.handlers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.beldenia.ui.fragment.messages.MessageDetailsFragment;

import app.ui.binding.DetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callback بعد از دریافت bitmap → نمایش تصویر در ImageView
// callback complete and load img in image view
public final class LoadBitmapIntoView extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final MessageDetailsFragment detailsFragment;

    public LoadBitmapIntoView(MessageDetailsFragment detailsFragment) {
        super(1);
        this.detailsFragment = detailsFragment;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        if (bitmap != null) {
            int idWithDefaultValue = MessageDetailsFragment.defaultValue;
            MessageDetailsFragment fragment = detailsFragment;
            // محاسبه عرض و ارتفاع نمایشگر
            // get size of screen
            Activity activity = fragment.getActivity();
            WindowManager windowManager;
            Display display;
            // Without an activity or window manager, display stays null and the point keeps (0,
            // 0), so both width and height come out as 0.
            if (activity != null && (windowManager = activity.getWindowManager()) != null) {
                display = windowManager.getDefaultDisplay();
            } else {
                display = null;
            }
            Point point = new Point();
            // getSize fills the point in place with the display size in pixels.
            if (display != null) {
                display.getSize(point);
            }
            int width = point.x;
            // The float division keeps the fraction before truncating. For example, an 800x600
            // bitmap on a 1080-wide screen gives 1080 / 800 = 1.35, and 600 * 1.35 = 810.
            int height = (int)(bitmap.getHeight() * (width / (float)bitmap.getWidth()));
            AppCompatImageView imageView = ((DetailBinding) fragment.getMainBinding()).image;
            // نمایش تصویر با استفاده از Glide
            // show loaded img
            if (imageView != null) {
                Context context = fragment.getContext();
                // The load stops when the fragment is detached.
                if (context == null) {
                    return Unit.INSTANCE;
                }
                // گرفتن RequestManager مخصوص این fragment و بارگذاری bitmap
                RequestBuilder<Drawable> request = Glide.with(fragment).load(bitmap);

                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                // Glide's apply merges options, so the request keeps both the disk-cache strategy
                // and the width and height override.
                request.apply(new RequestOptions().diskCacheStrategy(cacheStrategy))
                        .apply(new RequestOptions().override(width, height))
                        .into(imageView);
            }
        }
        return Unit.INSTANCE;
    }
}
