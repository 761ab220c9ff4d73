package com.beldenia.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import app.dialog.CancelReservePlanDialog;
import app.dialog.ConfirmReservePlanDialog;
import app.dialog.YesNoDialog;
import app.ui.binding.DayItemBinding;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.tolls.TollScreens;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;
import com.beldenia.ui.fragment.book_plan.SelectCarFragment;
import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInServer;

/**
 * Traffic-plan and air-pollution-plan booking: picking a vehicle ("رزرو طرح ترافیک"), the calendar, reserving
 * days paid from the wallet, cancelling a reserved day, reminders, the active traffic package and buying one.
 * The Peugeot (7001, plate 120234511) has reserved 1403/03/05 of the traffic plan and 1403/03/06 of the
 * air-pollution plan; the Samand (7002, plate 451967822) has an active monthly package.
 */
/** A tall screen: both weeks of the calendar are laid out at once. */
@Config(qualifiers = "w400dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class BookingPlanTest {
    /**
     * Display name of vehicle 7001 in the vehicle list; the tests click it by this text.
     */
    static final String PEUGEOT = "پژو ۲۰۶ تیپ ۲";
    private MainActivity main;

    @Before
    public void home() {
        // The app run is started before the reseeds and before home is opened.
        AppRun.start();
        // Both collections the tests read and change are reseeded, including the inspection record
        // that one test adds to vehicle 7001.
        AppRun.reseed("vehicles");
        AppRun.reseed("bookplan");
        main = TollScreens.home();
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void pickingAVehicleOpensItsTrafficPlanCalendar() {
        BookingPlanFragment plan = calendar(PEUGEOT);
        assertEquals("120234511", plan.plateNumber);
        assertEquals("طرح ترافیک", plan.title);
        assertTrue(TollScreens.shows(plan.getView(), "1403/03/10"));
        // The seeded reservation for 03/05 must already show its reserved status once the calendar
        // loads.
        assertEquals("طرح ترافیک رزرو شده است", statusOf(plan, "1403/03/05"));
    }

    @Test
    public void aVehicleWithoutTechnicalInspectionCannotBook() {
        // Builds the inspection record that vehicle 7001 lacks, using the check date, status code
        // and status name given here, before the vehicle list is opened.
        JsonObject symfa = new JsonObject();
        symfa.addProperty("CheckDate", "1402/01/01");
        symfa.addProperty("SymfaStatus", 3);
        symfa.addProperty("SymfaStatusName", "فاقد معاینه فنی");
        vehicle(7001).add("Symfa", symfa);
        SelectCarFragment cars = TollScreens.open(main, "رزرو طرح ترافیک", SelectCarFragment.class);
        AppRun.until(() -> TollScreens.shows(cars.getView(), PEUGEOT));
        TollScreens.click(TollScreens.withText(cars.getView(), PEUGEOT));
        AppRun.until(() -> "خودرو شما فاقد معاینه فنی است.".contentEquals(((TextView) main.findViewById(R.id.warningMessageTv)).getText()));
        // After the warning, the app stays on the vehicle list instead of moving on to the
        // calendar.
        assertTrue(AppRun.shown(main, R.id.mainContainerFL) instanceof SelectCarFragment);
    }

    @Test
    public void ticketedDaysAreReservedAndPaidFromTheWallet() {
        AppRun.wallet(AppRun.MOBILE, 500_000);
        BookingPlanFragment plan = calendar(PEUGEOT);
        reserve(plan, "1403/03/06", "1403/03/07");
        // Four entries are the seeded 14030301 and 14030305 plus the two new days. Each CalendarID
        // is the date's digits, so 1403/03/06 becomes 14030306.
        AppRun.until(() -> reservations("Traffic", 120234511L).size() == 4);
        assertTrue(reservations("Traffic", 120234511L).containsAll(List.of(14030301L, 14030305L, 14030306L, 14030307L)));
        // Two traffic days at 105,000 each cost 210,000, which leaves 290,000.
        assertEquals(500_000 - 2 * 105_000, balance());
    }

    @Test
    public void reservingWithTooLittleInTheWalletOffersTheTopUp() {
        // 100,000 is less than the 105,000 one traffic day costs, so the confirm leads to the
        // top-up question instead of a booking.
        AppRun.wallet(AppRun.MOBILE, 100_000);
        BookingPlanFragment plan = calendar(PEUGEOT);
        reserve(plan, "1403/03/06");
        AppRun.until(() -> TollScreens.dialog(YesNoDialog.class) != null);
        assertTrue(TollScreens.shows(TollScreens.dialog(YesNoDialog.class).getWindow().getDecorView(), "موجودی"));
        // Neither the store nor the wallet changes when the balance is too low.
        assertEquals(List.of(14030301L, 14030305L), reservations("Traffic", 120234511L));
        assertEquals(100_000, balance());
    }

    @Test
    public void aReservedDayIsCancelledAndRefunded() {
        // The wallet starts empty, so the balance afterwards is exactly the refund for one traffic
        // day.
        AppRun.wallet(AppRun.MOBILE, 0);
        BookingPlanFragment plan = calendar(PEUGEOT);
        cancel(plan, "1403/03/05");
        AppRun.until(() -> reservations("Traffic", 120234511L).equals(List.of(14030301L)));
        assertEquals(105_000, balance());
    }

    @Test
    public void theAirPollutionPlanIsBookedAndCancelledTheSameWay() {
        AppRun.wallet(AppRun.MOBILE, 100_000);
        BookingPlanFragment traffic = calendar(PEUGEOT);
        // Switches to the air-pollution plan. The wait below needs a BookingPlanFragment that is a
        // different instance from the traffic one.
        traffic.onSubtitleClicked();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) != traffic
                && AppRun.shown(main, R.id.mainContainerFL) instanceof BookingPlanFragment);
        BookingPlanFragment air = (BookingPlanFragment) AppRun.shown(main, R.id.mainContainerFL);
        assertEquals("طرح کنترل آلودگی هوا", air.title);
        AppRun.until(() -> TollScreens.shows(air.getView(), "1403/03/10"));
        assertEquals("طرح کنترل آلودگی هوا رزرو شده است", statusOf(air, "1403/03/06"));
        // An unreserved day has no visible cancel button.
        assertTrue(!TollScreens.row(TollScreens.withText(air.getView(), "1403/03/08")).findViewById(R.id.cancelReserveTv).isShown());
        reserve(air, "1403/03/08");
        // Two entries are the seeded 03/06 plus the new 03/08.
        AppRun.until(() -> reservations("AirPollution", 120234511L).size() == 2);
        // One air-pollution day costs 52,500, half the traffic price, so 47,500 is left.
        assertEquals(100_000 - 52_500, balance());
        cancel(air, "1403/03/06");
        AppRun.until(() -> reservations("AirPollution", 120234511L).equals(List.of(14030308L)));
        // Cancelling the seeded 03/06 refunds 52,500, which brings the wallet back to 100,000.
        assertEquals(100_000, balance());
    }

    @Test
    public void theReminderOfAPlanIsTurnedOffAndOnAgain() {
        BookingPlanFragment plan = calendar(PEUGEOT);
        // The first toggle turns the seeded reminder off and the second turns it back on, each
        // time changing the stored reminder count.
        plan.onActionClicked();
        AppRun.until(() -> warning().contains("غیرفعال شد"));
        assertEquals(0, StandInServer.get().store().list("bookplan", "Reminders").size());
        plan.onActionClicked();
        // The "off" message contains "غیرفعال شد", which itself ends in "فعال شد", so the wait
        // also excludes "غیرفعال" to be sure the message is the new "on" one.
        AppRun.until(() -> warning().endsWith("فعال شد.") && !warning().contains("غیرفعال"));
        assertEquals(1, StandInServer.get().store().list("bookplan", "Reminders").size());
    }

    @Test
    public void theActiveTrafficPackageOfTheVehicleIsShown() {
        // The Samand has an active monthly package, so the active-package panel shows and the buy
        // panel is hidden.
        BookingPlanFragment plan = calendar("سمند LX");
        DayItemBinding b = plan.getMainBinding();
        AppRun.until(() -> b.activePlanRl.getVisibility() == View.VISIBLE);
        assertEquals("بسته ماهانه طرح ترافیک", b.typeTv.getText().toString());
        assertTrue(b.endDateTv.getText().toString().contains("1403/03/18"));
        assertTrue(b.buyPlanRl.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aTrafficPackageIsBoughtFromTheWallet() {
        // The weekly package costs 240,000 here, so 60,000 should be left.
        AppRun.wallet(AppRun.MOBILE, 300_000);
        BookingPlanFragment plan = calendar(PEUGEOT);
        DayItemBinding b = plan.getMainBinding();
        AppRun.until(() -> b.buyPlanRl.getVisibility() == View.VISIBLE);
        b.buyPlanRl.performClick();
        SelectTrafficPlanPackageFragment packages = TollScreens.current(main, SelectTrafficPlanPackageFragment.class);
        AppRun.until(() -> TollScreens.shows(packages.getView(), "بسته هفتگی طرح ترافیک"));
        TollScreens.click(TollScreens.withText(packages.getView(), "بسته هفتگی طرح ترافیک"));
        assertNotNull(packages.selectedPackage);
        packages.getMainBinding().payBtn.performClick();
        // Waits until the store holds three bought packages, the new one included.
        AppRun.until(() -> StandInServer.get().store().list("bookplan", "BoughtPackages").size() == 3);
        assertEquals(300_000 - 240_000, balance());
        AppRun.until(() -> warning().equals("بسته مورد نظر با موفقیت خریداری شد."));
        // After the purchase the same calendar fragment is shown again, and its buy panel is now
        // hidden.
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) == plan && !b.buyPlanRl.isShown());
    }

    // ---- steps ----

    /** Opens "رزرو طرح ترافیک", picks the vehicle and waits for its calendar. */
    private BookingPlanFragment calendar(String vehicleName) {
        // All steps wait on visible text, because the screens fill in from server answers.
        SelectCarFragment cars = TollScreens.open(main, "رزرو طرح ترافیک", SelectCarFragment.class);
        AppRun.until(() -> TollScreens.shows(cars.getView(), vehicleName));
        TollScreens.click(TollScreens.withText(cars.getView(), vehicleName));
        BookingPlanFragment plan = TollScreens.current(main, BookingPlanFragment.class);
        // 1403/03/10 is in the second calendar week; the tall-screen qualifier lets it be laid
        // out, so its presence means the calendar has loaded.
        AppRun.until(() -> TollScreens.shows(plan.getView(), "1403/03/10"));
        return plan;
    }

    /** Ticks the days, taps the amount and confirms the reservation. */
    private void reserve(BookingPlanFragment plan, String... dates) {
        // Each date's row is clicked to toggle it. The count check fails early if a click did not
        // select its day.
        for (String date : dates) TollScreens.click(TollScreens.row(TollScreens.withText(plan.getView(), date)));
        assertEquals(dates.length, plan.selectedDays.size());
        // Tapping the amount opens the confirmation dialog, and its yes button sends the
        // reservation.
        plan.getMainBinding().amountTv.performClick();
        AppRun.until(() -> TollScreens.dialog(ConfirmReservePlanDialog.class) != null);
        TollScreens.dialog(ConfirmReservePlanDialog.class).findViewById(R.id.yesTv).performClick();
    }

    private void cancel(BookingPlanFragment plan, String date) {
        // Only a reserved day shows the cancel button; its yes button confirms the cancel dialog.
        View day = TollScreens.row(TollScreens.withText(plan.getView(), date));
        day.findViewById(R.id.cancelReserveTv).performClick();
        AppRun.until(() -> TollScreens.dialog(CancelReservePlanDialog.class) != null);
        TollScreens.dialog(CancelReservePlanDialog.class).findViewById(R.id.yesTv).performClick();
    }

    private static String statusOf(BookingPlanFragment plan, String date) {
        return ((TextView) TollScreens.row(TollScreens.withText(plan.getView(), date)).findViewById(R.id.statusTv)).getText().toString();
    }

    private String warning() {
        return ((TextView) main.findViewById(R.id.warningMessageTv)).getText().toString();
    }

    /**
     * Returns the CalendarIDs of one plan and vehicle plate in store order. Tests that compare
     * with equals rely on that order.
     */
    private static List<Long> reservations(String plan, long vehicle) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : StandInServer.get().store().list("bookplan", "Reservations")) {
            JsonObject r = e.getAsJsonObject();
            if (plan.equals(r.get("Plan").getAsString()) && r.get("Vehicle").getAsLong() == vehicle) out.add(r.get("CalendarID").getAsLong());
        }
        return out;
    }

    /**
     * Finds the stored vehicle by ID and fails the test with an AssertionError when it is absent.
     */
    private static JsonObject vehicle(long id) {
        for (JsonElement e : StandInServer.get().store().list("vehicles", "Vehicles")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no vehicle " + id);
    }

    private static long balance() {
        // The wallet balance is the CreditAmount of the test user's stored record.
        return StandInServer.get().store().findUser(AppRun.MOBILE).get("CreditAmount").getAsLong();
    }
}
