/*
 * Wraps a CardView root that holds a carousel. It has no inflate step, so the caller must find
 * both views and pass them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.synnapps.carouselview.CarouselView;

import androidx.viewbinding.ViewBinding;

public final class CarouselCardBinding implements ViewBinding {
   /**
    * Same instance as slider, since both fields come from the one constructor argument.
    */
   public final CarouselView carousel;
   /** The carousel under the name the banner adapter reads. */
   public final CarouselView slider;
   public final CardView root;

   public CarouselCardBinding(CardView root, CarouselView carousel) {
      this.root = root;
      this.carousel = carousel;
      this.slider = carousel;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
