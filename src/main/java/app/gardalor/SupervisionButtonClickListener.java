package app.gardalor;

import android.view.View;

import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.permission.StoragePermissionRequest;
import app.ui.binding.NewGardaLorMessageBinding;
import app.ui.sheet.SubjectSearchSheet;

/**
 * One listener class for three buttons, chosen by action. 0 opens the subject search sheet, and 1
 * runs StoragePermissionRequest before GalleryPickerOpener.
 */
public final class SupervisionButtonClickListener implements View.OnClickListener {
   public final int action;
   public final NewGardaLorMessageFragment fragment;
   public final NewGardaLorMessageBinding views;

   public SupervisionButtonClickListener(NewGardaLorMessageFragment fragment, NewGardaLorMessageBinding views, int action) {
      this.action = action;
      this.fragment = fragment;
      this.views = views;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      NewGardaLorMessageBinding views = this.views;
      NewGardaLorMessageFragment fragment = this.fragment;
      switch(action) {
      case 0:
         new SubjectSearchSheet(fragment.requireActivity(), fragment.subjectCategories, new SubjectSelectionHandler(fragment, views)).show();
         return;
      case 1:
         MainActivity activity = fragment.getMainActivity();
         GalleryPickerOpener opener = new GalleryPickerOpener(fragment, views);
         new StoragePermissionRequest(activity).request(opener);
         return;
      // Every action other than 0 and 1 lands here. VoiceRecordSheetOpener runs only through the
      // RECORD_AUDIO permission request.
      default:
         fragment.requestPermission("android.permission.RECORD_AUDIO", new VoiceRecordSheetOpener(fragment, views));
      }
   }
}
