package com.beldenia.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.FireStationDialog;
import app.dialog.YesNoDialog;
import app.ui.sheet.ContactSheet;
import app.ui.sheet.SquareInfoSheet;
import app.ui.sheet.StationInfoSheet;
import com.beldenia.R;
import com.beldenia.base.BaseMapFragment;
import com.beldenia.inspection.TechnicalInspectionBookingTest;
import com.beldenia.support.AppRun;
import com.beldenia.tolls.TollScreens;
import com.beldenia.ui.fragment.cemetry.DeceasedInformationFragment;
import com.beldenia.ui.fragment.cemetry.DeceasedMapFragment;
import com.beldenia.ui.fragment.cemetry.SearchDeceasedFragment;
import com.beldenia.ui.fragment.firestation.AddAddressFragment;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;
import com.beldenia.ui.fragment.firestation.FireStationHistoryFragment;
import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;
import com.beldenia.ui.fragment.firestation.SelectReportTypeFragment;
import com.beldenia.ui.fragment.fruit_markets.NearByFruitMarketsMapFragment;
import com.beldenia.ui.fragment.fruit_markets.NerkhnameFragment;
import com.beldenia.ui.fragment.prepared_city.AddMyAddressMapFragment;
import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment;
import com.beldenia.ui.fragment.prepared_city.ReliefCentersMapFragment;
import com.beldenia.ui.fragment.prepared_city.UrgentPhonesFragment;
import com.beldenia.ui.fragment.profile.ProfileFragment;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.belrotro.core.LngLat;
import org.belrotro.core.ViewportPosition;
import org.belrotro.ui.MapView;
import org.belrotro.vectorelements.ElementVector;
import org.belrotro.vectorelements.Marker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/**
 * City services, the jobs CityServicesTest leaves: relief centres on the map, dialling an
 * emergency number, adding and removing an alert address, reporting a fire, the fire service's
 * contacts and addresses, a grave on the map, searching the price list, fruit markets near me.
 */
@RunWith(RobolectricTestRunner.class)
public class CityServicesMoreTest {

    /** The logged-in home reached through the splash, and the router (CityServicesTest's own). */
    private final CityServicesTest app = new CityServicesTest();

    @Before
    public void seed() {
        // The app run is started before the city data is reseeded.
        AppRun.start();
        AppRun.reseed("city");
    }

    @After
    public void settle() {
        // Lets outstanding work finish after each test.
        AppRun.settle();
    }

    // ---- relief centres ----

