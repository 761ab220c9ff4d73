/*
 * Handles clicks inside an attachment row. When the clicked view is the remove icon, the
 * attachment is dropped from the fragment's attachments list and the files list adapter is told to
 * redraw. Any other view id, or a null attachment, leaves everything unchanged.
 */
package support;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.api.Attachment;
import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import app.ui.binding.AddSupportTicketBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class AttachmentRemoveListener extends Lambda implements Function3 {
    public final AddSupportTicketFragment fragment;
    public final AddSupportTicketBinding binding;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Attachment attachment = (Attachment) object;
        int viewId = ((Number) object2).intValue();
        ((Number) object3).intValue();
        if (attachment == null) {
            return Unit.INSTANCE;
        }
        // Removal goes by object equality through List.remove, not by the third argument, which is
        // read and discarded. The whole list is redrawn because no removed index is passed on.
        if (viewId == R.id.removeIv) {
            this.fragment.attachments.remove(attachment);
            RecyclerView.Adapter adapter = this.binding.filesRv.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }

    public AttachmentRemoveListener(AddSupportTicketFragment fragment, AddSupportTicketBinding binding) {
        super(3);
        this.fragment = fragment;
        this.binding = binding;
    }
}
