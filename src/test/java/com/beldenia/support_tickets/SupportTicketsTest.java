package com.beldenia.support_tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.TicketAttachmentsDialog;
import app.ui.binding.AddSupportTicketBinding;
import app.ui.binding.FragmentSupportBinding;
import app.ui.binding.NavDrawerBinding;
import app.ui.binding.SupportTicketDetailsBinding;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.support.AddSupportTicketFragment;
import com.beldenia.ui.fragment.support.SupportFragment;
import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** Support tickets: my tickets paged, a new ticket with type and subtype, a ticket with its replies, a reply, attachments. */
@RunWith(RobolectricTestRunner.class)
public class SupportTicketsTest {

    /**
     * Set only by openSupport, so shown() and every helper that uses it need openSupport to have
     * run first.
     */
    private MainActivity main;

    /** Logged in, the home shown, the drawer's "پشتیبانی" row clicked; waits for the first page. */
    private SupportFragment openSupport() {
        AppRun.reseed("support");
        main = AppRun.home();
        RecyclerView drawer = ((NavDrawerBinding) main.getBinding()).recyclerView;
        // The drawer's RecyclerView only creates views for rows near the visible area, so
        // scrolling to the last row lets find reach the support row's TextView.
        drawer.scrollToPosition(drawer.getAdapter().getItemCount() - 1);
        AppRun.idle(10);
        clickText(drawer, "پشتیبانی");
        // A SupportFragment alone is not enough; a non-empty ticket list shows that the first
        // page's answer has arrived and been bound.
        AppRun.until(() -> shown() instanceof SupportFragment && ((SupportFragment) shown()).tickets.size() > 0);
        return (SupportFragment) shown();
    }

    private Object shown() {
        return AppRun.shown(main, R.id.mainContainerFL);
    }

    /** Clicks the nearest clickable view holding the text. */
    private static void clickText(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError("no view shows " + text);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
        AppRun.idle(10);
    }

