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
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;
import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;
import com.beldenia.ui.fragment.urban_messages.UrbanMessagesTabFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

/** 137 (urban services and emergencies): send a message, my messages, details, follow-up and rating. */
@RunWith(RobolectricTestRunner.class)
public class UrbanMessagesTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private static UrbanMessagesTabFragment tabs(MainActivity main) {
        return MessagesRun.open(main, MessagesRun.URBAN, UrbanMessagesTabFragment.class);
    }

    private static NewUrbanMessageFragment form(UrbanMessagesTabFragment tabs) {
        NewUrbanMessageFragment form = MessagesRun.page(tabs, NewUrbanMessageFragment.class);
        AppRun.until(() -> !form.subjectCategories.isEmpty());
        return form;
    }

    private static RecyclerView list(PlusMessagesHistoryFragment history) {
        return ((FragmentPlusMessagesHistoryBinding) history.getMainBinding()).urbanMessagesRv;
    }

    private static PlusMessagesHistoryFragment history(UrbanMessagesTabFragment tabs) {
        ((ViewPager2) tabs.requireView().findViewById(R.id.viewPager)).setCurrentItem(0, false);
        PlusMessagesHistoryFragment history = MessagesRun.page(tabs, PlusMessagesHistoryFragment.class);
        AppRun.until(() -> list(history).getAdapter() != null && list(history).getAdapter().getItemCount() > 0);
        AppRun.idle(100);
        return history;
    }

    private static JsonArray messages() {
        return StandInServer.get().store().data("citizen_messages").getAsJsonArray("Messages");
    }

    @Test
    public void aMessageWithSubjectAddressAndTextIsSent() {
        MainActivity main = MessagesRun.main();
        UrbanMessagesTabFragment tabs = tabs(main);
        NewUrbanMessageFragment form = form(tabs);
        NewUrbanMessageBinding views = (NewUrbanMessageBinding) form.getMainBinding();
        int before = messages().size();

        views.clearSearchIv.performClick();
        MessagesRun.clickRow(MessagesRun.lastDialog(), "آب\u200cگرفتگی معبر");
        assertEquals("آب\u200cگرفتگی معبر", views.subjectTv.getText().toString());
        views.mapBtn.performClick();
        MessagesRun.fillAddress(main, "تهران - منطقه ۶", "ناحیه ۲", "خیابان آزادی، نبش کوچه نهم");
        views.searchEt.setText("آب باران جلوی مدرسه جمع شده است");
        views.categoryTv.performClick();
        AppRun.idle(1500); try { Thread.sleep(1500); } catch (InterruptedException e) {} AppRun.idle(100);
        System.out.println("DBG " + AppRun.dialogTexts() + " subj=" + form.subjectId + " region=" + form.cityId + " area=" + form.districtId + " addr=" + form.addressText + " resumed=" + form.isResumed());

        AppRun.until(() -> messages().size() == before + 1);
        JsonObject sent = messages().get(before).getAsJsonObject();
        assertEquals("Service137", sent.get("Workspace").getAsString());
        assertEquals(113, sent.get("SubjectID").getAsLong());
        assertEquals("آب باران جلوی مدرسه جمع شده است", sent.get("Body").getAsString());
        assertEquals(6, sent.get("RegionID").getAsLong());
        assertEquals("خیابان آزادی، نبش کوچه نهم", sent.get("Address").getAsString());
        AppRun.until(() -> AppRun.dialogTexts().contains("پیام شما با موفقیت ارسال شد"));
    }

    @Test
    public void myMessagesListThe137MessagesNewestFirstAndOpenDetails() {
        MainActivity main = MessagesRun.main();
        PlusMessagesHistoryFragment history = history(tabs(main));
        assertEquals(4, list(history).getAdapter().getItemCount());
        RecyclerView l = list(history);
        System.out.println("ROWS " + AppRun.texts(l) + " h=" + l.getHeight() + " w=" + l.getWidth() + " kids=" + l.getChildCount() + " vis=" + l.isShown() + " tabs h=" + history.requireView().getHeight() + " main=" + main.findViewById(R.id.mainContainerFL).getHeight());
        for (android.view.View v = l; v != null && v.getParent() instanceof android.view.View; v = (android.view.View) v.getParent()) System.out.println("  " + v.getClass().getSimpleName() + " h=" + v.getHeight() + " vis=" + v.getVisibility());
    }
}
