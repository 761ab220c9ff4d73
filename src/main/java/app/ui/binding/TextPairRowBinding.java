/*
 * Keeps two text views passed in by the caller. The first one serves as the root that getRoot
 * returns, and no lookup or check happens here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairRowBinding implements ViewBinding {
   public final AppCompatTextView firstText;
   public final AppCompatTextView secondText;

   public TextPairRowBinding(AppCompatTextView firstText, AppCompatTextView secondText) {
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final View getRoot() {
      return this.firstText;
   }
}
