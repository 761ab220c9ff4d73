package com.beldenia.inspection;

import static com.beldenia.inspection.TechnicalInspectionBookingTest.SORENTO_PLATE;
import static com.beldenia.inspection.TechnicalInspectionBookingTest.click;
import static com.beldenia.inspection.TechnicalInspectionBookingTest.dialogWith;
import static com.beldenia.inspection.TechnicalInspectionBookingTest.pickRow;
import static com.beldenia.inspection.TechnicalInspectionBookingTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInServer;
import standin.Store;

/** Technical inspection history: a vehicle's bookings page by page, and cancelling a coming one. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class TechnicalInspectionHistoryTest {
    /**
     * Kept as a field so the server-message test can read main.networkErrorHandler inside its wait
     * lambdas.
     */
    private MainActivity main;

    private static Store store() {
        return StandInServer.get().store();
    }

    /** A booking of the Sorento kept in the stand-in's store, as another device or an earlier run left it. */
    private static JsonObject reservation(String date, boolean canceled) {
        // The fields copy the shape the history expects. IsPaid is the opposite of IsCanceled, and
        // Price is the amount a cancellation returns to the wallet.
        JsonObject r = new JsonObject();
        // newId gives each booking its own ID, and indexOf matches list rows by this ID.
        r.addProperty("ID", store().newId());
        r.addProperty("Owner", AppRun.MOBILE);
        r.addProperty("LicenseNumber", SORENTO_PLATE);
        r.addProperty("StationID", 3);
        r.addProperty("SessionID", 3L);
        r.addProperty("Date", date);
        r.addProperty("StartTime", "08:00");
        r.addProperty("Price", 300000);
        // A fixed booking time, which aBookingShowsTheTimeItWasReserved expects to see unchanged
        // on the row.
        r.addProperty("ReservedAt", "1404/01/01 10:00");
        r.addProperty("IsCanceled", canceled);
        r.addProperty("IsPaid", !canceled);
        // The object itself goes into the stored list, so the returned reference stays linked to
        // what the server serves.
        store().list("technical_inspection", "Reservations").add(r);
        return r;
    }

    /**
     * Counts every stored Sorento booking, including ones that were already in the store, so the
     * expected list length covers more than this test's own bookings.
     */
    private static int sorentoBookings() {
        int n = 0;
        for (JsonElement e : store().list("technical_inspection", "Reservations")) {
            if (e.getAsJsonObject().get("LicenseNumber").getAsLong() == SORENTO_PLATE) n++;
        }
        return n;
    }

    /** Product → history → vehicle picker → the Sorento: its first page shows. */
    private TechnicalInspectionHistoryFragment history() {
        main = TechnicalInspectionBookingTest.main();
        ProductItemKt.performAction("سوابق رزرو معاینه فنی", main);
        TechnicalInspectionHistoryFragment history = screen(main, TechnicalInspectionHistoryFragment.class);
        history.getMainBinding().vehicleNameTv.performClick();
        pickRow("کیا سراتو");
        // The wait ends only once the adapter exists, has rows and no load is running, so callers
        // read a settled first page.
        AppRun.until(() -> history.adapter != null && history.adapter.getItemCount() > 0 && !history.loading);
        return history;
    }

    private static String status(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // The short idle lets the RecyclerView lay out the scrolled-to row before
        // findViewByPosition asks for it.
        AppRun.idle(50);
        View row = rv.getLayoutManager().findViewByPosition(position);
        // The row may not be laid out yet right after the list reloads: the waits ask again.
        if (row == null) return "";
        return ((android.widget.TextView) row.findViewById(R.id.statusTv)).getText().toString();
    }

    @Test
    public void theHistoryListsTheVehiclesBookingsPageByPage() {
        // Adds eight past bookings dated "1401/02/01" to "1401/02/08" so the history has more than
        // one page to load.
        for (int i = 0; i < 8; i++) reservation("1401/02/0" + (i + 1), false);
        int total = sorentoBookings();
        TechnicalInspectionHistoryFragment history = history();
        // The first page holds 10 rows, whatever the total.
        assertEquals(10, history.adapter.getItemCount());
        RecyclerView rv = history.getMainBinding().historyRv;
        // A large scroll reaches the list's end, which starts loading the next page.
        rv.scrollBy(0, 100000);
        AppRun.until(() -> history.adapter.getItemCount() == total);
        // The wait ended with every booking listed. Page number 2 shows that took exactly one
        // further page.
        assertEquals(2L, history.pageNumber);
    }

    /** The second row, closed at first (the first row starts open), opens on a tap and its «لغو رزرو» cancels it. */
    @Test
    public void aComingBookingIsCancelledAndItsPriceGoesBackToTheWallet() {
        JsonObject coming = reservation("1499/01/01", false);
        reservation("1499/01/02", false); // booked later, so listed first
        // Wallet credit before cancelling. The assertion after cancelling expects exactly the
        // booking's Price of 300000 on top of it.
        long credit = store().findUser(AppRun.MOBILE).get("CreditAmount").getAsLong();
        TechnicalInspectionHistoryFragment history = history();
        int row = rowOf(history, coming);
        assertEquals(1, row);
        RecyclerView rv = history.getMainBinding().historyRv;
        // "رزرو شده" is the status text of a booking that is still active.
        assertEquals("رزرو شده", status(rv, row));
        View summary = rv.getLayoutManager().findViewByPosition(row);
        assertTrue(!summary.findViewById(R.id.detailsLl).isShown());
        AppRun.assertOnScreen(summary);
        summary.performClick();
        AppRun.idle(100);
        // Looked up again after the tap, because expanding the row can rebind its view.
        View cancel = rv.getLayoutManager().findViewByPosition(row).findViewById(R.id.actionTv);
        AppRun.assertOnScreen(cancel);
        assertEquals("لغو رزرو", ((android.widget.TextView) cancel).getText().toString());
        cancel.performClick();
        // The confirmation dialog is found by its question text, and its decor view is searched
        // for the button.
        View confirm = dialogWith("مطمئن هستید").getWindow().getDecorView();
        confirm.requestLayout(); // laid out by its own window again, as the user sees it
        AppRun.idle(50);
        View yes = TechnicalInspectionBookingTest.find(confirm, "بله", true);
        AppRun.assertOnScreen(yes);
        while (!yes.hasOnClickListeners()) yes = (View) yes.getParent();
        yes.performClick();
        // Waits for the stored flag to flip and for the list to reload with enough rows to hold
        // the old position.
        AppRun.until(() -> coming.get("IsCanceled").getAsBoolean() && !history.loading && history.adapter.getItemCount() > row);
        assertEquals(credit + 300000, store().findUser(AppRun.MOBILE).get("CreditAmount").getAsLong());
        // The reload can move the booking, so its index is looked up again on every poll until its
        // status reads "کنسل شده".
        AppRun.until(() -> indexOf(history, coming) >= 0 && "کنسل شده".equals(status(rv, indexOf(history, coming))));
    }

    @Test
    public void cancellingABookingCancelledElsewhereShowsTheServersMessage() {
        JsonObject coming = reservation("1499/02/02", false);
        TechnicalInspectionHistoryFragment history = history();
        int row = rowOf(history, coming);
        RecyclerView rv = history.getMainBinding().historyRv;
        // Called only to scroll the row into view and lay it out, so findViewByPosition below
        // returns it.
        status(rv, row);
        coming.addProperty("IsCanceled", true); // cancelled from another device meanwhile
        rv.getLayoutManager().findViewByPosition(row).findViewById(R.id.actionTv).performClick();
        click(dialogWith("مطمئن هستید").getWindow().getDecorView(), "بله");
        // The server's refusal goes to the activity's network error handler, not to the row.
        AppRun.until(() -> main.networkErrorHandler.isShowing());
        assertEquals("این نوبت قبلاً لغو شده است.", main.networkErrorHandler.message);
    }

    /** The first row starts open: its «تاریخ رزرو» is when the booking was made, not the inspection's hour. */
    @Test
    public void aBookingShowsTheTimeItWasReserved() {
        JsonObject booking = reservation("1499/03/03", false);
        TechnicalInspectionHistoryFragment history = history();
        RecyclerView rv = history.getMainBinding().historyRv;
        // The newest booking is listed first, so it is row 0, the one that starts open.
        assertEquals(0, rowOf(history, booking));
        // Lays out row 0 before its reserve-date view is read.
        status(rv, 0);
        View reserveDate = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.reserveDateTv);
        AppRun.assertOnScreen(reserveDate);
        assertEquals("1404/01/01 10:00", ((android.widget.TextView) reserveDate).getText().toString());
    }

    /**
     * Fails the test with the booking's ID when the booking is not in the fragment's items.
     */
    private static int rowOf(TechnicalInspectionHistoryFragment history, JsonObject reservation) {
        int i = indexOf(history, reservation);
        if (i < 0) throw new AssertionError("booking " + reservation.get("ID") + " not listed");
        return i;
    }

    /**
     * Linear search of the fragment's items by ID. It returns -1 while the booking is absent, for
     * example mid-reload, so the wait lambdas can keep polling.
     */
    private static int indexOf(TechnicalInspectionHistoryFragment history, JsonObject reservation) {
        for (int i = 0; i < history.items.size(); i++) {
            if (history.items.get(i).getID() == reservation.get("ID").getAsLong()) return i;
        }
        return -1;
    }
}
