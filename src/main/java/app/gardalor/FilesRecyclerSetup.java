/*
 * Prepares the attachments RecyclerView of the new-message form by applying the shared layout
 * setup and installing a FileAttachmentAdapter that starts with an empty list. When the adapter
 * reports a click on the remove icon, the item is dropped from the fragment's fileItems and its
 * base64 value from filePaths, and the list is then redrawn.
 */
package app.gardalor;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.FileItem;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.ui.binding.NewGardaLorMessageBinding;
import app.adapter.FileAttachmentAdapter;
import util.RecyclerViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class FilesRecyclerSetup extends Lambda implements Function1 {
    public final NewGardaLorMessageFragment fragment;

    @Override public final Object invoke(Object obj) {
        NewGardaLorMessageBinding $this$accessViews = (NewGardaLorMessageBinding) obj;
        Intrinsics.checkNotNullParameter($this$accessViews, "$this$accessViews");
        RecyclerView filesRv = $this$accessViews.filesRv;
        Intrinsics.checkNotNullExpressionValue(filesRv, "filesRv");
        RecyclerViewUtils.setupLayout(filesRv);
        // The adapter gets its own new empty ArrayList. Its callback receives the clicked item,
        // the id of the clicked view and the position.
        filesRv.setAdapter(new FileAttachmentAdapter(new ArrayList(), new Function3() {
            @Override // kotlin.jvm.functions.Function3
            public final Object invoke(Object fileItem, Object viewId, Object position) {
                FileItem item = (FileItem) fileItem;
                int viewId2 = ((Number) viewId).intValue();
                ((Number) position).intValue();
                if (item != null && viewId2 == R.id.removeIv) {
                    NewGardaLorMessageFragment fragment = FilesRecyclerSetup.this.fragment;
                    fragment.fileItems.remove(item);
                    // filePaths holds the item's base64 string, so both collections are trimmed
                    // together to stay in step.
                    fragment.filePaths.remove(item.getBase64());
                    // The adapter is read back from the view at click time, and
                    // notifyDataSetChanged redraws every row.
                    RecyclerView.Adapter adapter = $this$accessViews.filesRv.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        return Unit.INSTANCE;
    }

    public FilesRecyclerSetup(NewGardaLorMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
