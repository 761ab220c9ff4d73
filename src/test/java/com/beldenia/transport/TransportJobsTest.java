/*
 * Drives the metro map and fare, single-trip ticket, taxi fare and taxi QR screens of a logged-in
 * MainActivity. open() builds a fresh home, sets main and routes to a product. The taxi-code tests
 * start the scanner activity and feed its result back by hand. Map stations are tapped by turning
 * a marker's stored coordinates into screen points and sending touch events. Outcomes are checked
 * in the views and, for purchases, in the StandInServer store's tickets and the user's wallet.
 */
package com.beldenia.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.CustomScannerActivity;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.metro.MetroCostMapFragment;
import com.beldenia.ui.fragment.metro.MetroLinesFragment;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardInfoFragment;
import com.beldenia.ui.fragment.metro_ticket.SingleTableTicketFragment;
import com.beldenia.ui.fragment.taxi.TaxiDriverInfoFragment;
import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment;
import com.beldenia.ui.view.CustomMapView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import org.belrotro.core.LngLat;
import org.belrotro.core.ViewportPosition;
import org.belrotro.vectorelements.Element;
import org.belrotro.vectorelements.ElementVector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** Public transport: the metro map and fares, single-trip tickets, taxi fares and the taxi driver's QR. */
@RunWith(RobolectricTestRunner.class)
public class TransportJobsTest {

    /**
     * Set by open() or directly by the taxi-code tests before use.
     */
    MainActivity main;

    <T extends Fragment> T open(String product, Class<T> screen) {
        main = TransportRun.home();
        ProductItemKt.performAction(product, main);
        // Waits until the routed screen is the one shown and returns it.
        return TransportRun.screen(main, screen);
    }

    @Test
    public void metroLinesMapLoadsItsPictureWithoutTheNetworkAndOpensThePdf() {
        AppRun.start();
        // Set before the screen opens, so images from outside hosts are refused and recorded in
        // refusedImages instead of fetched.
        AppRun.keepImagesLocal();
        MetroLinesFragment screen = open("نقشه خطوط مترو", MetroLinesFragment.class);
        // The picture is on an outside host: the test refuses it, and the screen offers to try again.
        AppRun.until(() -> "دوباره تلاش کنید.".equals(((TextView) main.findViewById(R.id.warningMessageTv)).getText().toString()));
        // Proves the failure came from refusing the picture, not from some other error.
        assertTrue(AppRun.refusedImages.stream().anyMatch(url -> url.startsWith("https://metro.tehran.ir/")));
        // The confirm button opens the lines map as a PDF through a view intent.
        screen.requireView().findViewById(R.id.confirmBtn).performClick();
        Intent pdf = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertTrue(pdf.getDataString(), pdf.getDataString().contains(".pdf"));
    }

    @Test
    public void theFareBetweenTwoStationsPickedOnTheMapIsShown() {
        MetroCostMapFragment screen = open("تخمین هزینه سفر (مترو)", MetroCostMapFragment.class);
        // More than five elements means the station markers have been drawn.
        AppRun.until(() -> screen.vectorLayer != null && screen.vectorLayer.getAll().size() > 5);
        tapStation(screen, "صادقیه");
        // After the source is picked, the screen asks for the destination.
        assertEquals("لطفا مقصد را انتخاب کنید", screen.getBinding().selectSourceOrDestinationTv.getText().toString());
        // The layer is waited on again so the destination is tapped only once its markers are
        // drawn.
        AppRun.until(() -> screen.vectorLayer.getAll().size() > 5);
        tapStation(screen, "شهید بهشتی");
        AppRun.until(() -> screen.getBinding().costTv.getText().length() > 0);
        assertEquals("از ایستگاه صادقیه به ایستگاه شهید بهشتی", screen.getBinding().detailTv.getText().toString());
        // Keeps only the Latin digits, so separators and the currency word drop out before
        // parsing.
        long fare = Long.parseLong(screen.getBinding().costTv.getText().toString().replaceAll("[^0-9]", ""));
        assertTrue("fare " + fare, fare > 20000);
        assertEquals(View.VISIBLE, screen.getBinding().chargeBtn.getVisibility());
    }

