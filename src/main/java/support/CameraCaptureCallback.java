package support;

import android.graphics.Bitmap;

import app.adapter.AttachmentAdapter;
import app.ui.binding.AddSupportTicketBinding;
import app.util.AppUtils;

import com.beldenia.model.api.Attachment;
import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The camera photo of a new ticket: attached to the fragment's attachments under its file name,
 * then the list shows them all. A failed capture (null photo) attaches nothing.
 */
public final class CameraCaptureCallback extends Lambda<Unit> implements ImageCaptureCallback {
    public final AddSupportTicketFragment fragment;

    public CameraCaptureCallback(AddSupportTicketFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Bitmap bitmap, String name) {
        if (bitmap != null) {
            fragment.attachments.add(new Attachment(AppUtils.encodeBitmap(bitmap), String.valueOf(name)));
            AddSupportTicketBinding binding = (AddSupportTicketBinding) fragment.getMainBinding();
            ((AttachmentAdapter) binding.filesRv.getAdapter()).setFiles(fragment.attachments);
        }
        return Unit.INSTANCE;
    }
}
