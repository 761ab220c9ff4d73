/*
 * Tests the estate screens against StandInServer and also supplies the helpers that
 * EstateBillsTest imports statically. main() starts the app, reseeds the estate fixtures and
 * returns the home activity, so every test begins with the same two estates of AppRun.MOBILE. The
 * other helpers poll with AppRun.until for the fragment in the main container, its texts, dialogs,
 * the warning bar or list rows. On timeout they throw messages showing what was on screen. Map
 * tests call the map's event listener directly with a long-press click, then follow the sheets and
 * form that appear.
 */
package com.beldenia.estate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.EstateFormBinding;
import app.ui.binding.FragmentEditEstateInfoBinding;
import app.ui.binding.FragmentMyEstateBinding;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.activity.SplashActivity;
import com.beldenia.ui.fragment.estate.EditEstateInfoFragment;
import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment;
import com.beldenia.ui.fragment.estate.EstateInfoFragment;
import com.beldenia.ui.fragment.estate.EstateMapFragment;
import com.beldenia.ui.fragment.estate.MyEstateFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import org.belrotro.core.LngLat;
import org.belrotro.ui.ClickData;
import org.belrotro.ui.ClickType;
import org.belrotro.ui.MapView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** My estates: the list, finding a parcel on the map, registering, seeing, editing and removing an estate. */
@RunWith(RobolectricTestRunner.class)
public class EstateJobsTest {

    static MainActivity main() {
        // The store is reseeded before the home activity is created, so the activity's first
        // requests already see the fresh estate data.
        AppRun.start();
        AppRun.reseed("estate");
        return AppRun.home();
    }

    static Fragment screen(MainActivity main) {
        return AppRun.shown(main, R.id.mainContainerFL);
    }

    static <T extends Fragment> T waitFor(MainActivity main, Class<T> type) {
        // Requires both the right type and an inflated view, so callers can use requireView and
        // bindings at once.
        AppRun.until(() -> type.isInstance(screen(main)) && screen(main).getView() != null);
        return type.cast(screen(main));
    }

    /** Waits until the screen's visible texts contain the text. */
    static List<String> waitForText(MainActivity main, String text) {
        // On timeout it rethrows with the current screen's texts and the latest dialog's texts, so
        // a failed wait shows what was displayed instead.
        try {
            AppRun.until(() -> screen(main).getView() != null && AppRun.texts(screen(main).requireView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + screen(main) + ": " + AppRun.texts(screen(main).requireView())
                    + " / dialog: " + (ShadowDialog.getLatestDialog() == null ? null : AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())));
        }
        return AppRun.texts(screen(main).requireView());
    }

