/*
 * Opens the picker in mode 1, which picks images. For each picked file it base64-encodes the bytes
 * and appends that string to filePaths, plus a FileItem to fileItems, so the two lists grow by one
 * entry each per file. It then hands the whole fileItems list to the attachment adapter.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.FileItem;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import java.util.ArrayList;

import app.adapter.FileAttachmentAdapter;
import app.media.MediaPicker;
import app.ui.binding.NewUrbanMessageBinding;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import strings.StringUtils;

/**
 * Runs once reading the storage is allowed (StoragePermissionRequest): the user picks photos from the
 * gallery, and each one joins the 137 message's attachments (base64 in filePaths, a row in
 * filesRv). Picking nothing changes nothing.
 */
public final class PermissionRequestCallback extends Lambda implements Function0 {
    public final NewUrbanMessageFragment fragment;
    public final NewUrbanMessageBinding binding;

    public PermissionRequestCallback(NewUrbanMessageFragment fragment, NewUrbanMessageBinding binding) {
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // files and names come back index for index, so names.get(i) belongs to files.get(i). Both
        // are null when the picker returned nothing.
        new MediaPicker(this.fragment.getMainActivity()).pick(1, (Function2<ArrayList<byte[]>, ArrayList<String>, Unit>) (files, names) -> {
            if (files != null) {
                for (int i = 0; i < files.size(); i++) {
                    String base64 = AppUtils.toBase64(files.get(i));
                    this.fragment.filePaths.add(base64);
                    this.fragment.fileItems.add(new FileItem("image", base64, StringUtils.substringAtDelimiter(names.get(i), '.', "")));
                }
                // The refresh runs only if filesRv holds a FileAttachmentAdapter; in that case it
                // gets the full list, not just the new rows.
                RecyclerView.Adapter adapter = this.binding.filesRv.getAdapter();
                if (adapter instanceof FileAttachmentAdapter) {
                    ((FileAttachmentAdapter) adapter).updateFiles(this.fragment.fileItems);
                }
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
