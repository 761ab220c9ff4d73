package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import c1.a_2;

public final class FramePairBinding implements a_2 {
   public final FrameLayout firstFrame;
   public final FrameLayout secondFrame;

   public FramePairBinding(FrameLayout firstFrame, FrameLayout secondFrame) {
      this.firstFrame = firstFrame;
      this.secondFrame = secondFrame;
   }

   /**
    * The root is the first frame, so constructor argument order decides which frame getRoot
    * returns.
    */
   @Override
   public final View getRoot() {
      return this.firstFrame;
   }
}
