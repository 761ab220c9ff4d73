package app.gardalor;

import androidx.recyclerview.widget.RecyclerView;
import app.adapter.FileAttachmentAdapter;
import app.ui.binding.NewGardaLorMessageBinding;
import com.beldenia.model.FileItem;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import strings.StringUtils;

/**
 * The result of the voice sheet the 1888 form's microphone button opens (VoiceRecordSheetOpener): the recording
 * (base64 and file name) joins the message's attachments, which are uploaded once the send
 * button's message has its code.
 */
public final class VoiceRecordSheetCallback extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final NewGardaLorMessageFragment fragment;
    public final NewGardaLorMessageBinding binding;

    public VoiceRecordSheetCallback(NewGardaLorMessageFragment fragment, NewGardaLorMessageBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(String base64, String fileName) {
        // The row keeps the same base64 as filePaths, so removing the row removes the file too.
        fragment.filePaths.add(base64);
        fragment.fileItems.add(new FileItem("voice", base64, StringUtils.substringAtDelimiter(fileName, '.', "")));
        RecyclerView.Adapter adapter = binding.filesRv.getAdapter();
        if (adapter instanceof FileAttachmentAdapter) {
            ((FileAttachmentAdapter) adapter).updateFiles(fragment.fileItems);
        }
        return Unit.INSTANCE;
    }
}
