/*
 * Drives the on-street parking screens of a logged-in MainActivity and checks each outcome against
 * the StandInServer store rather than only against the views. Each test begins from freshly
 * reseeded vehicle and parking data and a wallet balance set for that test. The record-list test
 * pages the list until all 12 rows are loaded and then pays the first unpaid row. The debt test
 * pays with too little credit and expects the top-up prompt. The zone tests find a zone by typed
 * number or by map point, then register and pay for a parking time and plate.
 */
package com.beldenia.tolls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.car.handlers.ParkoMeterScrollLoader;
import app.dialog.SuccessDialog;
import app.dialog.YesNoDialog;
import app.ui.binding.CarParkLocationBinding;
import app.ui.sheet.DurationSelectSheet;
import app.ui.sheet.ParkingPlateSheet;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.car.CarParkLocationFragment;
import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;
import com.beldenia.ui.fragment.car.ParkoMeterFragment;
import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.belrotro.core.LngLat;
import standin.StandInServer;

/**
 * On-street parking: the records of the first vehicle (the Kia, plate 771691210, 12 records, 9 unpaid), paged
 * ten at a time, paying one from the wallet; the settle-debts screen's wallet-too-low path; finding a zone by
 * its number or around a map point; registering a parking time and plate for a zone and paying for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingTest {
    /**
     * Rebuilt before every test by home(), so no test inherits screens or dialogs from another.
     */
    private MainActivity main;

    @Before
    public void home() {
        // The app must be started before reseeding, and both data sets are reseeded so records
        // paid or sessions added by one test do not leak into the next.
        AppRun.start();
        AppRun.reseed("vehicles");
        AppRun.reseed("car_toll_parking");
        main = TollScreens.home();
    }

    @After
    public void settle() {
        // Runs after each test, including failed ones.
        AppRun.settle();
    }

    @Test
    public void parkingRecordsComePagedAndAnUnpaidOneIsPaidFromTheWallet() {
        // 500,000 covers the 33,000 debt paid below, so the payment takes the success path and not
        // the top-up one.
        AppRun.wallet(AppRun.MOBILE, 500_000);
        ParkoMeterFragment records = TollScreens.open(main, "سوابق پارک حاشیه\u200Cای", ParkoMeterFragment.class);
        // The first page brings ten rows; row 0 is the newest record, 5012.
        AppRun.until(() -> records.parkoMeterItems.size() >= 10);
        assertEquals(5012L, records.parkoMeterItems.get(0).getID());
        // The loader is invoked only when no page is in flight and fewer than 12 rows are held, so
        // one scroll never asks for the second page twice; the condition then holds once the last
        // two records arrive (10 + 2 = 12).
        AppRun.until(() -> {
            if (!records.loading && records.parkoMeterItems.size() < 12) new ParkoMeterScrollLoader(records).invoke();
            return records.parkoMeterItems.size() == 12;
        });
        // Index 9: with rows newest first, 5012 sits at index 0, so index 9 is 5012 − 9 = 5003.
        assertEquals(5003L, records.parkoMeterItems.get(11 - 2).getID());

        TollScreens.click(TollScreens.withText(records.getView(), "پرداخت بدهی"));
        AppRun.until(() -> TollScreens.dialog(YesNoDialog.class) != null);
        // newest first: 5012 (33,000 rials) is the first unpaid row
        TollScreens.click(TollScreens.withText(TollScreens.dialog(YesNoDialog.class).getWindow().getDecorView(), "بله"));
        AppRun.until(() -> TollScreens.dialog(SuccessDialog.class) != null);
        // The payment is checked on the server's record itself, not only in the dialog.
        assertTrue(record(5012).get("IsDone").getAsBoolean());
        // 500,000 − 33,000 leaves 467,000.
        assertEquals(500_000 - 33_000, balance());
        // The list reloads after paying, and its first row, 5012, must now show as done.
        AppRun.until(() -> !records.parkoMeterItems.isEmpty() && records.parkoMeterItems.get(0).getIsDone());
    }

    @Test
    public void settlingADebtWithTooLittleInTheWalletOffersTheTopUp() {
        // 3,000 is less than the debt, so the server refuses the payment and the app answers with
        // the top-up prompt.
        AppRun.wallet(AppRun.MOBILE, 3_000);
        ParkoMeterTollsFragment tolls = TollScreens.open(main, "تسویه عوارض پارک حاشیه\u200Cای", ParkoMeterTollsFragment.class);
        AppRun.until(() -> TollScreens.shows(tolls.getView(), "پرداخت بدهی"));
        TollScreens.click(TollScreens.withText(tolls.getView(), "پرداخت بدهی"));
        AppRun.until(() -> TollScreens.dialog(YesNoDialog.class) != null);
        TollScreens.click(TollScreens.withText(TollScreens.dialog(YesNoDialog.class).getWindow().getDecorView(), "بله"));
        // dialog() returns the last YesNoDialog still showing, so this waits for the second
        // confirmation, the one carrying the insufficient-balance text, not the first.
        AppRun.until(() -> TollScreens.dialog(YesNoDialog.class) != null
                && TollScreens.shows(TollScreens.dialog(YesNoDialog.class).getWindow().getDecorView(), "موجودی حساب شما کافی نیست."));
        // digits() keeps only digits, reading Persian ones as Latin, so separators and words drop
        // out before the search for 30000.
        assertTrue(TollScreens.digits(AppRun.texts(TollScreens.dialog(YesNoDialog.class).getWindow().getDecorView()).toString()).contains("30000"));
        // The refused payment leaves both the balance and record 5012 unchanged.
        assertEquals(3_000, balance());
        assertTrue(!record(5012).get("IsDone").getAsBoolean());
    }

    @Test
    public void aZoneNumberLeadsToTheTimeAndPlateScreenWhereTheParkingIsRegisteredAndPaid() {
        AppRun.wallet(AppRun.MOBILE, 100_000);
        CarParkLocationFragment location = TollScreens.open(main, "ثبت زمان و محل پارک خودرو", CarParkLocationFragment.class);
        CarParkLocationBinding b = (CarParkLocationBinding) location.getMainBinding();
        b.zoneIdEdt.setText("1101");
        // zoneNumber is set only once the fragment accepts the typed number; the unknown-zone test
        // sees it stay null.
        AppRun.until(() -> "1101".equals(location.zoneNumber));
        b.confirmBtn.performClick();
        // Confirming replaces the location screen with the time-and-plate screen in the main
        // container.
        CarParkTimePlateFragment timePlate = TollScreens.current(main, CarParkTimePlateFragment.class);
        assertTrue(TollScreens.shows(timePlate.getView(), "خیابان ولیعصر، نرسیده به میدان ونک به شماره جایگاه: 1101"));
        // The plate sheet lists the user's vehicles, so they must be loaded before it is opened.
        AppRun.until(() -> !timePlate.vehiclePlates.isEmpty());

        // The label's current text is looked up and clicked; click() climbs to the nearest parent
        // with a click listener when the text view itself has none.
        TollScreens.click(TollScreens.withText(timePlate.getView(), timePlate.getMainBinding().selectCarTv.getText().toString()));
        AppRun.until(() -> TollScreens.dialog(ParkingPlateSheet.class) != null);
        TollScreens.click(TollScreens.withText(TollScreens.dialog(ParkingPlateSheet.class).getWindow().getDecorView(), "کیا سراتو"));
        timePlate.getMainBinding().selectDurationTv.performClick();
        AppRun.until(() -> TollScreens.dialog(DurationSelectSheet.class) != null);
        TollScreens.click(TollScreens.withText(TollScreens.dialog(DurationSelectSheet.class).getWindow().getDecorView(), "یک ساعت"));
        // 7003 is the vehicle picked in the plate sheet, and 60 is the minutes for the duration
        // picked.
        assertEquals(Long.valueOf(7003), timePlate.selectedVehicleId);
        assertEquals(Long.valueOf(60), timePlate.selectedDuration);

        timePlate.getMainBinding().confirmButton.performClick();
        AppRun.until(() -> TollScreens.dialog(SuccessDialog.class) != null);
        // Exactly one session must exist, so the reseed in home() has to leave ParkingSessions
        // empty.
        JsonArray sessions = StandInServer.get().store().list("car_toll_parking", "ParkingSessions");
        assertEquals(1, sessions.size());
        assertEquals("1101", sessions.get(0).getAsJsonObject().get("ZoneID").getAsString());
        assertEquals(60, sessions.get(0).getAsJsonObject().get("Minutes").getAsLong());
        // 100,000 − 20,000 leaves 80,000.
        assertEquals(100_000 - 20_000, balance());
        // The zone's Occupied count is stored and compared as a string.
        assertEquals("10", zone("1101").get("Occupied").getAsString());
    }

    @Test
    public void anUnknownZoneNumberShowsItIsNotValid() {
        CarParkLocationFragment location = TollScreens.open(main, "ثبت زمان و محل پارک خودرو", CarParkLocationFragment.class);
        CarParkLocationBinding b = (CarParkLocationBinding) location.getMainBinding();
        b.zoneIdEdt.setText("9999");
        AppRun.until(() -> b.notValidZoneIdTv.getVisibility() == View.VISIBLE);
        // An unknown number leaves zoneNumber null, so confirming has no zone to go on.
        assertEquals(null, location.zoneNumber);
    }

    @Test
    public void theMapPointShowsTheZonesAroundIt() {
        CarParkLocationFragment location = TollScreens.open(main, "ثبت زمان و محل پارک خودرو", CarParkLocationFragment.class);
        // near Vanak: zones 1101, 1102 and 1103 lie within a kilometre, those of Enghelab do not
        location.onPointSelected(new LngLat(51.4095, 35.7560));
        // The layer is created lazily, hence the null check before counting its elements.
        AppRun.until(() -> location.vectorElementLayer != null && location.vectorElementLayer.getAll().size() == 3L);
    }

    private static JsonObject record(long id) {
        // Scans every parking record for the id; the first match is returned.
        for (JsonElement e : StandInServer.get().store().list("car_toll_parking", "ParkingRecords")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        // Failing here names the missing id instead of letting a null reach the assertion.
        throw new AssertionError("no record " + id);
    }

    private static JsonObject zone(String id) {
        // Zone ids are compared as strings, the same form the sessions store in ZoneID.
        for (JsonElement e : StandInServer.get().store().list("car_toll_parking", "Zones")) {
            if (e.getAsJsonObject().get("ZoneID").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError("no zone " + id);
    }

    private static long balance() {
        // Reads the server-side balance of the logged-in user, so assertions see what was charged,
        // not what a screen shows.
        return StandInServer.get().store().findUser(AppRun.MOBILE).get("CreditAmount").getAsLong();
    }
}
