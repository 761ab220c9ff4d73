/*
 * Exercises the 137 urban-messages screens under Robolectric on a fixed 411×891 dp screen.
 * UrbanMessagesTabFragment holds a ViewPager2 whose page 0 is the history list and page 1 the send
 * form. Private helpers chain the path tabs, then form or history, then details, then the
 * follow-up or rating form; each one waits until its fragment is shown or its data has loaded, so
 * a test can start deep in the flow with a single call. Outcomes are checked on screen and in the
 * citizen_messages data of StandInServer, looked up by message id for follow-ups and ratings.
 */
package com.beldenia.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.FragmentPlusMessagesHistoryBinding;
import app.ui.binding.NewUrbanMessageBinding;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import app.ui.binding.PlusMessageDetailsBinding;
import app.ui.binding.SubmitCommentBinding;
import com.beldenia.databinding.FragmentFollowUpBinding;
import com.beldenia.ui.fragment.public_supervision.FollowUpFragment;
import com.beldenia.ui.fragment.public_supervision.SubmitCommentFragment;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;
import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;
import com.beldenia.ui.fragment.urban_messages.UrbanMessagesTabFragment;
import com.google.gson.JsonArray;
import datepicker.PersianDate;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInServer;

/** 137 (urban services and emergencies): send a message, my messages, details, follow-up and rating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UrbanMessagesTest {

    /**
     * Runs after every test, passed or failed, so nothing left over from one test reaches the
     * next.
     */
    @After
    public void settle() {
        AppRun.settle();
    }

    private static UrbanMessagesTabFragment tabs(MainActivity main) {
        // Opens the urban tabs by the MessagesRun.URBAN title; every test starts here.
        return MessagesRun.open(main, MessagesRun.URBAN, UrbanMessagesTabFragment.class);
    }

    private static NewUrbanMessageFragment form(UrbanMessagesTabFragment tabs) {
        // Returns the form only once its subjects are loaded, so callers can pick a subject at
        // once.
        NewUrbanMessageFragment form = MessagesRun.page(tabs, NewUrbanMessageFragment.class);
        AppRun.until(() -> !form.subjectCategories.isEmpty());
        return form;
    }

    private static RecyclerView list(PlusMessagesHistoryFragment history) {
        // Read through the binding on every call and never stored in a field.
        return ((FragmentPlusMessagesHistoryBinding) history.getMainBinding()).urbanMessagesRv;
    }

    private static PlusMessagesHistoryFragment history(UrbanMessagesTabFragment tabs) {
        ((ViewPager2) tabs.requireView().findViewById(R.id.viewPager)).setCurrentItem(0, false);
        // Switches to page 0 and waits until the list has an adapter with rows. It is also used to
        // come back to the history after other pages, and it returns the same fragment instance
        // while the pager keeps it.
        PlusMessagesHistoryFragment history = MessagesRun.page(tabs, PlusMessagesHistoryFragment.class);
        AppRun.until(() -> list(history).getAdapter() != null && list(history).getAdapter().getItemCount() > 0);
        AppRun.idle(100);
        return history;
    }

    private static JsonArray messages() {
        // Re-read on each call, so the count taken before a send can be compared with the array
        // afterwards.
        return StandInServer.get().store().data("citizen_messages").getAsJsonArray("Messages");
    }

    @Test
    public void aMessageWithSubjectAddressAndTextIsSent() {
        MainActivity main = MessagesRun.main();
        UrbanMessagesTabFragment tabs = tabs(main);
        NewUrbanMessageFragment form = form(tabs);
        NewUrbanMessageBinding views = (NewUrbanMessageBinding) form.getMainBinding();
        // Stored count before sending; the new message must appear at this index.
        int before = messages().size();

        // The click on clearSearchIv brings up the subject sheet, and the row is clicked in the
        // last dialog shown.
        views.clearSearchIv.performClick();
        MessagesRun.clickRow(MessagesRun.lastDialog(), "آب\u200cگرفتگی معبر");
        assertEquals("آب\u200cگرفتگی معبر", views.subjectText.getText().toString());
        // Choosing a subject also sets subjectTv to the «انتخاب عکس از گالری» text.
        assertEquals("انتخاب عکس از گالری", views.subjectTv.getText().toString());
        views.mapBtn.performClick();
        MessagesRun.fillAddress(main, "تهران - منطقه ۶", "ناحیه ۲", "خیابان آزادی، نبش کوچه نهم");
        assertTrue(views.addressTv.getText().toString().contains("خیابان آزادی، نبش کوچه نهم"));
        views.searchEt.setText("آب باران جلوی مدرسه جمع شده است");
        AppRun.assertOnScreen(views.categoryTv);
        // categoryTv sends the message, and it must be on screen before the click.
        views.categoryTv.performClick();
        AppRun.until(() -> messages().size() == before + 1);
        JsonObject sent = messages().get(before).getAsJsonObject();
        assertEquals("Service137", sent.get("Workspace").getAsString());
        // The store must hold workspace Service137, subject 113 for the picked subject, region 6
        // from «تهران - منطقه ۶», the typed body, and the address exactly as entered.
        assertEquals(113, sent.get("SubjectID").getAsLong());
        assertEquals("آب باران جلوی مدرسه جمع شده است", sent.get("Body").getAsString());
        assertEquals(6, sent.get("RegionID").getAsLong());
        assertEquals("خیابان آزادی، نبش کوچه نهم", sent.get("Address").getAsString());
        AppRun.until(() -> MessagesRun.warning(main).equals("پیام شما با موفقیت ارسال شد"));
        // A completed send shows the success warning and moves the pager back to page 0.
        AppRun.until(() -> ((ViewPager2) tabs.requireView().findViewById(R.id.viewPager)).getCurrentItem() == 0);
    }

    @Test
    public void tappingTheAddressLineOpensTheAddressForm() {
        MainActivity main = MessagesRun.main();
        NewUrbanMessageFragment form = form(tabs(main));
        ((NewUrbanMessageBinding) form.getMainBinding()).addressTv.performClick();
        // addressTv opens the address form just as mapBtn does, and the typed address comes back
        // into addressTv itself.
        MessagesRun.fillAddress(main, "تهران - منطقه ۶", "ناحیه ۲", "خیابان آزادی، نبش کوچه نهم");
        String shown = ((NewUrbanMessageBinding) form.getMainBinding()).addressTv.getText().toString();
        assertTrue(shown, shown.contains("خیابان آزادی، نبش کوچه نهم"));
    }

    @Test
    public void aLongPressOnTheMapPlacesAMarkerWithItsPicture() {
        NewUrbanMessageFragment form = form(tabs(MessagesRun.main()));
        // A long press on the form's mapView must add a marker whose style holds a bitmap.
        assertTrue(MessagesRun.markerOfALongPress(form, form.binding.mapView).getStyle().getBitmap() != null);
    }

    @Test
    public void aMessageWithoutSubjectIsAnsweredWithTheServicesMessage() {
        MainActivity main = MessagesRun.main();
        NewUrbanMessageFragment form = form(tabs(main));
        NewUrbanMessageBinding views = (NewUrbanMessageBinding) form.getMainBinding();
        int before = messages().size();
        // The message has body text but no subject, so the send must be refused before anything is
        // stored.
        views.searchEt.setText("بدون موضوع");
        // The idle lets the typed text be taken up before the send control is clicked.
        AppRun.idle(50);
        AppRun.assertOnScreen(views.categoryTv);
        views.categoryTv.performClick();
        // The refusal comes as a dialog containing «موضوع پیام انتخاب نشده است.», and the stored
        // count must stay unchanged.
        AppRun.until(() -> AppRun.dialogTexts().contains("موضوع پیام انتخاب نشده است."));
        assertEquals(before, messages().size());
    }

    @Test
    public void aPeriodWhoseEndIsPickedFirstListsOnlyItsMessages() {
        PlusMessagesHistoryFragment history = history(tabs(MessagesRun.main()));
        // The end comes before the start the picker opens at, so it is refused until the start is picked.
        history.toDatePicker.select(new PersianDate(1402, 11, 30));
        // Once the start 1402/11/10 is picked after the end 1402/11/30, the period is valid and
        // the list reloads.
        history.fromDatePicker.select(new PersianDate(1402, 11, 10));
        AppRun.until(() -> list(history).getAdapter().getItemCount() > 0);
        AppRun.idle(100);
        // Only one message falls between 1402/11/10 and 1402/11/30, so the list must shrink from
        // the four rows it shows unfiltered to one.
        assertEquals(1, list(history).getAdapter().getItemCount());
    }

    private static PlusMessageDetailsFragment details(MainActivity main, String subject) {
        // Shortcut that opens the tabs, goes to the history page and opens the row with the given
        // subject.
        return details(main, history(tabs(main)), subject);
    }

    private static PlusMessageDetailsFragment details(MainActivity main, PlusMessagesHistoryFragment history, String subject) {
        // Clicks the row with the subject, waits for the details fragment in mainContainerFL, then
        // waits until codeTv is filled, which marks the details as loaded.
        MessagesRun.clickRow(list(history), subject);
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof PlusMessageDetailsFragment);
        PlusMessageDetailsFragment details = (PlusMessageDetailsFragment) AppRun.shown(main, R.id.mainContainerFL);
        PlusMessageDetailsBinding views = (PlusMessageDetailsBinding) details.getMainBinding();
        AppRun.until(() -> views.codeTv.getText().length() > 0);
        return details;
    }

    @Test
    public void myMessagesListNewestFirstAndOneOpensWithItsDetailsAndAttachments() {
        MainActivity main = MessagesRun.main();
        UrbanMessagesTabFragment tabs = tabs(main);
        NewUrbanMessageFragment form = form(tabs);
        PlusMessagesHistoryFragment history = history(tabs);
        // Four rows, and the first child shows code 9001004, so the newest message leads the list.
        assertEquals(4, list(history).getAdapter().getItemCount());
        assertTrue(AppRun.texts(list(history).getChildAt(0)).contains("کد پیام: 9001004"));
        PlusMessageDetailsFragment details = details(main, history, "آب\u200cگرفتگی معبر");
        // Going back through the activity must return to the same tabs instance.
        details.requireActivity().onBackPressed();
        // Back on the same tabs, the history page shows the rows it had.
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) == tabs);
        // history(tabs) must hand back the very fragment opened earlier, not a new one.
        assertEquals(history, history(tabs));
        assertEquals(4, list(history).getAdapter().getItemCount());
        // The kept form, its views made again, lists each subject once.
        ((ViewPager2) tabs.requireView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertEquals(form, MessagesRun.page(tabs, NewUrbanMessageFragment.class));
        // Pending calls finish before the sheet opens, so a repeated subject load would already
        // show in it.
        MessagesRun.awaitCalls();
        ((NewUrbanMessageBinding) form.getMainBinding()).clearSearchIv.performClick();
        java.util.List<String> subjects = AppRun.texts(MessagesRun.lastDialog());
        // The list's text is the failure message, so a duplicated subject is visible when the test
        // fails.
        assertEquals(subjects.toString(), 1, java.util.Collections.frequency(subjects, "آب\u200cگرفتگی معبر"));
        // Returns to page 0 and waits for rows again before the next row is clicked.
        history(tabs);
        details = details(main, history, "خاموشی چراغ معابر");
        PlusMessageDetailsBinding views = (PlusMessageDetailsBinding) details.getMainBinding();
        // The details for «خاموشی چراغ معابر» must show code 9001003 and its subject group.
        assertEquals("9001003", views.codeTv.getText().toString());
        assertEquals("روشنایی و فضای سبز", views.subjectGroupTv.getText().toString());
        // Copied into an effectively final local so the lambda below can read it, since details is
        // reassigned above.
        PlusMessageDetailsFragment shown = details;
        // Attachments arrive after the details have loaded, and exactly one is expected.
        AppRun.until(() -> shown.attachments.size() == 1);
    }

    @Test
    public void aFollowUpIsRecordedAndAnEmptyOneIsRefused() {
        MainActivity main = MessagesRun.main();
        PlusMessageDetailsFragment details = details(main, "جمع\u200cآوری نشدن زباله");
        ((PlusMessageDetailsBinding) details.getMainBinding()).submitCommentBtn.performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof FollowUpFragment);
        FollowUpFragment followUp = (FollowUpFragment) AppRun.shown(main, R.id.mainContainerFL);
        FragmentFollowUpBinding views = (FragmentFollowUpBinding) followUp.getMainBinding();
        // Submitting with an empty comment must warn and store no pursuit on message 9001002.
        views.submitFollowUpBtn.performClick();
        assertEquals("لطفا نظر خود را بنویسید", MessagesRun.warning(main));
        assertEquals(0, MessagesRun.message(9001002).getAsJsonArray("Pursuits").size());
        views.commentEt.setText("هنوز زباله‌ها جمع نشده است");
        views.submitFollowUpBtn.performClick();
        // Once text is entered, the same button records one pursuit holding the typed comment.
        AppRun.until(() -> MessagesRun.message(9001002).getAsJsonArray("Pursuits").size() == 1);
        assertEquals("هنوز زباله‌ها جمع نشده است",
                MessagesRun.message(9001002).getAsJsonArray("Pursuits").get(0).getAsJsonObject().get("Comment").getAsString());
    }

    @Test
    public void theHandlingIsRatedWithStatusScoresAndComment() {
        MainActivity main = MessagesRun.main();
        // Opens the rating form for the message shown as «خاموشی چراغ معابر», whose id 9001003 is
        // checked at the end.
        SubmitCommentFragment rating = ratingForm(main, "خاموشی چراغ معابر");
        SubmitCommentBinding views = (SubmitCommentBinding) rating.getMainBinding();
        // The list starts with its "انتخاب کنید" entry; then the 137 statuses: رسیدگی شد, رسیدگی نشد.
        AppRun.until(() -> rating.statusList.size() == 3);
        // Index 1 is the first status after the prompt entry. It must be stored as StatusID 1,
        // with Quality 4 and Speed 2 from the two bars.
        views.statusSpinner.setSelection(1);
        views.scoreRating.setRating(4);
        views.serviceRating.setRating(2);
        views.commentEt.setText("دیر رسیدگی شد");
        // The idle lets the typed comment and the ratings be taken up before submitting.
        AppRun.idle(50);
        views.submitButton.performClick();
        assertFeedBack(9001003, 1, 4, 2, "دیر رسیدگی شد");
    }

    @Test
    public void aMessageNotHandledIsRatedWithTheBarsAtZero() {
        MainActivity main = MessagesRun.main();
        SubmitCommentFragment rating = ratingForm(main, "جمع\u200cآوری نشدن زباله");
        SubmitCommentBinding views = (SubmitCommentBinding) rating.getMainBinding();
        AppRun.until(() -> rating.statusList.size() == 3);
        // Finds the index of «رسیدگی نشد» by name instead of assuming its position in the list.
        int notHandled = -1;
        for (int i = 0; i < rating.statusList.size(); i++) {
            if (rating.statusList.get(i).getName().equals("رسیدگی نشد")) notHandled = i;
        }
        AppRun.assertOnScreen(views.statusSpinner);
        // The idle after the selection lets it take effect before the bars and their labels are
        // read.
        views.statusSpinner.setSelection(notHandled);
        AppRun.idle(50);
        // No satisfaction: both bars stand at 0 and take no stars.
        assertTrue(views.scoreRating.isIndicator() && views.serviceRating.isIndicator());
        assertEquals("0", views.scoreRatingTv.getText().toString());
        assertEquals("0", views.serviceRatingTv.getText().toString());
        AppRun.assertOnScreen(views.commentEt);
        views.commentEt.setText("زباله\u200cها هنوز جمع نشده است");
        AppRun.assertOnScreen(views.submitButton);
        views.submitButton.performClick();
        // In both rating tests the stored StatusID equals the picked index (1 before, 2 here), and
        // the bars are stored as 0.
        assertFeedBack(9001002, 2, 0, 0, "زباله\u200cها هنوز جمع نشده است");
        // The success warning is awaited after the rating has been stored.
        AppRun.until(() -> MessagesRun.warning(main).equals("نظر شما با موفقیت ثبت شد."));
    }

    /** The rating form, opened from the message's details by «ثبت نظر», on screen when tapped. */
    private static SubmitCommentFragment ratingForm(MainActivity main, String subject) {
        // In these screens followupBtn opens SubmitCommentFragment, while submitCommentBtn, used
        // in the follow-up test, opens FollowUpFragment.
        PlusMessageDetailsBinding page = (PlusMessageDetailsBinding) details(main, subject).getMainBinding();
        AppRun.assertOnScreen(page.followupBtn);
        page.followupBtn.performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof SubmitCommentFragment);
        return (SubmitCommentFragment) AppRun.shown(main, R.id.mainContainerFL);
    }

    /** Waits for the message's one stored rating and checks its status, stars and comment. */
    private static void assertFeedBack(long messageId, long status, long quality, long speed, String comment) {
        AppRun.until(() -> MessagesRun.message(messageId).getAsJsonArray("FeedBacks").size() == 1);
        // Fields are compared as longs, so setRating(4) must arrive as Quality 4 exactly.
        JsonObject feedBack = MessagesRun.message(messageId).getAsJsonArray("FeedBacks").get(0).getAsJsonObject();
        assertEquals(status, feedBack.get("StatusID").getAsLong());
        assertEquals(quality, feedBack.get("Quality").getAsLong());
        assertEquals(speed, feedBack.get("Speed").getAsLong());
        assertEquals(comment, feedBack.get("Comment").getAsString());
    }
}
