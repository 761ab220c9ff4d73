package unnamed;

import android.view.View;

import com.beldenia.ui.activity.ImageViewerActivity;

/**
 * The two buttons of the image viewer. Mode 0 (back) closes the viewer; any other mode (share)
 * writes the shown image to a file and offers it to other apps.
 */
public final class ImageActionListener implements View.OnClickListener {
    public final int mode;

    public final ImageViewerActivity activity;

    public ImageActionListener(int mode, ImageViewerActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // Nothing to share until an image was decoded.
                if (activity.getBitmap() != null) {
                    activity.new SharePngTask().execute();
                }
                break;
        }
    }
}
