/*
 * Applies a subtype chosen from a picker. Its name is shown in the subtype field, and its id is
 * stored on the add-ticket fragment as selectedSubtypeId for later use.
 */
package support;

import com.beldenia.model.api.TicketsSubtypeOutput;
import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import app.ui.binding.AddSupportTicketBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SubtypeSelectedCallback extends Lambda implements Function1 {
    public final AddSupportTicketBinding binding;
    public final AddSupportTicketFragment fragment;

    @Override
    public final Object invoke(Object object) {
        TicketsSubtypeOutput it = (TicketsSubtypeOutput) object;
        Intrinsics.checkNotNullParameter(it, "it");
        this.binding.subtypeTv.setText(it.getName());
        Long id = it.getID();
        AddSupportTicketFragment addSupportTicketFragment = this.fragment;
        // A later pick overwrites both the displayed name and the stored id. Because both are set
        // in the same call, they always describe the same subtype.
        addSupportTicketFragment.selectedSubtypeId = id;
        return Unit.INSTANCE;
    }

    public SubtypeSelectedCallback(AddSupportTicketBinding binding, AddSupportTicketFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
}
