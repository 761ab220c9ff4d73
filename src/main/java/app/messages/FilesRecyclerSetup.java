/*
 * Prepares the attachments RecyclerView in the new-urban-message binding: applies the shared
 * RecyclerView setup, then installs a FileAttachmentAdapter whose clicks go to
 * FileItemRemoveListener.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.ui.binding.NewUrbanMessageBinding;

import kotlin.jvm.functions.Function1;

import app.adapter.FileAttachmentAdapter;

import util.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.ArrayList;

public final class FilesRecyclerSetup extends Lambda implements Function1 {
    public final NewUrbanMessageFragment fragment;

    public FilesRecyclerSetup(NewUrbanMessageFragment newUrbanMessageFragment) {
        super(1);
        this.fragment = newUrbanMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NewUrbanMessageBinding newUrbanMessageBinding = (NewUrbanMessageBinding) obj;
        Intrinsics.checkNotNullParameter(newUrbanMessageBinding, "$this$accessViews");
        RecyclerView recyclerView = newUrbanMessageBinding.filesRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "filesRv");
        RecyclerViewUtils.setUp(recyclerView);
        // The adapter starts from its own new empty list; the listener gets this same binding so
        // it can refresh this adapter after a removal.
        recyclerView.setAdapter(new FileAttachmentAdapter(new ArrayList<>(), new FileItemRemoveListener(this.fragment, newUrbanMessageBinding)));
        return Unit.INSTANCE;
    }
}
