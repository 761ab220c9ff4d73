/*
 * Takes a captured bitmap and a name. A non-null bitmap is encoded, added to filePaths, and added
 * to fileItems as an image entry, and then the attachment adapter gets the updated list.
 */
package app.messages;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.FileItem;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.adapter.FileAttachmentAdapter;
import app.ui.binding.NewUrbanMessageBinding;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import support.ImageCaptureCallback;

/**
 * The camera photo of a 137 message (OpenPickerAction): as JPEG base64 it joins filePaths and a
 * row of filesRv. A failed capture (null photo) attaches nothing.
 */
public final class PickerResultHandler extends Lambda<Unit> implements ImageCaptureCallback {
    public final NewUrbanMessageFragment fragment;

    public PickerResultHandler(NewUrbanMessageFragment fragment) {
        // The arity of 2 matches invoke's two parameters, the bitmap and its name.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Bitmap bitmap, String name) {
        if (bitmap != null) {
            String base64 = AppUtils.encodeBitmap(bitmap);
            this.fragment.filePaths.add(base64);
            // The name argument is unused, so every captured photo's entry gets the jpg extension.
            this.fragment.fileItems.add(new FileItem("image", base64, "jpg"));
            // If filesRv holds any other adapter type, both lists still grow but no rows are
            // refreshed.
            RecyclerView.Adapter adapter = ((NewUrbanMessageBinding) this.fragment.getMainBinding()).filesRv.getAdapter();
            if (adapter instanceof FileAttachmentAdapter) {
                ((FileAttachmentAdapter) adapter).updateFiles(this.fragment.fileItems);
            }
        }
        return Unit.INSTANCE;
    }
}
