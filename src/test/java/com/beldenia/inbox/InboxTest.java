/*
 * Exercises the push-message inbox reached from the navigation drawer, checked against this
 * device's inbox in StandInServer's push data. openInbox clicks the drawer row and waits for
 * MessagesFragment to hold its first page. The tests then act on rows found by title and confirm
 * dialogs through confirmYesNo. They check both the fragment's notifications list and the stored
 * array returned by inbox(). The page size of ten, the two messages loaded on scroll and the
 * titles used follow the seeded inbox. The badge tests go back to the home fragment, found through
 * home(), and poll its badge view.
 */
package com.beldenia.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.DetailBinding;
import app.ui.binding.FragmentMessagesBinding;
import app.ui.binding.NavDrawerBinding;
import app.util.AppUtils;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.messages.MessageDetailsFragment;
import com.beldenia.ui.fragment.messages.MessagesFragment;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import ir.elrira.pushsdk.storage.PushNotificationUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** The inbox (push notifications): list paged by 10, read one, delete one and all, the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    /**
     * Every test obtains its activity through AppRun.home, so they all start from the same place.
     */
    private static MainActivity main() {
        MainActivity main = AppRun.home();
        return main;
    }

    /** The drawer's "پیام‌ها" row, clicked; waits for the first page. */
    private static MessagesFragment openInbox(MainActivity main) {
        // Only rows the drawer's RecyclerView has bound are checked, so the row must be on screen.
        // The loop does not break, so it clicks each row that matches.
        RecyclerView drawer = ((NavDrawerBinding) main.getBinding()).recyclerView;
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (AppRun.texts(drawer.getChildAt(i)).contains("پیام\u200cها")) drawer.getChildAt(i).performClick();
        }
        // Waits for the screen and for a non-empty list together, because the first page arrives
        // after the fragment is shown. An empty inbox makes this wait time out.
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MessagesFragment
                && ((MessagesFragment) AppRun.shown(main, R.id.mainContainerFL)).notifications.size() > 0);
        return (MessagesFragment) AppRun.shown(main, R.id.mainContainerFL);
    }

    /** This device's inbox in the stand-in. */
    private static JsonArray inbox() {
        // Looks up the array stored under this device's push token. Gson returns null for a member
        // that is absent, so an unknown token yields null here.
        return StandInServer.get().store().data("push").getAsJsonObject("Inboxes")
                .getAsJsonArray(PushNotificationUser.INSTANCE.getPushNotificationToken());
    }

    /**
     * Searches only the rows currently laid out in messagesRv, so off-screen rows are not found.
     * If no row shows the title, it throws an AssertionError naming it.
     */
    private static View row(MessagesFragment inbox, String title) {
        RecyclerView list = ((FragmentMessagesBinding) inbox.getMainBinding()).messagesRv;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * The short idle lets the confirmation dialog show before its positiveTv is clicked. If no
     * dialog was shown, getLatestDialog returns null and this line throws.
     */
    private static void confirmYesNo() {
        AppRun.idle(10);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveTv).performClick();
    }

    @Test
    public void theInboxShowsTenNewestAndLoadsTheRestOnScroll() {
        MessagesFragment inbox = openInbox(main());
        assertEquals(10, inbox.notifications.size());
        assertEquals("بروزرسانی", inbox.notifications.get(0).getTitle());
        RecyclerView list = ((FragmentMessagesBinding) inbox.getMainBinding()).messagesRv;
        // Scrolling far past the end triggers the next page. The wait for 12 means the second page
        // brings the last two messages, the oldest being last.
        list.scrollBy(0, 100_000);
        AppRun.until(() -> inbox.notifications.size() == 12);
        assertEquals("خوش آمدید", inbox.notifications.get(11).getTitle());
    }

    @Test
    public void readingAMessageShowsItAndMarksItSeen() {
        MainActivity main = main();
        MessagesFragment inbox = openInbox(main);
        ((ViewGroup) row(inbox, "درخواست پشتیبانی")).findViewById(R.id.mainContentLl).performClick();
        // The detail fields are filled after the screen appears, so the wait also requires body
        // text.
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MessageDetailsFragment
                && ((DetailBinding) ((MessageDetailsFragment) AppRun.shown(main, R.id.mainContainerFL)).getMainBinding())
                        .bodyTv.getText().length() > 0);
        DetailBinding details = (DetailBinding) ((MessageDetailsFragment) AppRun.shown(main, R.id.mainContainerFL)).getMainBinding();
        assertEquals("درخواست پشتیبانی", details.titleTv.getText().toString());
        assertEquals("به درخواست پشتیبانی شما پاسخ داده شد.", details.bodyTv.getText().toString());
        assertEquals("1403/05/09 09:40", details.sendDateTv.getText().toString());
        AppRun.until(() -> details.image.getDrawable() != null); // the picture the message names, from the stand-in
        // Checks that the stored entry with NotificationID 11 now has Seen set to true. If no
        // entry has that id, the loop asserts nothing.
        for (JsonElement e : inbox()) {
            if (e.getAsJsonObject().get("NotificationID").getAsLong() == 11) assertTrue(e.getAsJsonObject().get("Seen").getAsBoolean());
        }
    }

    @Test
    public void aMessagesButtonOpensTheScreenItLinks() {
        MainActivity main = main();
        MessagesFragment inbox = openInbox(main);
        RecyclerView list = ((FragmentMessagesBinding) inbox.getMainBinding()).messagesRv;
        // Brings the tenth row on screen so row() can find it among the laid-out children.
        list.scrollToPosition(9);
        AppRun.idle(10);
        ((ViewGroup) row(inbox, "قبض عوارض")).findViewById(R.id.mainContentLl).performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MessageDetailsFragment
                && ((DetailBinding) ((MessageDetailsFragment) AppRun.shown(main, R.id.mainContainerFL)).getMainBinding())
                        .firstBtn.isShown());
        DetailBinding details = (DetailBinding) ((MessageDetailsFragment) AppRun.shown(main, R.id.mainContainerFL)).getMainBinding();
        assertEquals("مشاهده قبض", details.firstBtn.getText().toString());
        assertFalse(details.secondBtn.isShown()); // the message has one button
        details.firstBtn.performClick();
        // The message's button navigates away from the details screen to BillsFragment.
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof com.beldenia.ui.fragment.estate.BillsFragment);
    }

    @Test
    public void deletingOneMessageRemovesItAndReloadsTheList() {
        MessagesFragment inbox = openInbox(main());
        ((ViewGroup) row(inbox, "بروزرسانی")).findViewById(R.id.removeTv).performClick();
        confirmYesNo();
        // The delete reloads the list. A full page of 10 whose first title has changed shows the
        // reload is done, and the store then holds 11 of the original 12.
        AppRun.until(() -> inbox.notifications.size() == 10 && !"بروزرسانی".equals(inbox.notifications.get(0).getTitle()));
        assertEquals(11, inbox().size());
        assertEquals("درخواست پشتیبانی", inbox.notifications.get(0).getTitle());
    }

    @Test
    public void aReloadFailingAfterADeleteLeavesNoStaleRowsToScroll() {
        MainActivity main = main();
        MessagesFragment inbox = openInbox(main);
        // Keeps the current handler so the finally block can put it back. The throwing handler
        // makes every list reload after this point fail with the given code and message.
        StandInServer.Endpoint list = StandInServer.get().endpoint("Push.svc", "GetNotificationsList");
        StandInServer.get().register("Push.svc", "GetNotificationsList", call -> {
            throw new StandInServer.Fail("G00050", "سامانه موقتاً در دسترس نیست.");
        });
        try {
            ((ViewGroup) row(inbox, "بروزرسانی")).findViewById(R.id.removeTv).performClick();
            confirmYesNo();
            // The failed reload surfaces through the activity's errorDialog.
            AppRun.until(() -> main.errorDialog != null && main.errorDialog.isShowing());
            RecyclerView rows = ((FragmentMessagesBinding) inbox.getMainBinding()).messagesRv;
            // A large scroll after the failed reload must lay out no rows. Zero children means the
            // adapter dropped its items rather than keeping those from before the delete.
            rows.scrollBy(0, 100_000);
            AppRun.idle(10);
            assertEquals(0, rows.getChildCount());
        } finally {
            // Restores the handler even when an assertion fails, since the StandInServer instance
            // is reached through StandInServer.get() in every test.
            StandInServer.get().register("Push.svc", "GetNotificationsList", list);
        }
    }

    @Test
    public void deletingAllEmptiesTheInbox() {
        MainActivity main = main();
        MessagesFragment inbox = openInbox(main);
        // actionIv sits in the activity's toolbar, outside the fragment's binding, and opens the
        // delete-all confirmation.
        main.findViewById(R.id.actionIv).performClick();
        // Waits for that exact question, so confirmYesNo does not click a different dialog.
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.dialogTexts().contains("آیا از حذف همه پیام ها مطمئن هستید؟"));
        confirmYesNo();
        // Requires both the store and the fragment's list to be empty before the empty-state
        // check.
        AppRun.until(() -> inbox().size() == 0 && inbox.notifications.isEmpty());
        assertEquals(View.VISIBLE, ((FragmentMessagesBinding) inbox.getMainBinding()).noMessageTv.getVisibility());
    }

    @Test
    public void unreadMessagesShowTheBadgeUntilTheyAreRead() {
        MainActivity main = main();
        // The badge flag is kept in preferences under message_badge_is_visible. Waiting on it
        // first means the unread check has finished before the view is read.
        AppRun.until(() -> AppUtils.getPreferences(main).getBoolean("message_badge_is_visible", false));
        assertEquals(View.VISIBLE, main.findViewById(R.id.messagesBadgeTv).getVisibility());
        openInbox(main);
        // Marks every stored message seen directly in the store instead of opening each one, so
        // the badge can hide only if home queries the store again.
        for (JsonElement e : inbox()) e.getAsJsonObject().addProperty("Seen", true);
        main.onBackPressed();
        // isShown is false when the view or any ancestor is hidden, so either case passes.
        AppRun.until(() -> home(main) != null && !home(main).binding().messagesBadgeTv.isShown());
    }

    @Test
    public void theHomeShownAfterDeletingAllMessagesHasNoBadge() {
        MainActivity main = main();
        AppRun.until(() -> home(main) != null && home(main).binding().messagesBadgeTv.isShown());
        openInbox(main);
        main.findViewById(R.id.actionIv).performClick();
        AppRun.until(() -> AppRun.dialogTexts().contains("آیا از حذف همه پیام ها مطمئن هستید؟"));
        confirmYesNo();
        AppRun.until(() -> inbox().size() == 0);
        main.onBackPressed();
        AppRun.until(() -> home(main) != null && !home(main).binding().messagesBadgeTv.isShown());
    }

    /** The home, when it is the screen shown (else null). */
    private static CitizenshipRootFragment home(MainActivity main) {
        // Gives null for any other screen, so the polling lambdas can test home(main) != null
        // before using it.
        androidx.fragment.app.Fragment shown = AppRun.shown(main, R.id.mainContainerFL);
        return shown instanceof CitizenshipRootFragment ? (CitizenshipRootFragment) shown : null;
    }
}
