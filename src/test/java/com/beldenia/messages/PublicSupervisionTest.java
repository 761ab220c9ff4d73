/*
 * Drives the public-supervision message screens under Robolectric, starting from MainActivity.
 * MessagesRun opens the screen by its SUGGESTION title into a GardaLorTabFragment, whose
 * ViewPager2 holds the history list on page 0 and the send form on page 1. Tests act on views
 * through each fragment's binding and check results in two places: on screen, and in the
 * citizen_messages data of the StandInServer store, where a sent message is appended. Loads and
 * sends answer asynchronously, so each step is followed by AppRun.until or an idle before anything
 * is read.
 */
package com.beldenia.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.FragmentPlusMessagesHistoryBinding;
import app.ui.binding.NewGardaLorMessageBinding;
import app.ui.binding.PlusMessageDetailsBinding;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment;
import com.beldenia.ui.fragment.public_supervision.GardaLorTabFragment;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;
import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

/** 1888 (public supervision), opened as "ثبت پیشنهاد" (the classification is looked up first): send a message, my messages. */
@RunWith(RobolectricTestRunner.class)
public class PublicSupervisionTest {
    /**
     * Title the screen is opened by; every test passes it to MessagesRun.open and expects a
     * GardaLorTabFragment back.
     */
    private static final String SUGGESTION = "ثبت پیشنهاد";

    /**
     * JUnit runs this after each test, failed ones included, so leftover work is settled before
     * the next test starts.
     */
    @After
    public void settle() {
        AppRun.settle();
    }

    /**
     * Read afresh on each call, so a count taken before sending can be compared with a later read.
     */
    private static JsonArray messages() {
        return StandInServer.get().store().data("citizen_messages").getAsJsonArray("Messages");
    }

    @Test
    public void aSuggestionWithAPopularSubjectAndAnAddressIsSent() {
        MainActivity main = MessagesRun.main();
        GardaLorTabFragment tabs = MessagesRun.open(main, SUGGESTION, GardaLorTabFragment.class);
        // Opening by title must hand the tabs parent id 5, the value the classification lookup
        // yields.
        assertEquals(Long.valueOf(5), tabs.getParentId());
        NewGardaLorMessageFragment form = MessagesRun.page(tabs, NewGardaLorMessageFragment.class);
        // Subjects load asynchronously, and picking a subject before the list is filled would find
        // no row.
        AppRun.until(() -> !form.subjectCategories.isEmpty());
        NewGardaLorMessageBinding views = (NewGardaLorMessageBinding) form.getMainBinding();
        // Count before sending; the new message is expected at this index of the array afterwards.
        int before = messages().size();

        // The click on myLocationBtn comes before the subject row, which MessagesRun clicks once
        // it is shown; the chosen subject must then appear in subjectText.
        views.myLocationBtn.performClick();
        MessagesRun.clickRowWhenShown("سد معبر");
        assertEquals("سد معبر", views.subjectText.getText().toString());
        views.mapBtn.performClick();
        // Region, area and address are filled on the address form, and the address text must come
        // back into the form's locationText.
        MessagesRun.fillAddress(main, "تهران - منطقه ۱۲", "ناحیه ۱", "میدان بهارستان، ضلع شرقی");
        assertTrue(views.locationText.getText().toString().contains("میدان بهارستان، ضلع شرقی"));
        views.searchEt.setText("پیاده‌رو را برای عابران باز کنید");
        // categoryTv is the control that sends here, and it must be on screen before it is
        // clicked.
        AppRun.assertOnScreen(views.categoryTv);
        views.categoryTv.performClick();

        // Waits for exactly one new stored message; reading it at index before relies on sends
        // being appended at the end.
        AppRun.until(() -> messages().size() == before + 1);
        JsonObject sent = messages().get(before).getAsJsonObject();
        // The stored fields tie the send to the form: workspace Service1888, subject 222 for the
        // picked subject, region 12 from «تهران - منطقه ۱۲», and the typed body.
        assertEquals("Service1888", sent.get("Workspace").getAsString());
        assertEquals(222, sent.get("SubjectID").getAsLong());
        assertEquals(12, sent.get("RegionID").getAsLong());
        assertEquals("پیاده‌رو را برای عابران باز کنید", sent.get("Body").getAsString());
        AppRun.until(() -> MessagesRun.warning(main).equals("پیام شما با موفقیت ارسال شد"));
        // After a successful send the pager goes back to page 0, the history tab.
        AppRun.until(() -> ((ViewPager2) tabs.requireView().findViewById(R.id.viewPager)).getCurrentItem() == 0);
    }

    @Test
    public void tappingTheAddressLineOpensTheAddressForm() {
        MainActivity main = MessagesRun.main();
        GardaLorTabFragment tabs = MessagesRun.open(main, SUGGESTION, GardaLorTabFragment.class);
        NewGardaLorMessageFragment form = MessagesRun.page(tabs, NewGardaLorMessageFragment.class);
        ((NewGardaLorMessageBinding) form.getMainBinding()).addressTv.performClick();
        // Opening through addressTv instead of mapBtn must lead to the same address form and
        // return its text to locationText.
        MessagesRun.fillAddress(main, "تهران - منطقه ۱۲", "ناحیه ۱", "میدان بهارستان، ضلع شرقی");
        String shown = ((NewGardaLorMessageBinding) form.getMainBinding()).locationText.getText().toString();
        assertTrue(shown, shown.contains("میدان بهارستان، ضلع شرقی"));
    }

