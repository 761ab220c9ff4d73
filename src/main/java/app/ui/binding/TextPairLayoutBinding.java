/*
 * Holds two plain TextViews supplied through the constructor. getRoot returns the first, and the
 * second can be reached only through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairLayoutBinding implements ViewBinding {
   public final TextView firstTextView;
   public final TextView secondTextView;

   public TextPairLayoutBinding(TextView firstTextView, TextView secondTextView) {
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
   }

   @Override
   public final View getRoot() {
      return this.firstTextView;
   }
}