    /** Taps the marker of the station on the map view, as a finger would. */
    static void tapStation(MetroCostMapFragment screen, String name) {
        CustomMapView map = screen.requireView().findViewById(R.id.metroMap);
        ElementVector all = screen.vectorLayer.getAll();
        for (int i = 0; i < all.size(); i++) {
            Element element = all.get(i);
            // Markers are matched by their name metadata; other markers are skipped.
            if (!name.equals(element.getMetaDataElement("name").getString())) continue;
            // The marker's stored coordinates are turned into a screen point, so the tap lands
            // where the map draws it.
            ViewportPosition at = map.mapToScreen(new LngLat(element.getMetaDataElement("lng").getDouble(), element.getMetaDataElement("lat").getDouble()));
            long now = SystemClock.uptimeMillis();
            // A down then an up at the same point, 50 ms apart, makes one tap rather than a drag.
            map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.getX(), at.getY(), 0));
            map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.getX(), at.getY(), 0));
            AppRun.idle(10);
            return;
        }
        // Reached only when no marker has that name.
        throw new AssertionError("no station " + name);
    }

    @Test
    public void singleTicketsAreBoughtFromTheWallet() {
        SingleTableTicketFragment screen = open("بلیت تک\u200cسفره", SingleTableTicketFragment.class);
        AppRun.until(() -> screen.getMainBinding().ticketsRv.getAdapter() != null);
        // Unused tickets are counted before buying, so the check below expects exactly two more.
        int before = ownTickets(false);
        long wallet = TicketCardsTest.wallet();
        screen.getMainBinding().buyBtn.performClick();
        AppRun.until(() -> TransportRun.dialog(app.ui.sheet.BuyJalriZoSheet.class) != null);
        app.ui.sheet.BuyJalriZoSheet sheet = TransportRun.dialog(app.ui.sheet.BuyJalriZoSheet.class);
        // Waits for the types to load; index 0 is then skipped and the entry at 1 picked.
        AppRun.until(() -> sheet.getBinding().ticketTypeSpinner.getCount() > 1);
        sheet.getBinding().ticketTypeSpinner.setSelection(1);
        // The price must be known and no retry prompt showing before the count is raised and the
        // order confirmed.
        AppRun.until(() -> sheet.realPrice > 0 && !main.fragmentRetryHelper.isShowing());
        sheet.getBinding().increaseTv.performClick();
        assertEquals("2", sheet.getBinding().countTv.getText().toString());
        sheet.getBinding().confirmTv.performClick();
        AppRun.until(() -> ownTickets(false) == before + 2);
        // Two tickets at 25,000 each take 50,000 from the wallet.
        assertEquals(wallet - 2 * 25000, TicketCardsTest.wallet());
        AppRun.until(() -> screen.getMainBinding().ticketsRv.getAdapter().getItemCount() == before + 2);
    }

    @Test
    public void myUnusedTicketsAreListedAndOneShowsItsQrCode() {
        SingleTableTicketFragment screen = open("بلیت تک\u200cسفره", SingleTableTicketFragment.class);
        RecyclerView rows = screen.getMainBinding().ticketsRv;
        AppRun.until(() -> rows.getAdapter() != null);
        // The list holds one row per unused ticket the user owns on the server.
        assertEquals(ownTickets(false), rows.getAdapter().getItemCount());
        List<String> texts = TransportRun.rowTexts(rows);
        assertTrue(texts.toString(), texts.contains("اعتبار تا 1403/03/01") && texts.contains("اعتبار تا 1403/04/08"));
        TransportRun.rowWith(rows, "بلیت دوسفره مترو").performClick();
        JalriZoCardInfoFragment info = TransportRun.screen(main, JalriZoCardInfoFragment.class);
        // Opening the two-trip ticket shows its id and a QR image.
        AppRun.until(() -> "5500123403".equals(((TextView) info.requireView().findViewById(R.id.cardIdTv)).getText().toString()));
        assertNotNull(((android.widget.ImageView) info.requireView().findViewById(R.id.ticketQrCodeImgView)).getDrawable());
    }

    @Test
    public void aTaxiLinesFareIsShownForItsSourceAndDestination() {
        TaxiLineRentalFragment screen = open("کرایه خطوط تاکسی", TaxiLineRentalFragment.class);
        AppRun.until(() -> !screen.lines.isEmpty());
        screen.getMainBinding().sourcePicker.performClick();
        pickInSheet("میدان تجریش");
        screen.getMainBinding().destinationPicker.performClick();
        pickInSheet("میدان ونک");
        assertEquals("1101", screen.getMainBinding().lineCodeText.getText().toString());
        screen.getMainBinding().submitButton.performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof app.ui.sheet.TaxiLineInfoSheet);
        String shown = AppRun.dialogTexts().toString();
        // The info sheet must show both amounts.
        assertTrue(shown, shown.contains("150,000") && shown.contains("200,000"));
    }

    @Test
    public void aLineNotChosenIsNotShown() {
        TaxiLineRentalFragment screen = open("کرایه خطوط تاکسی", TaxiLineRentalFragment.class);
        AppRun.until(() -> !screen.lines.isEmpty());
        // Submitting with no source or destination only warns.
        screen.getMainBinding().submitButton.performClick();
        assertEquals("لطفا مبدا و مقصد را انتخاب کنید", ((TextView) main.findViewById(R.id.warningMessageTv)).getText().toString());
    }

    @Test
    public void theTaxiDriverBehindAQrCodeIsShownForPaying() {
        main = TransportRun.home();
        ProductItemKt.performAction("پرداخت کرایه خطوط تاکسی", main);
        // This product starts the scanner activity instead of opening a fragment.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomScannerActivity.class.getName(), started.getComponent().getClassName());
        CustomScannerActivity scanner = Robolectric.buildActivity(CustomScannerActivity.class, started).setup().get();
        EditText code = scanner.findViewById(R.id.codeEt);
        code.setText("1051977");
        // Typing a code and pressing done takes the place of scanning, which is not emulated.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.until(() -> scanner.isFinishing());
        // The scanner's result is handed back to main by hand; main then shows the driver screen.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        TaxiDriverInfoFragment driver = TransportRun.screen(main, TaxiDriverInfoFragment.class);
        List<String> texts = AppRun.texts(driver.requireView());
        // The driver's name and both line ends must be among the texts on the driver screen.
        assertTrue(texts.toString(), texts.contains("مریم احمدی") && texts.contains("میدان ونک") && texts.contains("میدان آزادی"));
    }

    @Test
    public void anUnknownTaxiCodeIsAnsweredWithTheServersMessage() {
        main = TransportRun.home();
        ProductItemKt.performAction("پرداخت کرایه خطوط تاکسی", main);
        Intent started = shadowOf(main).getNextStartedActivity();
        CustomScannerActivity scanner = Robolectric.buildActivity(CustomScannerActivity.class, started).setup().get();
        EditText code = scanner.findViewById(R.id.codeEt);
        code.setText("1099999");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // An unknown code keeps the scanner open, and its own error handler shows the server's
        // message.
        AppRun.until(() -> scanner.networkErrorHandler.isShowing());
        assertEquals("تاکسی با این کد یافت نشد.", scanner.networkErrorHandler.message);
    }

    /** Picks the row with the text in the selection sheet shown last. */
    static void pickInSheet(String title) {
        // Waits for a sheet that holds a list, so the pick happens in the sheet opened by the last
        // click.
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TransportRun.rowWith(sheet.findViewById(R.id.rv), title).performClick();
        AppRun.idle(10);
    }

    static int ownTickets(boolean used) {
        int count = 0;
        for (JsonElement e : StandInServer.get().store().list("public_transport", "Tickets")) {
            JsonObject ticket = e.getAsJsonObject();
            // Counts only tickets owned by the logged-in user whose IsUsed flag equals the
            // argument.
            if (ticket.get("Owner").getAsString().equals(AppRun.MOBILE) && ticket.get("IsUsed").getAsBoolean() == used) count++;
        }
        return count;
    }
}