    @Test
    public void aNewRegionDropsTheAreaOfTheOldOne() {
        MainActivity main = MessagesRun.main();
        GardaLorTabFragment tabs = MessagesRun.open(main, SUGGESTION, GardaLorTabFragment.class);
        NewGardaLorMessageFragment form = MessagesRun.page(tabs, NewGardaLorMessageFragment.class);
        ((NewGardaLorMessageBinding) form.getMainBinding()).addressTv.performClick();
        // Waits until the address fragment has replaced the tabs in mainContainerFL before its
        // binding is read.
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof GardaLorAddressFragment);
        GardaLorAddressFragment address = (GardaLorAddressFragment) AppRun.shown(main, R.id.mainContainerFL);
        AddressFormBinding views = (AddressFormBinding) address.getMainBinding();
        // Regions must be loaded before the region row is picked; areas load only after a region
        // is chosen, hence the second wait.
        AppRun.until(() -> !address.regions.isEmpty());
        views.regionTv.performClick();
        MessagesRun.pick("تهران - منطقه ۱۲");
        AppRun.until(() -> !address.areas.isEmpty());
        views.areaTv.performClick();
        MessagesRun.pick("ناحیه ۱");
        // Switching to region 6 after area «ناحیه ۱» of region 12 was picked must reset the area
        // label to its «انتخاب کنید» prompt.
        views.regionTv.performClick();
        MessagesRun.pick("تهران - منطقه ۶");
        views.addressEdt.setText("میدان بهارستان، ضلع شرقی");
        views.nextBtn.performClick();
        // Gives the next click time to act before the checks that nothing moved on.
        AppRun.idle(300);
        // No area of region 6 was chosen, so the form stays open instead of passing on region 12's area.
        assertEquals("انتخاب کنید", views.areaTv.getText().toString());
        assertSame(address, AppRun.shown(main, R.id.mainContainerFL));
    }

    @Test
    public void aLongPressOnTheMapPlacesAMarkerWithItsPicture() {
        MainActivity main = MessagesRun.main();
        GardaLorTabFragment tabs = MessagesRun.open(main, SUGGESTION, GardaLorTabFragment.class);
        NewGardaLorMessageFragment form = MessagesRun.page(tabs, NewGardaLorMessageFragment.class);
        // The marker that a long press on mapView adds must carry a bitmap in its style, not only
        // a position.
        assertTrue(MessagesRun.markerOfALongPress(form, form.binding.mapView).getStyle().getBitmap() != null);
    }

    @Test
    public void myMessagesListOnlyThe1888MessagesAndOneOpens() {
        MainActivity main = MessagesRun.main();
        GardaLorTabFragment tabs = MessagesRun.open(main, SUGGESTION, GardaLorTabFragment.class);
        NewGardaLorMessageFragment form = MessagesRun.page(tabs, NewGardaLorMessageFragment.class);
        AppRun.until(() -> !form.subjectCategories.isEmpty());
        ((ViewPager2) tabs.requireView().findViewById(R.id.viewPager)).setCurrentItem(0, false);
        // Page 0 is selected without smooth scrolling, and the history fragment on it is then
        // fetched from the pager.
        PlusMessagesHistoryFragment history = MessagesRun.page(tabs, PlusMessagesHistoryFragment.class);
        RecyclerView list = ((FragmentPlusMessagesHistoryBinding) history.getMainBinding()).urbanMessagesRv;
        // Waits for an adapter with its first rows, then idles briefly so the count is read after
        // loading ends.
        AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AppRun.idle(100);
        // Three rows: the list holds only the 1888 workspace's messages, not every stored message.
        assertEquals(3, list.getAdapter().getItemCount());
        MessagesRun.clickRow(list, "ساخت و ساز غیرمجاز");
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof PlusMessageDetailsFragment);
        PlusMessageDetailsBinding details = (PlusMessageDetailsBinding)
                ((PlusMessageDetailsFragment) AppRun.shown(main, R.id.mainContainerFL)).getMainBinding();
        // The details page fills codeTv once it has loaded; 9001005 is the code the opened row's
        // message must show.
        AppRun.until(() -> "9001005".equals(details.codeTv.getText().toString()));
        // Back on the tabs, the form's subject sheet lists each subject once.
        main.onBackPressed();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) == tabs);
        ((ViewPager2) tabs.requireView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The pager must hand back the very form made earlier, so its subjectCategories already
        // hold a first load when its views are made again.
        assertEquals(form, MessagesRun.page(tabs, NewGardaLorMessageFragment.class));
        // Pending calls finish before the sheet is opened, so a repeated subject load would
        // already be in it.
        MessagesRun.awaitCalls();
        ((NewGardaLorMessageBinding) form.getMainBinding()).clearSearchIv.performClick();
        java.util.List<String> subjects = AppRun.texts(MessagesRun.lastDialog());
        // Each name is counted among the last dialog's texts; the whole list is the failure
        // message, so a duplicate is visible when the test fails.
        assertEquals(subjects.toString(), 1, java.util.Collections.frequency(subjects, "پیشنهاد شهری"));
        assertEquals(subjects.toString(), 1, java.util.Collections.frequency(subjects, "ایجاد پارک محله"));
        assertEquals(subjects.toString(), 1, java.util.Collections.frequency(subjects, "ایستگاه دوچرخه"));
    }
}
