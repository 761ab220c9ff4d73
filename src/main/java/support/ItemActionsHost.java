package support;

import com.beldenia.model.api.TicketsOutput;
import com.beldenia.ui.fragment.support.SupportFragment;

import app.adapter.SupportTicketAdapter;
import app.ui.binding.FragmentSupportBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler of one page of the ticket list. Page 1 starts the list over; later pages are
 * appended. The page count (10 tickets a page, as LoadTicketsPage asks) goes to unreadCount, which
 * SupportListScrollListener compares with pageNumber, and isTicketAdded is cleared so the next page
 * may be asked for.
 */
public final class ItemActionsHost extends Lambda implements Function1 {
    public final FragmentSupportBinding binding;
    public final SupportFragment fragment;
    public final long page;

    public ItemActionsHost(FragmentSupportBinding binding, SupportFragment fragment, long page) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage it = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse ayanResponse = it.getResponse();
        TicketsOutput output = (TicketsOutput) (ayanResponse != null ? ayanResponse.getParameters() : null);
        if (this.page == 1) {
            this.fragment.tickets.clear();
        }
        this.fragment.pageNumber = this.page;
        if (output != null) {
            this.fragment.tickets.addAll(output.getItems());
            this.fragment.unreadCount = (int) ((output.getTotalItems() + 9) / 10);
        }
        this.fragment.isTicketAdded = false;
        SupportTicketAdapter adapter = (SupportTicketAdapter) this.binding.supportRv.getAdapter();
        if (adapter != null) {
            adapter.setItems(this.fragment.tickets);
            adapter.setCurrentItems(this.fragment.tickets);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