    @Test
    public void aCategoryPickedShowsItsCentresAroundTheUserAndACentreOpensItsSheet() {
        // The default category's markers only appear after a location fix, so the test waits for
        // one of them before switching category.
        ReliefCentersMapFragment map = app.open("حوادث و مراکز امداد", ReliefCentersMapFragment.class);
        locate(map, 35.7015, 51.345);
        AppRun.until(() -> markerTitles(map).contains("مرکز واکسیناسیون شهید بهشتی"));
        // Position 1 of the horizontal category list is the fire-station category, as the text
        // check on the next line confirms.
        View fireStations = category(map.getMainBinding().selectionRv, 1);
        assertTrue(AppRun.texts(fireStations).contains("ایستگاه\u200cهای آتش\u200cنشانی"));
        fireStations.performClick();
        AppRun.until(() -> markerTitles(map).contains("ایستگاه آتش\u200cنشانی ۷"));
        // After the switch, only the fire station near the fix remains on the map.
        assertEquals(Collections.singletonList("ایستگاه آتش\u200cنشانی ۷"), markerTitles(map));
        // Touches the marker with a 50 ms hold, which counts as a tap and opens the station's
        // sheet.
        tap(map, marker(map, "ایستگاه آتش\u200cنشانی ۷").getPos(), 50);
        AppRun.until(() -> TollScreens.dialog(StationInfoSheet.class) != null);
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains("ایستگاه آتش\u200cنشانی ۷"));
    }

    @Test
    public void theSafeDischargeAndCrisisTabsEachShowTheirOwnPlaces() {
        ReliefCentersMapFragment map = app.open("حوادث و مراکز امداد", ReliefCentersMapFragment.class);
        locate(map, 35.7005, 51.343);
        AppRun.until(() -> markerTitles(map).contains("مرکز واکسیناسیون شهید بهشتی"));
        // Position 2 is the safe-discharge category. Its two places must be the only markers
        // shown.
        View safeDischarge = category(map.getMainBinding().selectionRv, 2);
        assertTrue(AppRun.texts(safeDischarge).contains("مکان\u200cهای تخلیه امن اضطراری"));
        safeDischarge.performClick();
        AppRun.until(() -> markerTitles(map).size() == 2 && markerTitles(map).contains("محل تخلیه اضطراری بوستان دانشجو")
                && markerTitles(map).contains("محل تخلیه اضطراری زمین ورزشی انقلاب"));
        // The user is moved before the crisis tab is picked, so the crisis base shown is the one
        // around the new fix.
        locate(map, 35.709, 51.39);
        View crisis = category(map.getMainBinding().selectionRv, 3);
        assertTrue(AppRun.texts(crisis).contains("پایگاه\u200cهای پشتیبانی بحران"));
        crisis.performClick();
        AppRun.until(() -> markerTitles(map).equals(Collections.singletonList("پایگاه پشتیبانی مدیریت بحران منطقه ۶")));
    }

    // ---- emergency phones ----

    @Test
    public void tappingAnEmergencyNumberOpensTheDialerWithIt() {
        UrgentPhonesFragment screen = app.open("تلفن\u200cهای اضطراری", UrgentPhonesFragment.class);
        AppRun.until(() -> TollScreens.shows(screen.requireView(), "125"));
        // Clicks the call icon in the row showing 125.
        TollScreens.row(TollScreens.withText(screen.requireView(), "125")).findViewById(R.id.callIv).performClick();
        // Gives the click time to start the activity before the next started intent is read from
        // the application's shadow.
        AppRun.idle(50);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer without placing the call.
        assertEquals("tel:125", dial.getData().toString());
    }

    // ---- alert addresses ----

    @Test
    public void anAlertAddressPickedOnTheMapIsSavedAndListed() {
        AddMyAddressMapFragment map = openAddAlertAddress();
        // Long-pressing the map picks the point. The address text is then filled from that point,
        // which the wait on "ولیعصر" checks.
        longPress(map, 35.7101, 51.4049);
        AppRun.until(() -> map.getMainBinding().addressTv.getText().toString().contains("ولیعصر"));
        map.getMainBinding().titleEt.setText("باشگاه");
        map.getMainBinding().submitBtn.performClick();
        MyAddressesFragment list = app.shown(MyAddressesFragment.class);
        AppRun.until(() -> CityServicesTest.listTexts(list.requireView()).toString().contains("باشگاه"));
        JsonObject saved = alertLocation("باشگاه");
        assertNotNull(saved);
        // The stored latitude must match the pressed point to within 1e-6.
        assertEquals(35.7101, saved.getAsJsonObject("Coordinates").get("Latitude").getAsDouble(), 1e-6);
    }

    @Test
    public void anAlertAddressUnderATitleAlreadySavedIsRefusedWithTheServersMessage() {
        AddMyAddressMapFragment map = openAddAlertAddress();
        longPress(map, 35.7101, 51.4049);
        // "خانه" is one of the seeded alert-address titles, so the server refuses the duplicate.
        map.getMainBinding().titleEt.setText("خانه");
        map.getMainBinding().submitBtn.performClick();
        AppRun.until(() -> app.main.networkErrorHandler.isShowing());
        assertEquals("آدرسی با این عنوان قبلاً ثبت شده است.", app.main.networkErrorHandler.message);
        // On refusal the app keeps the map screen open instead of moving to the list.
        assertTrue(AppRun.shown(app.main, R.id.mainContainerFL) instanceof AddMyAddressMapFragment);
    }

    @Test
    public void anAlertAddressRemovedAfterConfirmingLeavesTheList() {
        MyAddressesFragment list = app.open("آدرس\u200cهای من (دریافت هشدار)", MyAddressesFragment.class);
        AppRun.until(() -> CityServicesTest.listTexts(list.requireView()).contains("محل کار"));
        CityServicesTest.rowWith(list.requireView(), "محل کار").findViewById(R.id.deleteIv).performClick();
        AppRun.until(() -> TollScreens.dialog(YesNoDialog.class) != null);
        // Deleting needs confirmation in the yes/no dialog. The store is checked first, then the
        // list, and the other seeded address must stay.
        TollScreens.dialog(YesNoDialog.class).findViewById(R.id.positiveTv).performClick();
        AppRun.until(() -> alertLocation("محل کار") == null);
        AppRun.until(() -> !CityServicesTest.listTexts(list.requireView()).contains("محل کار"));
        assertTrue(CityServicesTest.listTexts(list.requireView()).contains("خانه"));
    }

    @Test
    public void withoutAlertAddressesTheNothingFoundMessageShows() {
        // Empties the seeded alert addresses in place, one element at a time, before the screen
        // asks for them.
        com.google.gson.JsonArray locations = StandInServer.get().store().list("city", "AlertLocations");
        while (locations.size() > 0) locations.remove(0);
        MyAddressesFragment list = app.open("آدرس\u200cهای من (دریافت هشدار)", MyAddressesFragment.class);
        AppRun.until(() -> list.getMainBinding().getNothingFoundTv().getVisibility() == View.VISIBLE);
    }

    // ---- fire station ----

    @Test
    public void aGasLeakReportedWithItsAddressReachesTheFireStationAndItsHistory() {
        SelectReportTypeFragment types = app.open("آتش\u200cنشانی", SelectReportTypeFragment.class);
        AppRun.until(() -> CityServicesTest.listTexts(types.requireView()).contains("نشت گاز"));
        CityServicesTest.rowWith(types.requireView(), "نشت گاز").performClick();
        ReportFireStationIncidentFragment report = app.shown(ReportFireStationIncidentFragment.class);
        // The submit button stays disabled until an address is typed.
        assertFalse(report.getMainBinding().submitBtn.isEnabled()); // no address yet
        report.getMainBinding().addressEdt.setText("تهران، خیابان آزادی، کوچه لاله");
        report.getMainBinding().plateEdt.setText("12");
        report.getMainBinding().floorEdt.setText("3");
        report.getMainBinding().apartmentNumberEdt.setText("5");
        assertTrue(report.getMainBinding().submitBtn.isEnabled());
        report.getMainBinding().submitBtn.performClick();
        AppRun.until(() -> TollScreens.dialog(FireStationDialog.class) != null);
        JsonObject sent = lastOf(StandInServer.get().store().list("city", "FireStationRequests"));
        // The chosen row "نشت گاز" is sent as type name GasLeak. The address fields are sent under
        // Address, with Floor sent as a string.
        assertEquals("GasLeak", sent.getAsJsonObject("Type").get("Name").getAsString());
        assertEquals("تهران، خیابان آزادی، کوچه لاله", sent.getAsJsonObject("Address").get("Value").getAsString());
        assertEquals("3", sent.getAsJsonObject("Address").get("Floor").getAsString());

        // Opens the report history through the same product action the home screen uses, by its
        // title.
        com.beldenia.model.ProductItemKt.performAction("سوابق آتش\u200cنشانی", app.main);
        FireStationHistoryFragment history = app.shown(FireStationHistoryFragment.class);
        AppRun.until(() -> CityServicesTest.listTexts(history.requireView()).contains("نشت گاز"));
        // The new report is listed together with its received status.
        assertTrue(CityServicesTest.listTexts(history.requireView()).contains("دریافت شد"));
    }

    @Test
    public void aSavedAddressIsPickedForTheReportFromTheToolbar() {
        SelectReportTypeFragment types = app.open("آتش\u200cنشانی", SelectReportTypeFragment.class);
        AppRun.until(() -> CityServicesTest.listTexts(types.requireView()).contains("آتش\u200cسوزی"));
        CityServicesTest.rowWith(types.requireView(), "آتش\u200cسوزی").performClick();
        ReportFireStationIncidentFragment report = app.shown(ReportFireStationIncidentFragment.class);
        ((databinding.ToolbarBinding) report.getHeaderBinding()).actionIv.performClick();
        AppRun.until(() -> TollScreens.dialog(app.ui.sheet.SelectAddressSheet.class) != null);
        View sheet = TollScreens.dialog(app.ui.sheet.SelectAddressSheet.class).getWindow().getDecorView();
        TollScreens.click(TollScreens.withText(sheet, "کوچه بهار"));
        sheet.findViewById(R.id.confirmBtn).performClick();
        AppRun.until(() -> report.selectedAddress != null);
        assertEquals("تهران، خیابان انقلاب، کوچه بهار", report.getMainBinding().addressEdt.getText().toString());
        assertEquals("8", report.getMainBinding().plateEdt.getText().toString());
        report.getMainBinding().submitBtn.performClick();
        AppRun.until(() -> TollScreens.dialog(FireStationDialog.class) != null);
        JsonObject sent = lastOf(StandInServer.get().store().list("city", "FireStationRequests")).getAsJsonObject("Address");
        // The coordinates sent are those of the chosen saved address, not of any typed value.
        assertEquals(35.7002, sent.get("Latitude").getAsDouble(), 1e-9);
        assertEquals(51.3385, sent.get("Longitude").getAsDouble(), 1e-9);
    }

    // ---- the fire service's contacts and addresses (profile → disabled → more details) ----

    @Test
    public void anEmergencyContactAddedIsSavedWithTheOthers() {
        DisabilityMoreDetailsFragment details = openMoreDetails();
        // The seeded contact must be listed before the new one is added.
        AppRun.until(() -> CityServicesTest.listTexts(details.getMainBinding().contactsRv).contains("09121111111"));
        // The secondary action opens the contact sheet.
        details.getMainBinding().secondaryActionView.performClick();
        AppRun.until(() -> TollScreens.dialog(ContactSheet.class) != null);
        ContactSheet sheet = TollScreens.dialog(ContactSheet.class);
        ((android.widget.EditText) sheet.findViewById(R.id.contactEdt)).setText("09123334455");
        sheet.findViewById(R.id.confirmBtn).performClick();
        AppRun.until(() -> contacts().contains("09123334455"));
        // The new number is stored after the seeded one, in that order.
        assertEquals(List.of("09121111111", "09123334455"), contacts());
        assertTrue(CityServicesTest.listTexts(details.getMainBinding().contactsRv).contains("09123334455"));
    }

    @Test
    public void aShortContactNumberIsRefusedOnTheSheet() {
        DisabilityMoreDetailsFragment details = openMoreDetails();
        details.getMainBinding().secondaryActionView.performClick();
        AppRun.until(() -> TollScreens.dialog(ContactSheet.class) != null);
        ContactSheet sheet = TollScreens.dialog(ContactSheet.class);
        android.widget.EditText number = sheet.findViewById(R.id.contactEdt);
        // "0912" is too short, so the sheet refuses it. The sheet stays open, the field shows the
        // error and the stored contacts stay as seeded.
        number.setText("0912");
        sheet.findViewById(R.id.confirmBtn).performClick();
        AppRun.idle(300);
        assertTrue(sheet.isShowing());
        assertEquals("شماره تماس را به درستی وارد کنید", String.valueOf(number.getError()));
        assertEquals(List.of("09121111111"), contacts());
    }

    @Test
    public void aHomeAddressPickedOnTheMapIsSavedWithTheOthers() {
        DisabilityMoreDetailsFragment details = openMoreDetails();
        AppRun.until(() -> CityServicesTest.listTexts(details.getMainBinding().addressRv).toString().contains("کوچه بهار"));
        // The primary action opens the add-address screen, where a long press picks the point and
        // the fields give the address details.
        details.getMainBinding().primaryActionView.performClick();
        AddAddressFragment add = app.shown(AddAddressFragment.class);
        longPress(add, 35.7003, 51.3380);
        add.getBinding().addressEdt.setText("تهران، خیابان جمهوری، کوچه نرگس");
        add.getBinding().plateEdt.setText("9");
        add.getBinding().floorEdt.setText("2");
        add.getBinding().apartmentNumberEdt.setText("4");
        add.getMainBinding().actionButton.performClick();
        app.shown(DisabilityMoreDetailsFragment.class);
        AppRun.until(() -> addresses().size() == 2);
        // The new address is appended after the seeded "کوچه بهار" one, at index 1.
        JsonObject saved = addresses().get(1);
        assertEquals("تهران، خیابان جمهوری، کوچه نرگس", saved.get("Value").getAsString());
        assertEquals("9", saved.get("Plaque").getAsString());
        // The latitude is stored as a string and is parsed before it is compared to within 1e-3.
        assertEquals(35.7003, Double.parseDouble(saved.get("Latitude").getAsString()), 1e-3);
        assertEquals("تهران، خیابان انقلاب، کوچه بهار", addresses().get(0).get("Value").getAsString());
    }

    @Test
    public void theWelfareCheckOfMoreDetailsPassesForAPersonTheRegistryHolds() {
        DisabilityMoreDetailsFragment details = openMoreDetails();
        // Turning the switch on starts the welfare check for the profile's national code and birth
        // date.
        details.getMainBinding().switchBtn.setChecked(true);
        okhttp3.Dispatcher calls = ir.elrira.ayannetworking.networking.RetrofitClient.client(60L).dispatcher();
        // Done when no call is on its way once the answers that came are handled (the profile's answer sends the check).
        AppRun.until(() -> {
            // Waits while calls are in flight. Idling then handles any answers, and a handled
            // answer may start the check's own call, so the count is read again afterwards.
            if (calls.runningCallsCount() > 0) return false;
            AppRun.idle(0);
            return calls.runningCallsCount() == 0;
        });
        // A passed check leaves the switch on, and no error dialog is shown.
        assertTrue(details.getMainBinding().switchBtn.isChecked());
        assertFalse(app.main.networkErrorHandler.isShowing());
    }

    // ---- cemetery ----

    @Test
    public void theGraveOfAFoundPersonIsShownOnTheMap() {
        DeceasedInformationFragment results = searchDeceased("علی", "محمدی", "رضا");
        AppRun.until(() -> CityServicesTest.listTexts(results.requireView()).toString().contains("1401/07/05"));
        // Opens the map from the result row for part 215.
        TollScreens.row(TollScreens.withText(results.requireView(), "قطعه 215")).findViewById(R.id.seeOnMapTv).performClick();
        DeceasedMapFragment map = app.shown(DeceasedMapFragment.class);
        // The wait needs the burial point, the marker layer and exactly one marker.
        AppRun.until(() -> map.burialLngLat != null && map.markerLayer != null && map.markerLayer.getAll().size() == 1);
        LngLat grave = ((Marker) map.markerLayer.getAll().get(0)).getPos();
        // LngLat keeps longitude as X and latitude as Y, so the grave's latitude 35.533 is read
        // from getY.
        assertEquals(35.533, grave.getY(), 1e-6);
        assertEquals(51.39, grave.getX(), 1e-6);
    }

    @Test
    public void aGraveWhosePartIsNotOnTheMapIsAnsweredWithTheServersMessage() {
        DeceasedInformationFragment results = searchDeceased("زهرا", "رحیمی", "");
        AppRun.until(() -> CityServicesTest.listTexts(results.requireView()).toString().contains("1403/01/28"));
        TollScreens.row(TollScreens.withText(results.requireView(), "قطعه 301")).findViewById(R.id.seeOnMapTv).performClick();
        DeceasedMapFragment map = app.shown(DeceasedMapFragment.class);
        AppRun.until(() -> app.main.networkErrorHandler.isShowing());
        // For part 301 the server's message is shown and no burial point is set.
        assertEquals("موقعیت قطعه 301 روی نقشه ثبت نشده است.", app.main.networkErrorHandler.message);
        assertNull(map.burialLngLat);
    }

    @Test
    public void aPersonWithoutAGraveNumberIsNotListed() {
        DeceasedInformationFragment results = searchDeceased("رضا", "کریمی", "");
        AppRun.until(() -> results.getMainBinding().nothingFoundTv.getVisibility() == View.VISIBLE);
        // The result for this person has no grave number, so the list stays empty and the
        // nothing-found text shows.
        assertEquals(0, results.getMainBinding().resultsRv.getAdapter().getItemCount());
    }

    // ---- fruit markets ----

    @Test
    public void thePriceListIsSearchedFromTheToolbar() {
        NerkhnameFragment screen = app.open("نرخ\u200cنامه میادین میوه و تره\u200cبار", NerkhnameFragment.class);
        AppRun.until(() -> CityServicesTest.listTexts(screen.requireView()).contains("مواد پروتئینی"));
        ((databinding.ToolbarBinding) screen.getHeaderBinding()).searchEdt.setText("سبزی");
        AppRun.idle(50);
        List<String> shown = CityServicesTest.listTexts(screen.getMainBinding().getRoot());
        assertTrue(shown.toString(), shown.contains("سبزی و صیفی"));
        assertFalse(shown.toString(), shown.contains("میوه") || shown.contains("مواد پروتئینی"));
        ((databinding.ToolbarBinding) screen.getHeaderBinding()).searchEdt.setText("");
        AppRun.idle(50);
        assertTrue(CityServicesTest.listTexts(screen.getMainBinding().getRoot()).contains("میوه"));
    }

    @Test
    public void aPriceListWithoutADateShowsNoOtherListsDate() {
        for (JsonElement e : StandInServer.get().store().list("city", "PriceLists")) {
            // Removes the Date of the "سبزی و صیفی" list in the store before the screen loads.
            if ("سبزی و صیفی".equals(e.getAsJsonObject().get("Title").getAsString())) e.getAsJsonObject().remove("Date");
        }
        NerkhnameFragment screen = app.open("نرخ\u200cنامه میادین میوه و تره\u200cبار", NerkhnameFragment.class);
        AppRun.until(() -> CityServicesTest.listTexts(screen.requireView()).contains("مواد پروتئینی"));
        ((databinding.ToolbarBinding) screen.getHeaderBinding()).searchEdt.setText("سبزی");
        AppRun.idle(50);
        List<String> shown = CityServicesTest.listTexts(screen.getMainBinding().getRoot());
        assertTrue(shown.toString(), shown.contains("سبزی و صیفی"));
        // The filtered row must not show a date belonging to another list, such as 1403/01/15.
        assertFalse(shown.toString(), shown.contains("تاریخ ابلاغ: 1403/01/15"));
    }

    @Test
    public void fruitMarketsNearTheUserAreMarkedAndOneOpensItsSheet() {
        NearByFruitMarketsMapFragment map = app.open("میادین اطراف من", NearByFruitMarketsMapFragment.class);
        locate(map, 35.715, 51.40);
        AppRun.until(() -> markerTitles(map).contains("میدان میوه و تره\u200cبار انقلاب"));
        // The Tajrish market is not marked for this fix, while the Enghelab one is.
        assertFalse(markerTitles(map).contains("میدان میوه و تره\u200cبار تجریش"));
        // A zero-length hold is a plain tap on the marker, which opens the market's sheet.
        tap(map, marker(map, "میدان میوه و تره\u200cبار انقلاب").getPos(), 0);
        AppRun.until(() -> TollScreens.dialog(SquareInfoSheet.class) != null);
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains("میدان میوه و تره\u200cبار انقلاب"));
    }

    // ---- helpers ----

    private AddMyAddressMapFragment openAddAlertAddress() {
        MyAddressesFragment list = app.open("آدرس\u200cهای من (دریافت هشدار)", MyAddressesFragment.class);
        // The add button on the alert-address list leads to the map screen where the point is
        // picked.
        list.getMainBinding().addNewBtn.performClick();
        return app.shown(AddMyAddressMapFragment.class);
    }

    /** Profile (drawer) → declared disabled with the welfare check → "more details". */
    private DisabilityMoreDetailsFragment openMoreDetails() {
        // Reopens home and keeps it in app.main, which later checks use for the error handler.
        app.main = AppRun.home();
        app.main.onMenuIconClickListener();
        RecyclerView drawer = app.main.getNavDrawerBinding().recyclerView;
        AppRun.until(() -> drawer.getChildCount() > 0);
        // The first drawer entry is the account item that opens the profile.
        drawer.getChildAt(0).performClick(); // "حساب کاربری"
        ProfileFragment profile = app.shown(ProfileFragment.class);
        // The national code and birth date are filled before the disability switch is turned on,
        // so the details link appears with them in place.
        profile.getMainBinding().nationalCodeEdt.setText("0012345679");
        profile.getMainBinding().birthDateEdt.setText("1369/01/01");
        profile.getMainBinding().disabilitySwitch.setChecked(true);
        AppRun.until(() -> profile.getMainBinding().moreDetailsTv.getVisibility() == View.VISIBLE);
        profile.getMainBinding().moreDetailsTv.performClick();
        return app.shown(DisabilityMoreDetailsFragment.class);
    }

    private DeceasedInformationFragment searchDeceased(String first, String last, String father) {
        SearchDeceasedFragment search = app.open("جستجوی متوفی", SearchDeceasedFragment.class);
        search.getMainBinding().getFirstNameEt().setText(first);
        search.getMainBinding().getLastNameEt().setText(last);
        search.getMainBinding().getFatherNameEt().setText(father);
        search.getMainBinding().searchActionView.performClick();
        return app.shown(DeceasedInformationFragment.class);
    }

    /** The device's location provider reports a fix to the screen's location callback. */
    private static void locate(BaseMapFragment<?> map, double lat, double lng) {
        // The fix is built in memory and passed straight to the fragment's callback, bypassing any
        // real location provider.
        Location fix = new Location("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        map.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        // Idles for 1100 ms so that markers loaded for the fix can appear.
        AppRun.idle(1100);
    }

    /** Touches the map at a point: a tap, or a long press when held [heldMillis] ≥ the long-press time. */
    private static void tap(BaseMapFragment<?> map, LngLat at, long heldMillis) {
        MapView mapView = map.binding.mapView;
        // The map is laid out first so that mapToScreen projects against its real size.
        TechnicalInspectionBookingTest.layout(mapView);
        ViewportPosition p = mapView.mapToScreen(at);
        long t = SystemClock.uptimeMillis();
        // Down and up are sent at the same point, with the up event stamped heldMillis later; that
        // gap decides between a tap and a long press.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.getX(), p.getY(), 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + heldMillis, MotionEvent.ACTION_UP, p.getX(), p.getY(), 0));
        AppRun.idle(100);
    }

    private static void longPress(BaseMapFragment<?> map, double lat, double lng) {
        // Holds for 800 ms. LngLat takes longitude first, so the lat and lng arguments are swapped
        // here.
        tap(map, new LngLat(lng, lat), 800);
    }

    /** A row of the horizontal category list, scrolled into view. */
    private static View category(RecyclerView list, int position) {
        // The row only exists once the list is measured and laid out at a fixed 1080×400. Without
        // this, findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> markerTitles(BaseMapFragment<?> map) {
        List<String> out = new ArrayList<>();
        // Returns an empty list before the marker layer exists, so waits can poll safely from the
        // start.
        if (map.markerLayer == null) return out;
        ElementVector all = map.markerLayer.getAll();
        for (int i = 0; i < all.size(); i++) out.add(all.get(i).getMetaDataElement("title").getString());
        return out;
    }

    /**
     * Finds a marker by its title metadata. When the title is absent, the failure message lists
     * the titles that are present.
     */
    private static Marker marker(BaseMapFragment<?> map, String title) {
        ElementVector all = map.markerLayer.getAll();
        for (int i = 0; i < all.size(); i++) {
            if (title.equals(all.get(i).getMetaDataElement("title").getString())) return (Marker) all.get(i);
        }
        throw new AssertionError("no marker " + title + " in " + markerTitles(map));
    }

    /**
     * Matches the test user's mobile number and the title. Returns null when nothing matches,
     * which the removal test waits for.
     */
    private static JsonObject alertLocation(String title) {
        for (JsonElement e : StandInServer.get().store().list("city", "AlertLocations")) {
            JsonObject location = e.getAsJsonObject();
            if (AppRun.MOBILE.equals(location.get("MobileNumber").getAsString()) && title.equals(location.get("Title").getAsString())) return location;
        }
        return null;
    }

    /**
     * The test user's extra-info record holds the contacts and addresses; the lookup fails the
     * test with an AssertionError if the record is missing.
     */
    private static JsonObject extraInfo() {
        for (JsonElement e : StandInServer.get().store().list("city", "ExtraInfo")) {
            if (AppRun.MOBILE.equals(e.getAsJsonObject().get("MobileNumber").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no extra info");
    }

    /**
     * Contacts are returned in store order, which the list comparisons rely on.
     */
    private static List<String> contacts() {
        List<String> out = new ArrayList<>();
        for (JsonElement e : extraInfo().getAsJsonArray("Contacts")) out.add(e.getAsString());
        return out;
    }

    private static List<JsonObject> addresses() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : extraInfo().getAsJsonArray("Addresses")) out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * The last element of the list is taken as the most recently stored request. An empty list
     * makes get(-1) throw.
     */
    private static JsonObject lastOf(com.google.gson.JsonArray list) {
        return list.get(list.size() - 1).getAsJsonObject();
    }
}
