/*
 * Holds two frame layouts passed in by the caller. getRoot reports firstFrame as the root, so
 * secondFrame can be reached only through its own field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {
   public final FrameLayout firstFrame;
   public final FrameLayout secondFrame;

   public FramePairBinding(FrameLayout firstFrame, FrameLayout secondFrame) {
      this.firstFrame = firstFrame;
      this.secondFrame = secondFrame;
   }

   @Override
   public final View getRoot() {
      return this.firstFrame;
   }
}
