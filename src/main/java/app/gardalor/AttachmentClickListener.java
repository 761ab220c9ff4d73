/*
 * Serves two attachment buttons, chosen by action: 0 asks for the camera permission, and any other
 * value shows a fixed help message.
 */
package app.gardalor;

import android.view.View;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

public final class AttachmentClickListener implements View.OnClickListener {
   public final int action;
   public final NewGardaLorMessageFragment fragment;

   public AttachmentClickListener(int action, NewGardaLorMessageFragment fragment) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      NewGardaLorMessageFragment fragment = this.fragment;
      switch(action) {
      case 0:
         // The camera step is left to CameraPermissionHandler, which is passed to
         // requestPermission with the fragment, so the click itself opens nothing.
         fragment.requestPermission("android.permission.CAMERA", new CameraPermissionHandler(fragment));
         return;
      default:
         // Any action other than 0, such as 1, lands here. It only shows the message and requests
         // no permission.
         fragment.showMessage("\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u06cc\u06a9\u0648\u0646\u200c\u0647\u0627\u06cc \u062f\u0631\u062c \u0634\u062f\u0647 \u062f\u0631 \u062c\u0639\u0628\u0647 \u0645\u062a\u0646 \u067e\u06cc\u0627\u0645\u060c \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0647 \u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0639\u06a9\u0633\u060c \u0641\u06cc\u0644\u0645 \u0648 \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0627\u0636\u0627\u0641\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.");
      }
   }
}
