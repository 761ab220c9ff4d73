/*
 * Encodes the camera bitmap once and stores that same base64 string in both the fragment's
 * filePaths and fileItems lists. It then passes the whole fileItems list to the attachment
 * adapter, so the two lists and the shown rows stay in step.
 */
package app.gardalor;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.FileItem;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.adapter.FileAttachmentAdapter;
import app.ui.binding.NewGardaLorMessageBinding;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import support.ImageCaptureCallback;

/**
 * The camera photo of an 1888 message (CameraPermissionHandler): as JPEG base64 it joins filePaths and a
 * row of filesRv. A failed capture (null photo) attaches nothing.
 */
public final class CameraPhotoCallback extends Lambda<Unit> implements ImageCaptureCallback {
    public final NewGardaLorMessageFragment fragment;

    public CameraPhotoCallback(NewGardaLorMessageFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Bitmap bitmap, String name) {
        if (bitmap != null) {
            String base64 = AppUtils.encodeBitmap(bitmap);
            this.fragment.filePaths.add(base64);
            // The extension is always "jpg" here; the name argument is never read.
            this.fragment.fileItems.add(new FileItem("image", base64, "jpg"));
            RecyclerView.Adapter adapter = ((NewGardaLorMessageBinding) this.fragment.getMainBinding()).filesRv.getAdapter();
            // With any other adapter, or none, the lists still grow but the rows are not redrawn.
            if (adapter instanceof FileAttachmentAdapter) {
                ((FileAttachmentAdapter) adapter).updateFiles(this.fragment.fileItems);
            }
        }
        return Unit.INSTANCE;
    }
}
