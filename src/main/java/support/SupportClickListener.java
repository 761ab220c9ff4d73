/*
 * Handles clicks on the add-ticket screen, choosing between two actions by the integer fixed at
 * construction. Action 0 shows a ticket type sheet built from the fragment's ticketTypes list, and
 * TicketTypeSelectedHandler receives the choice. Any other action opens MediaPicker. Both branches
 * need the same fragment and binding, which are captured once in the constructor.
 */
package support;

import android.view.View;

import app.ui.binding.AddSupportTicketBinding;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import kotlin.jvm.internal.Intrinsics;

import app.media.MediaPicker;

import app.ui.sheet.TicketsTypeSheet;

public final class SupportClickListener implements View.OnClickListener {
    // 0 opens the ticket type sheet, any other value picks an attachment
    public final int action;
    public final AddSupportTicketFragment fragment;
    public final AddSupportTicketBinding binding;

    public SupportClickListener(AddSupportTicketFragment fragment, AddSupportTicketBinding binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        AddSupportTicketBinding binding = this.binding;
        AddSupportTicketFragment fragment = this.fragment;
        // The action is only compared with 0, so 1, 2 or -1 all take the attachment branch.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
                // The sheet is given fragment.ticketTypes as it stands at click time.
                // TicketListSuccess fills that list when the ticket types call succeeds, so a
                // click before then passes whatever the list holds.
                TicketsTypeSheet show = new TicketsTypeSheet(
                        fragment.requireActivity(),
                        fragment.ticketTypes,
                        new TicketTypeSelectedHandler(binding, fragment)
                );
                show.show();
                return;
            default:
                // Both branches repeat the same null checks, which throw NullPointerException
                // before any UI is opened.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
                // The chosen images are handed to ImageAttachmentLoader, which gets this
                // binding and fragment.
                new MediaPicker(fragment.requireContext()).pick(1, new ImageAttachmentLoader(binding, fragment));
                return;
        }
    }

}