    /** The row of a list at a position, laid out. */
    static View row(RecyclerView list, int position) {
        // Each poll lays the list out again, because rows bind only during layout and the data may
        // arrive between polls.
        AppRun.until(() -> {
            listTexts(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The wait above has already found a holder at this position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of all rows of a list (laid out tall enough to hold them all). */
    static List<String> listTexts(RecyclerView list) {
        // Width is exactly 1080 and the height AT_MOST 20000, but layout still assigns the full
        // 20000 pixels, so rows far down the list get holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return AppRun.texts(list);
    }

    /** Waits for a shown dialog holding the text. */
    static Dialog dialogWith(String text) {
        try {
            AppRun.until(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                // Only the latest dialog is checked, and a substring of any of its texts is
                // enough; a dialog behind it is never searched.
                return d != null && d.isShowing() && AppRun.texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
            });
        } catch (AssertionError e) {
            Dialog d = ShadowDialog.getLatestDialog();
            // The failure message names the latest dialog, whether it is showing, and its texts.
            throw new AssertionError("no dialog with \"" + text + "\": " + (d == null ? null : d + " " + d.isShowing() + " " + AppRun.texts(d.getWindow().getDecorView())));
        }
        return ShadowDialog.getLatestDialog();
    }

    /** The warning bar's text (BaseActivity.showWarning). */
    static void waitForWarning(MainActivity main, String text) {
        // Requires the warning bar's whole text to equal the expected one, not merely contain it.
        AppRun.until(() -> text.equals(((TextView) main.findViewById(R.id.warningMessageTv)).getText().toString()));
    }

    static void yes(Dialog dialog) {
        // Clicks the positive control of the app's confirmation dialog.
        dialog.findViewById(R.id.positiveTv).performClick();
    }

    static List<JsonObject> estatesOf(String mobile) {
        List<JsonObject> out = new java.util.ArrayList<>();
        // Filters the server's stored estates by owner mobile number, so counts reflect the store
        // rather than the screen.
        for (JsonElement e : StandInServer.get().store().list("estate", "Estates")) {
            if (mobile.equals(e.getAsJsonObject().get("MobileNumber").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static MyEstateFragment openMyEstates(MainActivity main) {
        ProductItemKt.performAction("املاک من", main);
        MyEstateFragment list = waitFor(main, MyEstateFragment.class);
        // Waiting for a fixture estate's title makes sure the list has loaded before it is
        // returned.
        waitForText(main, "منزل پدری");
        return list;
    }

    static EstateMapFragment openMap(MainActivity main) {
        MyEstateFragment list = openMyEstates(main);
        ((FragmentMyEstateBinding) list.getMainBinding()).addNewEstateBtn.performClick();
        EstateMapFragment map = waitFor(main, EstateMapFragment.class);
        // A short idle lets the map fragment settle before a test sends clicks.
        AppRun.idle(100);
        return map;
    }

    static void longClick(EstateMapFragment map, double lat, double lng) {
        MapView mapView = map.binding.mapView;
        // Fires the listener directly with a long click. LngLat takes longitude first, so the
        // arguments are swapped relative to this method's parameters.
        mapView.getMapEventListener().onMapClicked(new ClickData(ClickType.CLICK_TYPE_LONG, new LngLat(lng, lat)));
    }

    @Test
    public void myEstatesListsTheUsersEstates() {
        MainActivity main = main();
        openMyEstates(main);
        List<String> texts = AppRun.texts(screen(main).requireView());
        assertTrue(texts.toString(), texts.contains("خانه"));
        assertTrue(texts.toString(), texts.contains("تهران، خیابان ولیعصر، کوچه نسترن، پلاک ۴، واحد ۱"));
    }

    @Test
    public void aLongPressOnTheMapListsTheUnitsOfThatParcel() {
        MainActivity main = main();
        EstateMapFragment map = openMap(main);
        // The sheet for this point must list three unit numbers of the same parcel.
        longClick(map, 35.7003, 51.3380);
        Dialog sheet = dialogWith("1201340001");
        List<String> texts = listTexts(sheet.findViewById(R.id.estateRv));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("1201340003")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("1201340001")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("1201340002")));
    }

    @Test
    public void aPointWithNoParcelShowsTheServersMessage() {
        MainActivity main = main();
        EstateMapFragment map = openMap(main);
        // A point the server has no parcel for, so its refusal message appears in a dialog.
        longClick(map, 35.60, 51.20);
        dialogWith("ملکی در این نقطه از نقشه ثبت نشده است.");
    }

    @Test
    public void registeringTheParcelFoundOnTheMapOpensTheNewEstate() {
        MainActivity main = main();
        EstateMapFragment map = openMap(main);
        longClick(map, 35.7011, 51.3392);
        Dialog sheet = dialogWith("تهران، خیابان انقلاب، کوچه بهار، پلاک ۱۰");
        sheet.findViewById(R.id.confirmBtn).performClick();
        EstateFurtherInfoFragment form = waitFor(main, EstateFurtherInfoFragment.class);
        EstateFormBinding b = (EstateFormBinding) form.getMainBinding();
        // The form arrives prefilled with the parcel's postal code.
        assertEquals("1314563991", b.postalCodeEdt.getText().toString());
        // Ownership row 0 is stored as OwnerStatusCode 1, as asserted below.
        row(b.ownershipRv, 0).performClick();
        b.thirdInput.setText("مغازه");
        b.confirmBtn.performClick();
        EstateInfoFragment info = waitFor(main, EstateInfoFragment.class);
        waitForText(main, "مغازه");
        // Finds the new record by its land id; the info screen must carry the same EstateID the
        // store assigned.
        JsonObject added = estatesOf(AppRun.MOBILE).stream()
                .filter(e -> e.get("LandID").getAsString().equals("1201350001")).findFirst().orElseThrow(AssertionError::new);
        assertEquals("1314563991", added.get("PostalCode").getAsString());
        assertEquals(1, added.get("OwnerStatusCode").getAsLong());
        assertEquals(added.get("EstateID").getAsLong(), (long) info.estateId);
    }

    @Test
    public void registeringWithoutAnOwnershipTypeIsRefused() {
        MainActivity main = main();
        EstateMapFragment map = openMap(main);
        longClick(map, 35.7011, 51.3392);
        dialogWith("تهران، خیابان انقلاب، کوچه بهار، پلاک ۱۰").findViewById(R.id.confirmBtn).performClick();
        EstateFurtherInfoFragment form = waitFor(main, EstateFurtherInfoFragment.class);
        ((EstateFormBinding) form.getMainBinding()).confirmBtn.performClick();
        // Without an ownership row the form shows a warning, and the store still holds only the
        // two seeded estates.
        waitForWarning(main, "لطفا نوع مالکیت را انتخاب کنید");
        assertEquals(2, estatesOf(AppRun.MOBILE).size());
    }

    @Test
    public void registeringAnEstateTwiceShowsTheServersMessage() {
        MainActivity main = main();
        EstateMapFragment map = openMap(main);
        longClick(map, 35.7003, 51.3380);
        Dialog sheet = dialogWith("1201340001");
        // Unit 2 is the user's "خانه" already.
        row(sheet.findViewById(R.id.estateRv), 1).performClick();
        // Confirming the unit opens a second sheet with that unit's address, whose confirm leads
        // to the form.
        sheet.findViewById(R.id.confirmBtn).performClick();
        dialogWith("پلاک ۸، واحد ۲").findViewById(R.id.confirmBtn).performClick();
        EstateFurtherInfoFragment form = waitFor(main, EstateFurtherInfoFragment.class);
        EstateFormBinding b = (EstateFormBinding) form.getMainBinding();
        // An ownership row is chosen so the form passes its own check and the duplicate is refused
        // by the server instead.
        row(b.ownershipRv, 1).performClick();
        b.confirmBtn.performClick();
        dialogWith("این ملک قبلاً در فهرست املاک شما ثبت شده است.");
        assertEquals(2, estatesOf(AppRun.MOBILE).size());
    }

    @Test
    public void anEstateOfTheListShowsItsDetailsAndIsEdited() {
        MainActivity main = main();
        MyEstateFragment list = openMyEstates(main);
        // Row 1 is estate 502, whose stored record is checked after the edit.
        row(((FragmentMyEstateBinding) list.getMainBinding()).estateRv, 1).performClick();
        EstateInfoFragment info = waitFor(main, EstateInfoFragment.class);
        waitForText(main, "وکیل");
        assertTrue(AppRun.texts(info.requireView()).contains("1967734411"));
        info.requireView().findViewById(R.id.firstButton).performClick();
        EditEstateInfoFragment edit = waitFor(main, EditEstateInfoFragment.class);
        FragmentEditEstateInfoBinding b = (FragmentEditEstateInfoBinding) edit.getMainBinding();
        assertEquals("منزل پدری", b.titleEdt.getText().toString());
        b.titleEdt.setText("خانه پدری");
        // Choosing ownership row 0 should change the stored OwnerStatusCode to 1.
        row(b.ownershipRv, 0).performClick();
        b.submitBtn.performClick();
        waitForWarning(main, "ویرایش اطلاعات ملک با موفقیت انجام شد");
        waitFor(main, MyEstateFragment.class);
        waitForText(main, "خانه پدری");
        JsonObject estate = estatesOf(AppRun.MOBILE).stream().filter(e -> e.get("EstateID").getAsLong() == 502).findFirst().get();
        assertEquals("خانه پدری", estate.get("Title").getAsString());
        assertEquals(1, estate.get("OwnerStatusCode").getAsLong());
    }

    @Test
    public void anEstateIsRemovedAfterConfirming() {
        MainActivity main = main();
        MyEstateFragment list = openMyEstates(main);
        row(((FragmentMyEstateBinding) list.getMainBinding()).estateRv, 0).performClick();
        EstateInfoFragment info = waitFor(main, EstateInfoFragment.class);
        waitForText(main, "مالک");
        info.requireView().findViewById(R.id.thirdButton).performClick();
        yes(dialogWith("آیا از حذف ملک انتخاب شده مطمئن هستید؟"));
        waitForWarning(main, "حذف ملک با موفقیت انجام شد");
        waitFor(main, MyEstateFragment.class);
        // One estate remains, and the store's JSON text no longer has any bill pointing at estate
        // 501, so its bills went with it.
        assertEquals(1, estatesOf(AppRun.MOBILE).size());
        assertFalse(StandInServer.get().store().list("estate", "Bills").toString().contains("\"EstateID\":501"));
    }

    @Test
    public void theListShownAfterARemovalNoLongerHoldsTheEstate() {
        MainActivity main = main();
        MyEstateFragment list = openMyEstates(main);
        row(((FragmentMyEstateBinding) list.getMainBinding()).estateRv, 0).performClick();
        waitFor(main, EstateInfoFragment.class);
        waitForText(main, "مالک");
        screen(main).requireView().findViewById(R.id.thirdButton).performClick();
        yes(dialogWith("آیا از حذف ملک انتخاب شده مطمئن هستید؟"));
        waitFor(main, MyEstateFragment.class);
        // The refreshed list must keep the other estate and no longer show the removed one's
        // title.
        AppRun.until(() -> AppRun.texts(screen(main).requireView()).contains("منزل پدری")
                && !AppRun.texts(screen(main).requireView()).contains("خانه"));
    }
}
