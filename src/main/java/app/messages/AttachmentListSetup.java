/*
 * Fills the files list of a message-details screen: invoked with the screen's binding, it gives
 * the files RecyclerView a linear layout and a PlusMessageFileAdapter over the attachments. The
 * adapter's item callback is an AttachmentSaveAction tied to the same fragment.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.PlusMessagesAttachment;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;

import app.adapter.PlusMessageFileAdapter;
import app.ui.binding.PlusMessageDetailsBinding;
import util.RecyclerViewUtils;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentListSetup extends Lambda implements Function1 {
    public final ArrayList<PlusMessagesAttachment> attachments;
    public final PlusMessageDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        PlusMessageDetailsBinding plusMessageDetailsBinding = (PlusMessageDetailsBinding) obj;
        Intrinsics.checkNotNullParameter(plusMessageDetailsBinding, "$this$accessViews");
        RecyclerView recyclerView = plusMessageDetailsBinding.filesRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "filesRv");
        // The layout manager is set before the adapter, so the list has a layout as soon as it has
        // items.
        RecyclerViewUtils.setupLinearLayout(recyclerView);
        // Each invocation builds a new adapter and replaces the old one.
        recyclerView.setAdapter(new PlusMessageFileAdapter(this.attachments, new AttachmentSaveAction(this.fragment)));
        return Unit.INSTANCE;
    }

    /**
     * The list is stored as given, so the adapter sees the caller's list.
     */
    public AttachmentListSetup(PlusMessageDetailsFragment plusMessageDetailsFragment, ArrayList<PlusMessagesAttachment> arrayList) {
        super(1);
        this.attachments = arrayList;
        this.fragment = plusMessageDetailsFragment;
    }
}
