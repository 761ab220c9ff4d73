package app.messages.handlers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.y_2;

import c2.l_2;

import com.bumptech.glide.k_2;
import com.beldenia.ui.fragment.messages.MessageDetailsFragment;

import app.ui.binding.DetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callback بعد از دریافت bitmap → نمایش تصویر در ImageView
// callback complete and load img in image view
public final class LoadBitmapIntoView extends Lambda implements Function1<Bitmap, Unit> {
    public final MessageDetailsFragment detailsFragment;

    public LoadBitmapIntoView(MessageDetailsFragment detailsFragment) {
        super(1);
        this.detailsFragment = detailsFragment;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        // A null bitmap is ignored and nothing is loaded.
        if (bitmap != null) {
            int idWithDefaultValue = MessageDetailsFragment.defaultValue;
            MessageDetailsFragment fragment = detailsFragment;
            // محاسبه عرض و ارتفاع نمایشگر
            // get size of screen
            Activity activity = fragment.getActivity();
            WindowManager windowManager;
            Display display;
            if (activity != null && (windowManager = activity.getWindowManager()) != null) {
                display = windowManager.getDefaultDisplay();
            } else {
                display = null;
            }
            Point point = new Point();
            // Without an activity or display the point stays 0x0, so width and height both end up
            // 0.
            if (display != null) {
                display.getSize(point);
            }
            int width = point.x;
            // Height keeps the bitmap's aspect ratio at screen width, for example 800x600 on a
            // 1080 wide screen gives 810.
            int height = (int)(bitmap.getHeight() * (width / (float)bitmap.getWidth()));
            AppCompatImageView imageView = ((DetailBinding) fragment.getMainBinding()).image;
            // نمایش تصویر با استفاده از Glide
            // show loaded img
            if (imageView != null) {
                Context context = fragment.getContext();
                // Both checks stop the load when the fragment is detached; the first check runs
                // before any request manager is obtained.
                if (context == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                l_2 with = com.bumptech.glide.b_2.b(context).h;
                if (fragment.getContext() == null) {
                    throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                }

                // گرفتن RequestManager مخصوص این fragment (خارج از thread اصلی از context برنامه)
                com.bumptech.glide.l_2 requestManager;
                // Off the main thread the request is bound to the application context instead of
                // this fragment.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    requestManager = with.b(fragment.getContext().getApplicationContext());
                } else {
                    if (fragment.getActivity() != null) {
                        fragment.getActivity();
                        with.f.a();
                    }
                    y_2 fragmentManager = fragment.m();
                    Context fragmentContext = fragment.getContext();
                    // Visible only when the fragment's view is attached to a window and set to
                    // VISIBLE.
                    boolean visible = false;
                    if (fragment.v() && !fragment.A) {
                        View view = fragment.H;
                        if (view != null && view.getWindowToken() != null && fragment.H.getVisibility() == View.VISIBLE) {
                            visible = true;
                        }
                    }
                    requestManager = with.f(fragmentContext, fragmentManager, fragment, visible);
                }

                // ایجاد RequestBuilder و بارگذاری bitmap
                k_2 request = new k_2<>(requestManager.c, requestManager, Drawable.class, requestManager.d).D(bitmap);

                p1.l_2 cacheStrategy = p1.l_2.a;
                // The request is sized to the screen-width dimensions computed above before going
                // into the image view.
                request.x((f2.f_2) new f2.f_2().e(cacheStrategy))
                        .x(new f2.f_2().i(width, height))
                        .B(imageView);
            }
        }
        return Unit.INSTANCE;
    }
}