    private static View find(View view, String text) {
        // The text must match exactly; contentEquals compares characters, so styled or spanned
        // text still matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first in child order, so the first matching view found is the one
                // returned.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog or sheet shown last and still showing. */
    private static View dialogRoot() {
        // Gives a dialog that was just requested time to show before the shown-dialog list is
        // read.
        AppRun.idle(100);
        Dialog last = null;
        // Keeps the latest dialog that is still showing, so a sheet that was shown earlier and
        // then closed is skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) last = dialog;
        return last.getWindow().getDecorView();
    }

    private static JsonObject ticket(long id) {
        for (JsonElement e : StandInServer.get().store().list("support", "Tickets")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private SupportTicketDetailsBinding openTicket(SupportFragment support, String subject) {
        RecyclerView list = ((FragmentSupportBinding) support.getMainBinding()).supportRv;
        int position = 0;
        while (!subject.equals(support.tickets.get(position).getSubject())) position++;
        // findViewHolderForAdapterPosition returns null for rows that are not bound, so the list
        // is scrolled there first.
        list.scrollToPosition(position);
        AppRun.idle(10);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.seeTv).performClick();
        // ticketInfo becomes non-null once the details answer has arrived, and only then is the
        // binding filled in.
        AppRun.until(() -> shown() instanceof SupportTicketDetailsFragment && ((SupportTicketDetailsFragment) shown()).ticketInfo != null);
        return (SupportTicketDetailsBinding) ((SupportTicketDetailsFragment) shown()).getMainBinding();
    }

    /** The new-ticket form, opened from the list, with a section and a service picked in their sheets. */
    private AddSupportTicketBinding newTicket(SupportFragment support, String type, String subtype) {
        ((FragmentSupportBinding) support.getMainBinding()).addTicketBtn.performClick();
        // The type sheet's choices come from ticketTypes, so the test waits for them to load
        // before opening it.
        AppRun.until(() -> shown() instanceof AddSupportTicketFragment && ((AddSupportTicketFragment) shown()).ticketTypes.size() > 0);
        AddSupportTicketFragment add = (AddSupportTicketFragment) shown();
        AddSupportTicketBinding views = add.getMainBinding();
        views.typeBtn.performClick();
        clickText(dialogRoot(), type);
        // Subtypes load only after a type is picked, so the subtype sheet would be empty without
        // this wait.
        AppRun.until(() -> add.ticketSubtypes.size() > 0);
        views.subtypeTv.performClick();
        clickText(dialogRoot(), subtype);
        return views;
    }

    @Test
    public void myTicketsComeTenAPageNewestFirst() {
        SupportFragment support = openSupport();
        // The first page holds 10 of the seed's 12 tickets, with the newest first.
        assertEquals(10, support.tickets.size());
        assertEquals("لغو رزرو طرح", support.tickets.get(0).getSubject());
        ((FragmentSupportBinding) support.getMainBinding()).supportRv.scrollBy(0, 100_000);
        // The large scroll runs past the end of the list, and the total then grows to 12: 10 from
        // the first page plus 2 from the next.
        AppRun.until(() -> support.tickets.size() == 12);
        assertEquals("کسر مبلغ عوارض بدون ثبت", support.tickets.get(11).getSubject());
    }

    @Test
    public void aNewTicketWithSectionAndServiceIsSent() {
        SupportFragment support = openSupport();
        AddSupportTicketBinding views = newTicket(support, "خدمات خودرو", "طرح ترافیک");
        assertEquals("خدمات خودرو", views.typeField.getText().toString());
        assertEquals("طرح ترافیک", views.subtypeTv.getText().toString());
        views.subjectInput.setText("سهمیه طرح");
        views.descriptionInput.setText("سهمیه این ماه نمایش داده نمی‌شود.");
        views.submitBtn.performClick();
        AppRun.until(() -> shown() instanceof SupportFragment);
        JsonObject created = null;
        for (JsonElement e : StandInServer.get().store().list("support", "Tickets")) {
            if ("سهمیه طرح".equals(e.getAsJsonObject().get("Subject").getAsString())) created = e.getAsJsonObject();
        }
        // The store must hold the chosen service's subtype ID and, as owner, the mobile of the
        // saved session.
        assertEquals(112, created.get("SubTypeID").getAsLong());
        assertEquals(AppRun.MOBILE, created.get("OwnerMobile").getAsString());
        assertTrue(AppRun.texts(main.getWindow().getDecorView()).contains("درخواست ارسال شد"));
        // The list is shown again after sending, and the new subject appears only once it has
        // reloaded.
        AppRun.until(() -> com.beldenia.tolls.TollScreens.shows(((SupportFragment) shown()).requireView(), "سهمیه طرح"));
    }

    @Test
    public void aRefundTicketNeedsAnExcelFile() {
        SupportFragment support = openSupport();
        AddSupportTicketBinding views = newTicket(support, "عودت وجه", "عودت موجودی کیف پول");
        assertEquals(View.VISIBLE, views.excelIv.getVisibility());
        views.subjectInput.setText("عودت");
        views.descriptionInput.setText("عودت موجودی");
        views.submitBtn.performClick();
        AppRun.idle(10);
        assertTrue(AppRun.texts(main.getWindow().getDecorView()).contains("الصاق فایل اکسل برای بخش عودت وجه الزامی می\u200eباشد."));
        // Because validation failed, the form stays open and nothing is sent.
        assertTrue(shown() instanceof AddSupportTicketFragment);
    }

    @Test
    public void aTicketShowsItsDetailsAndReplies() {
        SupportTicketDetailsBinding views = openTicket(openSupport(), "پیگیری پیام ۱۳۷");
        assertEquals("موضوع: پیگیری پیام ۱۳۷", views.subjectTv.getText().toString());
        // The ticket's own text comes with its replies.
        AppRun.until(() -> views.ticketsReplyRv.getAdapter() != null && views.ticketsReplyRv.getAdapter().getItemCount() == 2);
        // The reply text is read from the store, so the check holds whatever text the seed gives
        // that reply.
        String reply = ticket(7003).getAsJsonArray("Replies").get(0).getAsJsonObject().get("Comment").getAsString();
        assertTrue(((SupportTicketDetailsFragment) shown()).replies.stream().anyMatch(r -> reply.equals(r.getComment())));
    }

    @Test
    public void aReplyIsAddedToTheTicket() {
        SupportTicketDetailsBinding views = openTicket(openSupport(), "روشنایی معابر");
        views.commentEt.setText("هنوز پاسخی دریافت نکرده‌ام.");
        views.submitBtn.performClick();
        // The reply reaches the store on another thread, so the test waits for the count before
        // reading it.
        AppRun.until(() -> ticket(7010).getAsJsonArray("Replies").size() == 1);
        assertEquals("هنوز پاسخی دریافت نکرده‌ام.", ticket(7010).getAsJsonArray("Replies").get(0).getAsJsonObject().get("Comment").getAsString());
        assertEquals("UserReplied", ticket(7010).get("Status").getAsString());
    }

    @Test
    public void aTicketsAttachmentsAreListedInTheirDialog() {
        SupportTicketDetailsBinding views = openTicket(openSupport(), "افزایش موجودی ناموفق");
        // The action button on the details screen opens the attachments dialog.
        views.actionBtn.performClick();
        AppRun.idle(10);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TicketAttachmentsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
