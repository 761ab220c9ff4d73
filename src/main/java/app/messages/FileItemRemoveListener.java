/*
 * Item-click handler for the attachment list: when a file's remove icon is tapped it drops the
 * file from the fragment's two file collections and redraws the list.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.FileItem;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.ui.binding.NewUrbanMessageBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FileItemRemoveListener extends Lambda implements Function3 {
    public final NewUrbanMessageBinding binding;
    public final NewUrbanMessageFragment fragment;

    public FileItemRemoveListener(NewUrbanMessageFragment newUrbanMessageFragment, NewUrbanMessageBinding newUrbanMessageBinding) {
        super(3);
        this.fragment = newUrbanMessageFragment;
        this.binding = newUrbanMessageBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FileItem fileItem = (FileItem) obj;
        // The second argument is the clicked view's id; the third is read but not used.
        int intValue = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // Clicks on any other view of the item, or with no item, do nothing.
        if (fileItem != null && intValue == R.id.removeIv) {
            this.fragment.fileItems.remove(fileItem);
            // filePaths holds base64 strings, so the entry is removed by the item's base64 value
            // rather than by the item.
            this.fragment.filePaths.remove(fileItem.getBase64());
            RecyclerView.Adapter adapter = this.binding.filesRv.getAdapter();
            if (adapter != null) {
                // A full refresh is used because the removed position is not tracked here.
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
