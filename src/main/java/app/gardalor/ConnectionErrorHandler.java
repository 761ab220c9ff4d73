/*
 * Shows one fixed error message through the fragment's main activity each time it is invoked. It
 * takes no argument and returns Unit.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectionErrorHandler extends Lambda implements Function0 {
   public final NewGardaLorMessageFragment fragment;

   public ConnectionErrorHandler(NewGardaLorMessageFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      // Only the message is shown; no fragment state changes and nothing is retried.
      this.fragment.getMainActivity().showMessage("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637");
      return Unit.INSTANCE;
   }
}
