/*
 * Drives the home tab of MainActivity under Robolectric against StandInServer and checks two
 * things: the header's date, air-quality, weather, wallet and unread-badge views fill in, and the
 * frequent-services grid opens, reorders, removes and gains services. setUp prepares the process
 * state and a saved session for each test. home() then builds and shows the activity, waits for
 * CitizenshipRootFragment and returns its binding. The views fill in asynchronously, so the checks
 * poll with AppRun.until. Expected values come from the same StandInServer store the app loads
 * from, so the tests follow the seeded data rather than fixed copies.
 */
package com.beldenia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.view.View;
import app.adapter.ChosenProductsAdapter;
import app.caller.ViewFinder;
import app.ui.binding.CitizenshipLayoutBinding;
import com.beldenia.R;
import com.beldenia.shell.ShellTest;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.ChooseProductsFragment;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** The home tab (CitizenshipRootFragment): its header figures and the frequent-services grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeTest {
    private Context context;
    private MainActivity main;

    @Before
    public void setUp() {
        // AppRun.start supplies the context that the session below is saved under.
        context = AppRun.start();
        app.prefs.PreferenceStore.instance = null; // kept by the app for its one process; each test has a new one
        AppRun.reseed("core");
        AppRun.saveSession(context, AppRun.MOBILE);
    }

    /**
     * setup() and visible() carry the activity through creation, start and resume, and attach it
     * to a window. The fragment in mainContainerFL arrives asynchronously, so this polls until the
     * home fragment is shown and only then reads its binding. The activity is kept in main for the
     * tests that query it later.
     */
    private CitizenshipLayoutBinding home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof CitizenshipRootFragment);
        return ((CitizenshipRootFragment) AppRun.shown(main, R.id.mainContainerFL)).binding();
    }

    /** What the pull gesture ends in: the layout's refresh listener is told. */
    private static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly,
        // which is where a real drag ends. If the library renames that field, getDeclaredField
        // throws NoSuchFieldException.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Flattens a view tree depth-first, with each parent listed before its children and the root
     * first. It is used to search every TextView under the chooser.
     */
    private static List<View> views(View view) {
        List<View> out = new java.util.ArrayList<>();
        out.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(views(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Casts without checking, so a view that is not a TextView throws ClassCastException.
     */
    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void theHomeShowsTodaysPersianDate() {
        CitizenshipLayoutBinding home = home();
        // Polls until dateTv has text, so the comparison does not run before the fragment fills
        // it.
        AppRun.until(() -> home.dateTv.length() > 0);
        // Builds the expected date with ICU's Persian calendar in the Tehran zone. MONTH is
        // zero-based, hence the +1. With Locale.ROOT the digits stay ASCII, so the first day of
        // the first month of 1403 formats as 1403/01/01.
        Calendar persian = Calendar.getInstance(android.icu.util.TimeZone.getTimeZone("Asia/Tehran"), new ULocale("fa_IR@calendar=persian"));
        persian.setTimeInMillis(System.currentTimeMillis());
        assertEquals(String.format(Locale.ROOT, "%04d/%02d/%02d", persian.get(Calendar.YEAR), persian.get(Calendar.MONTH) + 1,
                persian.get(Calendar.DAY_OF_MONTH)), text(home.dateTv));
    }

    @Test
    public void theHomeShowsTheAirQualityIndexAndItsBand() {
        CitizenshipLayoutBinding home = home();
        AppRun.until(() -> home.aqiValueTv.length() > 0);
        int index = Integer.parseInt(text(home.aqiValueTv));
        String band = null;
        // Takes the first band in stored order whose Max is at or above the index; the band ==
        // null check stops later matches from overwriting it. With bands capped at 50 and 100, an
        // index of 73 skips the first band and takes the second's Description. If no band fits,
        // band stays null and the assertion expects null.
        for (com.google.gson.JsonElement e : StandInServer.get().store().list("home", "AqiBands")) {
            if (band == null && index <= e.getAsJsonObject().get("Max").getAsInt()) band = e.getAsJsonObject().get("Description").getAsString();
        }
        assertEquals(band, text(home.aqiDescriptionTv));
    }

    @Test
    public void theHomeShowsTheWeather() {
        CitizenshipLayoutBinding home = home();
        AppRun.until(() -> home.temperatureTv.length() > 0);
        // Uses the first Weather entry's Current object; the temperature view shows its value with
        // a degree sign appended.
        JsonObject current = StandInServer.get().store().list("home", "Weather").get(0).getAsJsonObject().getAsJsonObject("Current");
        assertEquals(current.get("Temperature").getAsString() + "°", text(home.temperatureTv));
        assertEquals(current.get("Description").getAsString(), text(home.weatherDescriptionTv));
        // Only checks that an icon drawable was set, not which one.
        assertNotNull(home.weatherIv.getDrawable());
    }

    @Test
    public void theHomeShowsTheWalletBalanceAndPullToRefreshReloadsIt() throws Exception {
        // Sets the balance before the activity is built, so the first load shows 123000.
        AppRun.wallet(AppRun.MOBILE, 123000);
        CitizenshipLayoutBinding home = home();
        // Matches by contains, so text around the amount is allowed, but the digits must appear
        // ungrouped.
        AppRun.until(() -> text(home.creditAmountTv).contains("123000"));
        // Changes the stored balance after 123000 is on screen. Only a reload, triggered by the
        // refresh on the next line, can bring 456000 into the view.
        AppRun.wallet(AppRun.MOBILE, 456000);
        pullToRefresh(home.swipeRefreshLayout);
        AppRun.until(() -> text(home.creditAmountTv).contains("456000"));
    }

    @Test
    public void theUnreadBadgeShowsWhileMessagesAreUnread() {
        CitizenshipLayoutBinding home = home();
        // The badge's visibility is set after the unread messages are fetched, hence the wait.
        AppRun.until(() -> home.messagesBadgeTv.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theHeaderBannerShowsThePagesHeaderImage() {
        CitizenshipLayoutBinding home = home();
        // The banner image loads asynchronously, so the test waits until a drawable is set.
        AppRun.until(() -> home.mainBannerIv.getDrawable() != null);
    }

    @Test
    public void aFrequentServiceOpensItsScreen() {
        CitizenshipLayoutBinding home = home();
        // Gives the grid's adapter time to bind its rows before a tile is clicked or read by
        // index.
        AppRun.idle(500);
        // The label must match the app's string exactly, including the U+200C zero-width
        // non-joiner inside it.
        ShellTest.click(home.repetitiveServicesRv, "سوابق آتش\u200cنشانی");
        // Compares the simple class name as a string, so the target fragment class need not be
        // imported.
        AppRun.until(() -> "FireStationHistoryFragment".equals(AppRun.shown(main, R.id.mainContainerFL).getClass().getSimpleName()));
    }

    @Test
    public void reorderingMovesAServiceAndIsSavedAndBackEndsIt() {
        CitizenshipLayoutBinding home = home();
        AppRun.idle(500);
        // The service order read through ViewFinder before and after the move is what the
        // assertions compare.
        List<String> before = ViewFinder.getRepetitiveServices(main);
        // A long press on the first tile switches the adapter into reordering mode, which the next
        // line asserts.
        home.repetitiveServicesRv.getChildAt(0).performLongClick();
        ChosenProductsAdapter adapter = (ChosenProductsAdapter) home.repetitiveServicesRv.getAdapter();
        assertTrue(adapter.isReordering);
        // The move acts like a remove followed by an insert: with A,B,C,D, moving 0 to 2 gives
        // B,C,A,D. The old first item therefore sits at 2 and the old second at 0.
        adapter.onItemMoved(0, 2);
        List<String> after = ViewFinder.getRepetitiveServices(main);
        assertEquals(before.get(0), after.get(2));
        assertEquals(before.get(1), after.get(0));
        // While reordering, back ends the mode instead of leaving the screen, so the home fragment
        // is still the one shown.
        main.onBackPressed();
        assertFalse(adapter.isReordering);
        assertTrue(AppRun.shown(main, R.id.mainContainerFL) instanceof CitizenshipRootFragment);
    }

    @Test
    public void inReorderingTheRedIconRemovesAService() {
        CitizenshipLayoutBinding home = home();
        AppRun.idle(500);
        // Reads the service at index 2, the same position whose child view's red icon is clicked
        // below. A child index matches the item index only while the grid is unscrolled.
        String first = ViewFinder.getRepetitiveServices(main).get(2);
        home.repetitiveServicesRv.getChildAt(0).performLongClick();
        // The long press above enters reordering, the mode in which this icon removes its tile.
        home.repetitiveServicesRv.getChildAt(2).findViewById(R.id.addRedIv).performClick();
        assertFalse(ViewFinder.getRepetitiveServices(main).contains(first));
        // Checks both the list read through ViewFinder and the adapter's items, so the removal
        // must reach both.
        assertFalse(((ChosenProductsAdapter) home.repetitiveServicesRv.getAdapter()).items.contains(first));
    }

    @Test
    public void aServiceChosenInTheChooserJoinsTheGrid() {
        CitizenshipLayoutBinding home = home();
        String metroMap = "نقشه خطوط مترو"; // under «مترو», the last category
        assertFalse(ViewFinder.getRepetitiveServices(main).contains(metroMap));
        // Opens ChooseProductsFragment in the same container, replacing the home fragment until
        // confirm.
        home.chooseServicesTv.performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof ChooseProductsFragment);
        View chooser = AppRun.shown(main, R.id.mainContainerFL).requireView();
        androidx.recyclerview.widget.RecyclerView categories = chooser.findViewById(R.id.chooseCategoryRv);
        // A RecyclerView creates views only for on-screen positions, so it scrolls to the last
        // category to bind that category's rows.
        categories.scrollToPosition(categories.getAdapter().getItemCount() - 1);
        AppRun.until(() -> AppRun.texts(chooser).contains(metroMap));
        assertTrue(AppRun.texts(chooser).contains("مترو"));
        View row = chooser;
        // Keeps the parent of the last TextView whose text equals the label. If nothing matches,
        // row stays the chooser view itself.
        for (View v : views(chooser)) if (v instanceof android.widget.TextView && metroMap.contentEquals(((android.widget.TextView) v).getText())) row = (View) v.getParent();
        row.performClick(); // the row, not its checkbox
        // Clicking the row must toggle its productCb checkbox.
        assertTrue(((android.widget.CheckBox) row.findViewById(R.id.productCb)).isChecked());
        chooser.findViewById(R.id.confirmBtn).performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof CitizenshipRootFragment);
        // Lets the home grid rebind after the chooser closes before the saved list is read.
        AppRun.idle(500);
        assertTrue(ViewFinder.getRepetitiveServices(main).contains(metroMap));
        // Fetches the binding again after returning, since the fragment now shown may hold a new
        // view, and checks that its adapter holds the chosen service.
        CitizenshipLayoutBinding again = ((CitizenshipRootFragment) AppRun.shown(main, R.id.mainContainerFL)).binding();
        assertTrue(((ChosenProductsAdapter) again.repetitiveServicesRv.getAdapter()).items.contains(metroMap));
    }
}
