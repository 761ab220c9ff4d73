/*
 * Checks navigation from the city, vehicle and estate tabs, from the service router and from
 * banner links in MainActivity under Robolectric. setUp saves a session, builds the activity and
 * waits for the home fragment. shown() reports the fragment in mainContainerFL by its simple class
 * name, so every check compares screen names as strings. open() walks from tab to category sheet
 * to service by clicking visible labels. The router and banner tests call
 * ProductItemKt.performAction and BannerClickListener directly and read either the resulting
 * fragment or the next started Intent.
 */
package com.beldenia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.media.BannerClickListener;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.model.api.BannerX;
import com.beldenia.shell.ShellTest;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The city, vehicle and estate tabs with their category sheets, the service router and the banners' links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RootTabsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Context context = AppRun.start();
        AppRun.saveSession(context, AppRun.MOBILE);
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof CitizenshipRootFragment);
    }

    private String shown() {
        Fragment fragment = AppRun.shown(main, R.id.mainContainerFL);
        // Returns null while the container is empty, so comparisons against expected names fail
        // rather than throw.
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }

    /** Opens a tab, a category of it and a service of the category's sheet; returns the screen that opened. */
    private String open(String tab, String rootScreen, String category, String service) {
        ShellTest.click(AppRun.shown(main, R.id.mainContainerFL).requireView(), tab);
        // The tab switch is asynchronous; rootScreen.equals(shown()) tolerates the null that
        // shown() returns in the meantime.
        AppRun.until(() -> rootScreen.equals(shown()));
        ShellTest.click(AppRun.shown(main, R.id.mainContainerFL).requireView(), category);
        // The category opens a Dialog-based sheet. ShadowDialog tracks the latest dialog shown,
        // and the service label is searched in that dialog's decor view.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ShellTest.click(sheet.getWindow().getDecorView(), service);
        // Uses a fixed idle rather than polling, so the returned name is whatever is shown after
        // 500 ms.
        AppRun.idle(500);
        return shown();
    }

    @Test
    public void theCityTabsCategorySheetOpensAService() {
        assertEquals("TaxiLineRentalFragment", open("شهر من", "MyCityRootFragment", "تاکسی", "کرایه خطوط تاکسی"));
    }

    @Test
    public void theVehicleTabsCategorySheetOpensAService() {
        assertEquals("TrafficFinesHistoryFragment", open("خودرو من", "MyVehicleRootFragment", "خلافی", "سوابق خلافی"));
    }

    @Test
    public void theEstateTabsCategorySheetOpensAService() {
        // In this tab the category and its service carry the same label.
        assertEquals("MyEstateFragment", open("ملک من", "MyEstateRootFragment", "املاک من", "املاک من"));
    }

    @Test
    public void theRouterOpensEachServicesScreen() {
        // LinkedHashMap keeps insertion order, so the services open one after another without
        // going back home in between. Each key is passed as the assertion message, so a failure
        // names the service.
        Map<String, String> table = new LinkedHashMap<>();
        table.put("سوابق آتش\u200cنشانی", "FireStationHistoryFragment");
        table.put("آتش\u200cنشانی", "SelectReportTypeFragment");
        table.put("جستجوی متوفی", "SearchDeceasedFragment");
        table.put("تلفن\u200cهای اضطراری", "UrgentPhonesFragment");
        table.put("نقشه خطوط مترو", "MetroLinesFragment");
        table.put("خودرو من", "MyVehicleFragment");
        table.put("عوارض خودرو", "AnnualTollFragment");
        table.put("سوابق پارک حاشیه\u200cای", "ParkoMeterFragment");
        table.put("رزرو معاینه فنی", "TechnicalInspectionTermsFragment");
        table.put("درخواست باربرگ", "PackageDetailsFragment");
        table.put("خلافی خودرو", "TrafficFinesFragment");
        table.put("املاک من", "MyEstateFragment");
        for (Map.Entry<String, String> row : table.entrySet()) {
            ProductItemKt.performAction(row.getKey(), main);
            AppRun.idle(300);
            assertEquals(row.getKey(), row.getValue(), shown());
        }
        // This label leaves the fragment unchanged and starts an outside activity instead.
        // getNextStartedActivity takes that intent, which must be ACTION_VIEW with an address
        // starting with http, covering https as well.
        ProductItemKt.performAction("نقشه تهران", main);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("http"));
    }

    @Test
    public void aBannersLinkOpensItsScreenOrTheDialer() {
        // banners is keyed by the root fragment's full class name; get(0) takes the city tab's
        // first banner list.
        List<BannerX> city = main.banners.get("com.beldenia.ui.fragment.roots.MyCityRootFragment").get(0);
        for (int i = 0; i < city.size(); i++) {
            String link = city.get(i).getLink();
            // Banners with no link do nothing on click, so they are skipped.
            if (link == null) continue;
            new BannerClickListener(city, i, main).onClick(null);
            AppRun.idle(300);
            // A fragment: link ends in a class name. The part after the last dot is the expected
            // screen, so fragment:a.b.FooFragment expects FooFragment.
            if (link.startsWith("fragment:")) {
                assertEquals(link.substring(link.lastIndexOf('.') + 1), shown());
            } else if (link.startsWith("call:")) {
                Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals("tel:" + link.substring(5), dial.getDataString());
            }
        }
    }
}
