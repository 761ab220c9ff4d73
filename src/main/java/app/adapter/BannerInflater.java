/*
 * Builds the banner row binding. It inflates a card layout, optionally attaches it to the parent
 * and requires its carousel view. The INSTANCE singleton serves adapters as a Kotlin Function3.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.caller.ViewFinder;
import app.ui.binding.CarouselCardBinding;

import com.beldenia.R;
import com.synnapps.carouselview.CarouselView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BannerInflater extends FunctionReferenceImpl implements Function3 {
    public static final BannerInflater INSTANCE = new BannerInflater();

    public BannerInflater() {
        // Kotlin function reference metadata: arity 3, owner class, name and signature.
        super(3, CarouselCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBannerBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the Boolean, so a null third argument throws.
        return this.invoke((LayoutInflater)p1, (ViewGroup)p2, ((Boolean)p3).booleanValue());
    }

    public final CarouselCardBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        View v;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // attachToRoot is false; when p2 is true the view is added by hand, so p1 must then be
        // non-null.
        v = p0.inflate(R.layout.row_banner, p1, false);
        if(p2) {
            p1.addView(v);
        }

        CarouselView slider = (CarouselView) ViewFinder.findView(R.id.slider, v);
        if(slider == null) {
            String resourceName = v.getResources().getResourceName(R.id.slider);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The layout root must be a CardView, or this cast throws.
        return new CarouselCardBinding((CardView) v, slider);
    }
}
