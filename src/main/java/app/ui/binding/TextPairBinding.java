/*
 * Holds two text views given by the caller. getRoot returns firstTextView, so the binding's root
 * is a text view rather than a container.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
   public final AppCompatTextView firstTextView;
   public final AppCompatTextView secondTextView;

   public TextPairBinding(AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
   }

   @Override
   public final View getRoot() {
      return this.firstTextView;
   }
}
