/*
 * Exercises the signed-in shell of MainActivity under Robolectric: the navigation drawer and its
 * header, the toolbar icons of the root screens, the bottom tabs and the banner carousel. setUp
 * reseeds the "core" data and saves a session, and home() launches the activity and waits until
 * CitizenshipRootFragment fills the main container. click() and find() locate views by the text
 * they show, settle() steps the drawer's slide, and page() finds a carousel page by its content
 * description. click and settle are public static and are also called from CallFailureTest.
 */
package com.beldenia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;
import app.ui.binding.NavDrawerBinding;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.firestation.SelectReportTypeFragment;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;
import com.beldenia.ui.fragment.roots.MyCityRootFragment;
import com.beldenia.ui.fragment.profile.ProfileFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synnapps.carouselview.CarouselView;
import java.io.ByteArrayOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInServer;

/** The signed-in shell: the drawer's header and items, the toolbar icons, the bottom tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShellTest {
    private Context context;

    @Before
    public void setUp() {
        context = AppRun.start();
        AppRun.reseed("core");
        AppRun.saveSession(context, AppRun.MOBILE);
    }

    private MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof CitizenshipRootFragment);
        return main;
    }

    /** Clicks the row or button that shows this text (the nearest clickable view holding it). */
    public static void click(View root, String text) {
        View view = find(root, text);
        // The error lists every text under the root, so a failing test shows what was on screen
        // instead of the wanted label.
        if (view == null) throw new AssertionError("no view shows " + text + " in " + AppRun.texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // The idle lets the work started by the click run before the caller checks its effect.
        AppRun.idle(500);
    }

    /** Lets the drawer's slide finish (its animation advances when the window draws). */
    public static void settle(MainActivity main) {
        // Forty rounds of computeScroll followed by a 20 ms idle give 800 ms in which the slide
        // advances.
        for (int i = 0; i < 40; i++) {
            main.getNavDrawerBinding().drawer.computeScroll();
            AppRun.idle(20);
        }
    }

    /** The last view showing the text (a list's row comes after a title that reads the same). */
    private static View find(View view, String text) {
        // Depth-first search; each later match replaces the earlier one, so for a title "X"
        // followed by a row "X" the row is returned, and null when nothing matches.
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = find(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    @Test
    public void theDrawerHeaderShowsTheUsersNameMobileAndAvatar() {
        JsonObject user = StandInServer.get().store().findUser(AppRun.MOBILE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 7x5 PNG is placed in the store; the shown bitmap's width of 7 proves the avatar came
        // from this data and not a placeholder.
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        user.addProperty("AvatarBase64", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        NavDrawerBinding drawer = home().getNavDrawerBinding();
        AppRun.until(() -> drawer.nameTv.length() > 0 && drawer.emailTv.length() > 0 && drawer.avatarIv.getDrawable() instanceof BitmapDrawable);
        JsonObject info = user.getAsJsonObject("IndividualInfo");
        assertEquals(info.get("FirstName").getAsString() + " " + info.get("LastName").getAsString(), drawer.nameTv.getText().toString());
        String primary = null;
        // The asserted mobile is the value of the last entry flagged IsPrimary.
        for (JsonElement mobile : user.getAsJsonArray("Mobiles")) {
            if (mobile.getAsJsonObject().get("IsPrimary").getAsBoolean()) primary = mobile.getAsJsonObject().get("Value").getAsString();
        }
        assertEquals(primary, drawer.emailTv.getText().toString());
        assertEquals(7, ((BitmapDrawable) drawer.avatarIv.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aDrawerItemOpensItsScreen() {
        MainActivity main = home();
        main.onMenuIconClickListener();
        settle(main);
        click(main.getNavDrawerBinding().recyclerView, "حساب کاربری");
        settle(main);
        // The drawer opens from the END side, and choosing an item must also close it.
        assertTrue(!main.getNavDrawerBinding().drawer.isDrawerOpen(GravityCompat.END));
        assertTrue(AppRun.shown(main, R.id.mainContainerFL) instanceof ProfileFragment);
        View screen = AppRun.shown(main, R.id.mainContainerFL).requireView();
        // The national code is read from the store, so the profile screen passes only if it shows
        // the user's own data.
        String nationalCode = StandInServer.get().store().findUser(AppRun.MOBILE)
                .getAsJsonObject("IndividualInfo").get("NationalCode").getAsString();
        AppRun.until(() -> AppRun.texts(screen).contains(nationalCode));
    }

    @Test
    public void aBottomTabSwitchesTheRootScreen() {
        MainActivity main = home();
        // Bottom tabs are found by their labels within the root fragment's view.
        click(AppRun.shown(main, R.id.mainContainerFL).requireView(), "شهر من");
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MyCityRootFragment);
        click(AppRun.shown(main, R.id.mainContainerFL).requireView(), "خانه");
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof CitizenshipRootFragment);
    }

    @Test
    public void theToolbarIconsOpenTheDrawerTheWalletAndTheFireStation() {
        MainActivity main = home();
        click(AppRun.shown(main, R.id.mainContainerFL).requireView(), "شهر من");
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MyCityRootFragment);
        View city = AppRun.shown(main, R.id.mainContainerFL).requireView();
        city.findViewById(R.id.menuIv).performClick();
        settle(main);
        assertTrue(main.getNavDrawerBinding().drawer.isDrawerOpen(GravityCompat.END));
        // The drawer is closed and settled again so it no longer covers the toolbar icons clicked
        // next.
        main.getNavDrawerBinding().drawer.closeDrawer(GravityCompat.END);
        settle(main);
        View fireStation = city.findViewById(R.id.fireStationIv);
        assertEquals(View.VISIBLE, fireStation.getVisibility());
        city.findViewById(R.id.walletIv).performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof WalletFragment);
        // Back from the wallet must return to the city root, not the home.
        main.onBackPressed();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MyCityRootFragment);
        // The root's view is looked up again, because the view captured before the wallet opened
        // may no longer be the one shown.
        AppRun.shown(main, R.id.mainContainerFL).requireView().findViewById(R.id.fireStationIv).performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof SelectReportTypeFragment);
    }

    @Test
    public void theHomesMenuIconOpensTheDrawerWithTheMessagesBadge() {
        MainActivity main = home();
        // The badge flag in preferences must be set before the drawer opens, so the row's badge
        // reflects it.
        AppRun.until(() -> AppUtils.getPreferences(main).getBoolean("message_badge_is_visible", false));
        ((CitizenshipRootFragment) AppRun.shown(main, R.id.mainContainerFL)).binding().menuIv.performClick();
        settle(main);
        assertTrue(main.getNavDrawerBinding().drawer.isDrawerOpen(GravityCompat.END));
        // The label holds a zero-width non-joiner (U+200C), so it must match character for
        // character.
        View messages = find(main.getNavDrawerBinding().recyclerView, "پیام\u200cها");
        while (!(messages.getParent() instanceof RecyclerView)) messages = (View) messages.getParent();
        assertEquals(View.VISIBLE, messages.findViewById(R.id.drawerMessagesBadgeTv).getVisibility());
    }

    @Test
    public void theDrawerHeaderOpensTheProfile() {
        MainActivity main = home();
        main.onMenuIconClickListener();
        settle(main);
        main.getNavDrawerBinding().headerLayout.performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof ProfileFragment);
    }

    @Test
    public void aRootScreenShowsItsBannersAndAScreenBannerOpensThatScreen() {
        MainActivity main = home();
        // Banners are keyed by the canonical class name of their screen; the city's entry must
        // exist before switching tabs.
        AppRun.until(() -> main.banners.containsKey(MyCityRootFragment.class.getCanonicalName()));
        click(AppRun.shown(main, R.id.mainContainerFL).requireView(), "شهر من");
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MyCityRootFragment);
        View city = AppRun.shown(main, R.id.mainContainerFL).requireView();
        // Found only on a shown carousel page.
        AppRun.until(() -> page(city, "کیف پول شهروندی") != null);
        CarouselView slider = city.findViewById(R.id.slider);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // Two banner pages are expected for the city root from the seed.
        assertEquals(2, slider.getPageCount());
        page(city, "کیف پول شهروندی").performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof WalletFragment);
    }

    /** The carousel page (the banner's picture) whose caption is this. */
    private static View page(View screen, String caption) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Matches on content description, which is where a carousel page carries its caption;
        // gives the first match or null, which the wait above relies on.
        screen.findViewsWithText(found, caption, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }
}
