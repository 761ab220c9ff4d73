package com.beldenia.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.BookTechnicalInspectionBinding;
import app.ui.binding.TechnicalInspectionTermsBinding;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;
import com.beldenia.ui.fragment.technical_inspection.SelectStationMapFragment;
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment;
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionTermsFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import org.belrotro.core.ViewportPosition;
import org.belrotro.ui.MapView;
import org.belrotro.vectorelements.ElementVector;
import org.belrotro.vectorelements.Marker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** Technical inspection: the terms, the centres on the map, booking paid from the wallet, the debt and credit rules. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalInspectionBookingTest {
    static final long SORENTO_PLATE = 771691210L; // کیا سراتو, no traffic debt
    private MainActivity main;

    public static MainActivity main() {
        MainActivity main = AppRun.home();
        return main;
    }

    public static <T extends Fragment> T screen(MainActivity main, Class<T> type) {
        AppRun.until(() -> type.isInstance(AppRun.shown(main, R.id.mainContainerFL)));
        return type.cast(AppRun.shown(main, R.id.mainContainerFL));
    }

    /** The newest showing dialog whose texts contain [text], once there is one. */
    public static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        try {
            AppRun.until(() -> (found[0] = showing(text)) != null);
        } catch (AssertionError e) {
            List<String> shown = new java.util.ArrayList<>();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) shown.add(d.getClass().getSimpleName() + AppRun.texts(d.getWindow().getDecorView()));
            }
            throw new AssertionError("no dialog shows " + text + "; showing: " + shown, e);
        }
        return found[0];
    }

    private static Dialog showing(String text) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            Dialog d = all.get(i);
            if (!d.isShowing()) continue;
            View root = d.getWindow().getDecorView();
            layout(root);
            if (find(root, text, false) != null) return d;
        }
        return null;
    }

    /** Clicks the first view under [root] (laid out first) whose text contains [text], or its clickable parent. */
    public static void click(View root, String text) {
        layout(root);
        View view = find(root, text, true);
        if (view == null) view = find(root, text, false);
        assertNotNull("no view shows " + text + " in " + AppRun.texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppRun.idle(100);
    }

    public static void layout(View root) {
        View top = root.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 4000);
    }

    public static View find(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until a dialog's list holds a row showing [text], then taps that row. */
    public static void pickRow(String text) {
        click(dialogWith(text).getWindow().getDecorView(), text);
    }

    /** Taps the map where the centre's marker stands (the map's own hit test finds it). */
    public static void tapStation(SelectStationMapFragment map, long stationId) {
        AppRun.until(() -> marker(map, stationId) != null);
        MapView mapView = map.binding.map;
        layout(mapView);
        ViewportPosition p = mapView.mapToScreen(marker(map, stationId).getPos());
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.getX(), p.getY(), 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.getX(), p.getY(), 0));
        AppRun.idle(100);
    }

    private static Marker marker(SelectStationMapFragment map, long stationId) {
        if (map.markerLayer == null) return null;
        ElementVector all = map.markerLayer.getAll();
        for (int i = 0; i < all.size(); i++) {
            Marker m = (Marker) all.get(i);
            if (String.valueOf(stationId).equals(m.getMetaDataElement("stationId").getString())) return m;
        }
        return null;
    }

    /** Product → terms → "confirm" → map → the centre's marker → its sheet's confirm button. */
    private SelectStationMapFragment openMap() {
        main = main();
        ProductItemKt.performAction("رزرو معاینه فنی", main);
        TechnicalInspectionTermsFragment terms = screen(main, TechnicalInspectionTermsFragment.class);
        terms.getMainBinding().confirmBtn.performClick();
        return screen(main, SelectStationMapFragment.class);
    }

    private BookTechnicalInspectionFragment openBooking(long stationId, String stationName) {
        SelectStationMapFragment map = openMap();
        tapStation(map, stationId);
        Dialog sheet = dialogWith(stationName);
        sheet.findViewById(R.id.confirmBtn).performClick();
        return screen(main, BookTechnicalInspectionFragment.class);
    }

    /** The wallet's balance in the stand-in's store (other tests of the run move it). */
    private static void setCredit(long amount) {
        StandInServer.get().store().findUser(AppRun.MOBILE).addProperty("CreditAmount", amount);
    }

    private static long credit() {
        return StandInServer.get().store().findUser(AppRun.MOBILE).get("CreditAmount").getAsLong();
    }

    private static JsonObject lastReservation() {
        JsonObject last = null;
        for (JsonElement e : StandInServer.get().store().list("technical_inspection", "Reservations")) last = e.getAsJsonObject();
        return last;
    }

    @Test
    public void theProductOpensTheTermsWithThePopupTerm() {
        main = main();
        ProductItemKt.performAction("رزرو معاینه فنی", main);
        TechnicalInspectionTermsBinding binding = screen(main, TechnicalInspectionTermsFragment.class).getMainBinding();
        AppRun.until(() -> binding.termsTv.getText().toString().contains("کیف پول"));
        assertTrue(binding.termsTv.getText().toString().startsWith("۱. رزرو نوبت"));
    }

    @Test
    public void aCentrePickedOnTheMapOpensItsBooking() {
        SelectStationMapFragment map = openMap();
        tapStation(map, 2);
        Dialog sheet = dialogWith("تهرانپارس");
        assertTrue(AppRun.texts(sheet.getWindow().getDecorView()).contains("02177002233"));
        sheet.findViewById(R.id.confirmBtn).performClick();
        BookTechnicalInspectionFragment booking = screen(main, BookTechnicalInspectionFragment.class);
        assertEquals(Long.valueOf(2), Long.valueOf(booking.selectedStation.getID()));
        assertFalse(booking.selectedStation.getWorkingDays().isEmpty());
    }

    /** Vehicle, gas type, day, session, then price, confirm and wallet: the booking is stored and the history opens. */
    @Test
    public void aBookingIsPaidFromTheWalletAndShownInTheHistory() {
        setCredit(1000000);
        BookTechnicalInspectionFragment booking = openBooking(2, "تهرانپارس");
        BookTechnicalInspectionBinding b = booking.getMainBinding();
        AppRun.until(() -> !booking.gasTypes.isEmpty());
        long before = credit();
        b.dayLayout.performClick();
        pickRow("کیا سراتو");
        AppRun.until(() -> booking.selectedVehicle != null);
        b.dayIcon.performClick();
        pickRow("دوگانه‌سوز");
        assertTrue(b.multiFuelMessageTv.getText().toString().contains("مخزن گاز"));
        b.timeIcon.performClick();
        // The second working day: the first may be today, whose 07:30 session has passed after 07:30.
        String day = booking.selectedStation.getWorkingDays().get(1).getTitle();
        pickRow(day);
        b.timeLayout.performClick();
        pickRow("07:30");
        assertNotNull(booking.selectedDate);
        b.submitBtn.performClick();
        Dialog confirm = dialogWith("مبلغ قابل پرداخت");
        assertNotNull("the chosen day in " + AppRun.texts(confirm.getWindow().getDecorView()), find(confirm.getWindow().getDecorView(), day + " ساعت 07:30", false));
        click(confirm.getWindow().getDecorView(), "تایید و پرداخت");
        TechnicalInspectionHistoryFragment history = screen(main, TechnicalInspectionHistoryFragment.class);
        assertEquals(before - 180000, credit());
        JsonObject r = lastReservation();
        assertEquals(SORENTO_PLATE, r.get("LicenseNumber").getAsLong());
        assertEquals(booking.selectedDate.longValue(), r.get("SessionID").getAsLong());
        AppRun.until(() -> AppRun.texts(history.requireView()).contains("رزرو شده"));
        assertTrue(AppRun.texts(history.requireView()).contains("کیا سراتو"));
    }

    @Test
    public void aCentreWithoutFreeSessionsIsRefused() {
        SelectStationMapFragment map = openMap();
        tapStation(map, 4);
        dialogWith("سعادت").findViewById(R.id.confirmBtn).performClick();
        dialogWith("هیچ ظرفیت آزادی برای این مرکز باقی نمانده است");
        assertTrue(AppRun.shown(main, R.id.mainContainerFL) instanceof SelectStationMapFragment);
    }

    @Test
    public void aVehicleWithTrafficDebtIsNotTakenAndLeadsToItsDebts() {
        BookTechnicalInspectionFragment booking = openBooking(2, "تهرانپارس");
        booking.getMainBinding().dayLayout.performClick();
        pickRow("پژو ۲۰۶");
        Dialog debt = dialogWith("تسویه بدهی عوارض");
        assertNull(booking.selectedVehicle);
        click(debt.getWindow().getDecorView(), "تسویه بدهی");
        AppRun.until(() -> "TrafficListFragment".equals(AppRun.shown(main, R.id.mainContainerFL).getClass().getSimpleName()));
    }

    @Test
    public void submittingWithoutAVehicleAsksForOne() {
        BookTechnicalInspectionFragment booking = openBooking(2, "تهرانپارس");
        booking.getMainBinding().submitBtn.performClick();
        TextView warning = main.findViewById(R.id.warningMessageTv);
        assertEquals("لطفا خودرو را انتخاب کنید", warning.getText().toString());
    }

    @Test
    public void aWalletTooLowOffersATopUpAndBooksNothing() {
        int reservations = StandInServer.get().store().list("technical_inspection", "Reservations").size();
        setCredit(250000);
        BookTechnicalInspectionFragment booking = openBooking(1, "آزادی");
        BookTechnicalInspectionBinding b = booking.getMainBinding();
        b.dayLayout.performClick();
        pickRow("کیا سراتو");
        AppRun.until(() -> booking.selectedVehicle != null);
        b.timeIcon.performClick();
        pickRow(booking.selectedStation.getWorkingDays().get(0).getTitle());
        b.timeLayout.performClick();
        pickRow(booking.sessions.get(0).getStartTime());
        b.submitBtn.performClick();
        click(dialogWith("مبلغ قابل پرداخت").getWindow().getDecorView(), "تایید و پرداخت");
        Dialog low = dialogWith("موجودی حساب شما کافی نیست.");
        List<String> texts = AppRun.texts(low.getWindow().getDecorView());
        assertTrue(texts.toString(), String.join("|", texts).contains("افزایش موجودی"));
        assertEquals(reservations, StandInServer.get().store().list("technical_inspection", "Reservations").size());
        click(low.getWindow().getDecorView(), "افزایش موجودی");
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL).getClass().getSimpleName().contains("Wallet"));
    }
}
