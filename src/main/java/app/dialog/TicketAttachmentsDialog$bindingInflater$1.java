/*
 * Builds a TicketAttachmentsBinding from a LayoutInflater for the ticket attachments dialog. It
 * inflates the layout and checks attachmentIv, attachmentRv, closeTv and titleTv in that order,
 * setting id before each lookup so a failure names the first missing view. The root, attachmentRv
 * and closeTv go into the binding. The other two views must exist but are not kept.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.TicketAttachmentsBinding;

// Inflates the layout and fails with the resource name of the first required view that is missing.
public final class TicketAttachmentsDialog$bindingInflater$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless; shared through TicketAttachmentsDialog.getBindingInflater.
     */
    public static final TicketAttachmentsDialog$bindingInflater$1 INSTANCE = new TicketAttachmentsDialog$bindingInflater$1();

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        // A null inflater throws NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // A null root with attach set to false returns the layout's root without a parent.
        View view = inflater.inflate(R.layout.dialog_ticket_attachments, null, false);
        // Example: with attachmentIv and attachmentRv present but closeTv missing, id is left at
        // closeTv for the message.
        int id = R.id.attachmentIv;
        if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.attachmentIv, view) != null) {
            id = R.id.attachmentRv;
            RecyclerView attachmentRv = (RecyclerView) ViewFinder.findChildViewById(R.id.attachmentRv, view);
            if (attachmentRv != null) {
                id = R.id.closeTv;
                AppCompatTextView closeTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.closeTv, view);
                if (closeTv != null) {
                    id = R.id.titleTv;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.titleTv, view) != null) {
                        // The root must be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        return new TicketAttachmentsBinding((ConstraintLayout) view, attachmentRv, closeTv);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TicketAttachmentsDialog$bindingInflater$1() {
        // Arity 1 matches Function1. The other arguments only describe the reference.
        super(1, TicketAttachmentsBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogTicketAttachmentsBinding;", 0);
    }
}
