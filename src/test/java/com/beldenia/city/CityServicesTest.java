/*
 * Drives the app's city-service screens under Robolectric. Each test starts from the home
 * activity, fires a product by its shown title and waits until the expected fragment fills the
 * main container. It then reads the texts its lists render. Lists are read by forcing a very tall
 * layout so every adapter position gets a bound view holder; listTexts, rowWith and lists share
 * this traversal. The main field is set only by open and later read by shown and by the
 * error-handler check, so open must run before shown.
 */
package com.beldenia.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.cemetry.DeceasedInformationFragment;
import com.beldenia.ui.fragment.cemetry.SearchDeceasedFragment;
import com.beldenia.ui.fragment.firestation.FireStationHistoryFragment;
import com.beldenia.ui.fragment.fruit_markets.ClassificationFragment;
import com.beldenia.ui.fragment.fruit_markets.NerkhnameFragment;
import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment;
import com.beldenia.ui.fragment.prepared_city.UrgentPhonesFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** City services: emergency phones, alert addresses, fire-station reports, cemetery search, fruit-market prices. */
@RunWith(RobolectricTestRunner.class)
public class CityServicesTest {

    /**
     * Activity of the current test; it is assigned only in open, so shown and the
     * networkErrorHandler checks need open to have run first.
     */
    MainActivity main;

    <T extends Fragment> T open(String product, Class<T> screen) {
        // Builds a fresh home activity, runs the product action for the given title on it, then
        // hands off to shown to wait for and return the requested screen.
        main = AppRun.home();
        ProductItemKt.performAction(product, main);
        return shown(screen);
    }

    <T extends Fragment> T shown(Class<T> screen) {
        // Polls because the fragment transaction completes asynchronously; without the wait the
        // cast below could meet another fragment and throw ClassCastException.
        AppRun.until(() -> screen.isInstance(AppRun.shown(main, R.id.mainContainerFL)));
        return screen.cast(AppRun.shown(main, R.id.mainContainerFL));
    }

    @Test
    public void emergencyNumbersAreListed() {
        UrgentPhonesFragment screen = open("تلفن\u200cهای اضطراری", UrgentPhonesFragment.class);
        // Waits for a number that only appears once the list has filled, then requires both the
        // name and its number among the row texts.
        AppRun.until(() -> listTexts(screen.requireView()).contains("125"));
        List<String> texts = listTexts(screen.requireView());
        assertTrue(texts.toString(), texts.contains("آتش\u200cنشانی") && texts.contains("115"));
    }

    @Test
    public void myAlertAddressesAreListed() {
        MyAddressesFragment screen = open("آدرس\u200cهای من (دریافت هشدار)", MyAddressesFragment.class);
        // Matching on the joined string accepts a label embedded in a longer row text, whereas
        // List.contains would need an exact whole text.
        AppRun.until(() -> listTexts(screen.requireView()).toString().contains("محل کار"));
        assertTrue(listTexts(screen.requireView()).toString().contains("خانه"));
    }

    @Test
    public void myFireStationReportsAreListed() {
        FireStationHistoryFragment screen = open("سوابق آتش\u200cنشانی", FireStationHistoryFragment.class);
        AppRun.until(() -> listTexts(screen.requireView()).contains("رسیدگی شد"));
        assertTrue(listTexts(screen.requireView()).contains("آتش\u200cسوزی"));
    }

    @Test
    public void aDeceasedPersonIsFoundByName() {
        SearchDeceasedFragment search = open("جستجوی متوفی", SearchDeceasedFragment.class);
        // Fills all three name fields before the click, and the click then replaces the search
        // screen with the results screen.
        search.getMainBinding().getFirstNameEt().setText("علی");
        search.getMainBinding().getLastNameEt().setText("محمدی");
        search.getMainBinding().getFatherNameEt().setText("رضا");
        search.getMainBinding().searchActionView.performClick();
        DeceasedInformationFragment results = shown(DeceasedInformationFragment.class);
        // Waits for the expected date, then requires that no row carries the other date.
        AppRun.until(() -> listTexts(results.requireView()).toString().contains("1401/07/05"));
        assertTrue(!listTexts(results.requireView()).toString().contains("1398/03/20"));
    }

    @Test
    public void aSearchWithoutANameIsAnsweredWithTheServersMessage() {
        SearchDeceasedFragment search = open("جستجوی متوفی", SearchDeceasedFragment.class);
        // Searches with every field left empty; the results screen still opens, and the message
        // arrives through the activity's networkErrorHandler rather than in the list.
        search.getMainBinding().searchActionView.performClick();
        shown(DeceasedInformationFragment.class);
        AppRun.until(() -> main.networkErrorHandler.isShowing());
        assertEquals("نام یا نام خانوادگی متوفی را وارد کنید.", main.networkErrorHandler.message);
    }

    @Test
    public void todaysPriceListOpensItsCategory() {
        NerkhnameFragment screen = open("نرخ\u200cنامه میادین میوه و تره\u200cبار", NerkhnameFragment.class);
        AppRun.until(() -> listTexts(screen.requireView()).contains("میوه"));
        // On a phone's screen the list has room for its rows.
        View top = screen.requireView().getRootView();
        // Lays out the whole window at a 1080 by 1920 phone size, replacing the 20000-pixel layout
        // listTexts just applied, so the category row must still be bound within a real viewport.
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 1920);
        assertTrue(AppRun.texts(screen.getMainBinding().recyclerView).contains("میوه"));
        // rowWith lays the list out tall again and returns the first row holding exactly this
        // text; clicking it should navigate to the classification screen.
        rowWith(screen.requireView(), "میوه").performClick();
        ClassificationFragment category = shown(ClassificationFragment.class);
        AppRun.until(() -> listTexts(category.requireView()).toString().contains("سیب قرمز"));
    }

    /** The texts of every row of every list under the view, laid out tall enough to hold them all. */
    static List<String> listTexts(View root) {
        // Collects texts from every RecyclerView that lists finds, in depth-first order. A
        // position with no bound holder after layout is skipped, so it contributes nothing instead
        // of failing.
        List<String> out = new ArrayList<>();
        for (RecyclerView list : lists(root)) {
            layOut(list);
            // The adapter null check runs on each iteration, so a list without an adapter yields
            // no texts.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null) out.addAll(AppRun.texts(holder.itemView));
            }
        }
        return out;
    }

    /**
     * Uses the same traversal as listTexts but stops at the first row whose texts include an exact
     * match. It throws AssertionError, failing the test, when no row in any list has one.
     */
    static View rowWith(View root, String text) {
        for (RecyclerView list : lists(root)) {
            layOut(list);
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && AppRun.texts(holder.itemView).contains(text)) return holder.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static void layOut(RecyclerView list) {
        // An exact 1080 by 20000 spec makes the recycler far taller than any fixture list, so it
        // binds a holder for every position; rows 100 pixels tall, for example, would leave room
        // for 200.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /**
     * Depth-first search that returns RecyclerViews in child order. It does not descend into a
     * RecyclerView, so lists nested inside rows are not returned separately.
     */
    static List<RecyclerView> lists(View view) {
        List<RecyclerView> out = new ArrayList<>();
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(lists(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
