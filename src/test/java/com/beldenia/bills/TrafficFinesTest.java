/*
 * Robolectric tests that drive the car and motorbike traffic-fines screens from the home screen
 * and check both what they show and the records held in StandInServer's store. Each test starts
 * the app through main(), opens a fines screen by its product title, then acts on the screen's
 * BillBinding views. Because answers arrive asynchronously, the helpers poll with AppRun.until
 * instead of asserting at once. Lists are measured and laid out by hand before they are read, so
 * their rows are bound.
 */
package com.beldenia.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.BillBinding;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.activity.SplashActivity;
import com.beldenia.ui.fragment.belronex.BaseBillFragment;
import com.beldenia.ui.fragment.belronex.MotorTrafficFinesFragment;
import com.beldenia.ui.fragment.belronex.TrafficFinesFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** Traffic fines of a car / motorbike card: inquiry, paying the chosen fines by the bank link, the saved inquiries. */
@RunWith(RobolectricTestRunner.class)
public class TrafficFinesTest {

    /**
     * Every test calls this first, so each one begins from the home screen with the "belronex"
     * data set seeded afresh.
     */
    static MainActivity main() {
        AppRun.start();
        AppRun.reseed("belronex");
        return AppRun.home();
    }

    static Fragment screen(MainActivity main) {
        return AppRun.shown(main, R.id.mainContainerFL);
    }

    /**
     * Runs the product action for the given title, then waits until the main container holds a
     * fragment of the wanted type whose view has been created. This ensures the binding is not
     * read before the fragment's view exists.
     */
    static <T extends BaseBillFragment> T open(MainActivity main, String product, Class<T> type) {
        ProductItemKt.performAction(product, main);
        AppRun.until(() -> type.isInstance(screen(main)) && screen(main).getView() != null);
        return type.cast(screen(main));
    }

    /**
     * Both fines fragments are read through BillBinding; another binding type would make this cast
     * throw ClassCastException.
     */
    static BillBinding views(BaseBillFragment fragment) {
        return (BillBinding) fragment.getMainBinding();
    }

    static List<String> listTexts(RecyclerView list) {
        // A RecyclerView only creates and binds rows during layout, so it is given an exact 1080
        // px width and up to 20000 px of height. Without this, rows could be missing when their
        // texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return AppRun.texts(list);
    }

    /**
     * Lays the list out again on each poll until the holder for the position exists, because
     * adapter updates may not be bound yet when the call starts.
     */
    static View row(RecyclerView list, int position) {
        AppRun.until(() -> {
            listTexts(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits until the latest dialog is showing and any of its texts contains the given fragment.
     * It then returns the latest dialog, which is normally the one matched.
     */
    static Dialog dialogWith(String text) {
        AppRun.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && AppRun.texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Types the card number and presses the inquiry button; waits for the fines list. */
    static List<String> inquire(BaseBillFragment fines, String cardNumber) {
        views(fines).inputEt22.setText(cardNumber);
        views(fines).inquiryTv.performClick();
        // An adapter on the fines list is the sign that the inquiry's answer has been shown.
        AppRun.until(() -> views(fines).mainContentRcl.getAdapter() != null);
        return fineTexts(views(fines).mainContentRcl);
    }

    /** The texts of the fines list as each row's «جزئیات» is tapped in turn (its date, kind and place show only then). */
    static List<String> fineTexts(RecyclerView list) {
        // The first pass is kept, and each tap adds a full pass, so texts repeat. The tests
        // therefore only check with contains or anyMatch, never by count.
        List<String> texts = new java.util.ArrayList<>(listTexts(list));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            row(list, i).findViewById(R.id.detailsTv).performClick();
            // Gives the tapped row time to expand before the list is read again.
            AppRun.idle(100);
            texts.addAll(listTexts(list));
        }
        return texts;
    }

    /**
     * Scans the "Inquiries" records by their ID; null once the record is gone, which the removal
     * test waits for.
     */
    static JsonObject inquiry(long id) {
        for (JsonElement e : StandInServer.get().store().list("belronex", "Inquiries")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void theFinesOfACarCardAreListed() {
        MainActivity main = main();
        TrafficFinesFragment fines = open(main, "خلافی خودرو", TrafficFinesFragment.class);
        List<String> texts = inquire(fines, "1234567890");
        // The seeded card 1234567890 has four fines. After the answer, the number field shows the
        // plate in Persian digits and letter, and inputEt2 is disabled.
        assertEquals(4, views(fines).mainContentRcl.getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("عبور از چراغ قرمز")));
        assertEquals("۱۲ ب ۳۴۵ ایران ۱۱", views(fines).inputEt22.getText().toString());
        assertFalse(views(fines).inputEt2.isEnabled());
    }

    @Test
    public void theFinesOfAMotorbikeCardAreAskedWithItsPrefix() {
        MainActivity main = main();
        MotorTrafficFinesFragment fines = open(main, "خلافی موتور", MotorTrafficFinesFragment.class);
        List<String> texts = inquire(fines, "9876543210");
        // The motorbike card 9876543210 answers with two fines.
        assertEquals(2, views(fines).mainContentRcl.getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("نداشتن کلاه ایمنی")));
    }

    @Test
    public void anUnknownCardIsAnsweredWithTheServersMessage() {
        MainActivity main = main();
        TrafficFinesFragment fines = open(main, "خلافی خودرو", TrafficFinesFragment.class);
        views(fines).inputEt22.setText("5555555555");
        views(fines).inquiryTv.performClick();
        dialogWith("کارت خودرو با این شماره یافت نشد.");
        // After a failed inquiry, inputEt2 stays enabled, unlike after the success in the first
        // test.
        assertTrue(views(fines).inputEt2.isEnabled());
    }

    @Test
    public void theChosenFinesArePaidThroughTheBankLink() {
        MainActivity main = main();
        TrafficFinesFragment fines = open(main, "خلافی خودرو", TrafficFinesFragment.class);
        inquire(fines, "1234567890");
        views(fines).selectAllCb.setChecked(true);
        AppRun.idle(100);
        views(fines).onlinePayTv.performClick();
        Intent[] started = new Intent[1];
        // The intent is caught in a one-element array because the lambda cannot assign a local
        // variable.
        AppRun.until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        String link = String.valueOf(started[0].getData());
        // The bank link must point at the local server's pay page and carry an id query.
        assertTrue(link, link.startsWith("http://127.0.0.1") && link.contains("/bank/pay?id="));
        long pending = 0;
        for (JsonElement e : StandInServer.get().store().list("vehicles", "FinePayments")) {
            JsonObject p = e.getAsJsonObject();
            // Counts the FinePayments whose RecordNumber ends the link, so all payments of this
            // one request share that number. Each of them must still be Pending.
            if (link.endsWith("id=" + p.get("RecordNumber").getAsString())) {
                pending++;
                assertEquals("Pending", p.get("PaymentStatus").getAsString());
            }
        }
        // The three fines valid for payment, not the paid one.
        assertEquals(3, pending);
    }

    @Test
    public void theSavedCarInquiriesAreListedAndOneIsReopened() {
        MainActivity main = main();
        TrafficFinesFragment fines = open(main, "خلافی خودرو", TrafficFinesFragment.class);
        RecyclerView history = views(fines).inquiryHistoryRcl;
        AppRun.until(() -> history.getAdapter() != null);
        List<String> texts = listTexts(history);
        // The history shows only car inquiries: the motorbike one stays out of the car screen.
        assertTrue(texts.toString(), texts.contains("پژو ۲۰۶ خانواده") && texts.contains("پراید"));
        assertFalse(texts.toString(), texts.contains("موتور پیک"));
        // Tapping row 1 fills the card number of that saved inquiry, which is then inquired again.
        row(history, 1).performClick();
        assertEquals("2233445566", views(fines).inputEt22.getText().toString());
        List<String> found = inquire(fines, "2233445566");
        assertTrue(found.toString(), found.stream().anyMatch(t -> t.contains("سبقت غیرمجاز")));
    }

    @Test
    public void aSavedInquiryIsRenamedAndMadeFavourite() {
        MainActivity main = main();
        TrafficFinesFragment fines = open(main, "خلافی خودرو", TrafficFinesFragment.class);
        RecyclerView history = views(fines).inquiryHistoryRcl;
        AppRun.until(() -> history.getAdapter() != null);
        row(history, 1).findViewById(R.id.moreIv).performClick();
        // The options dialog is recognised by the inquiry's ID, 7002, in its texts.
        Dialog more = dialogWith("7002");
        ((android.widget.EditText) more.findViewById(R.id.billNameEt)).setText("پراید برادر");
        ((androidx.appcompat.widget.SwitchCompat) more.findViewById(R.id.favSwitch)).setChecked(true);
        more.findViewById(R.id.saveTv).performClick();
        // The server record changes first; the list only shows the new name once it has reloaded.
        AppRun.until(() -> "پراید برادر".equals(inquiry(7002).get("Description").getAsString()));
        assertTrue(inquiry(7002).get("Favorite").getAsBoolean());
        AppRun.until(() -> listTexts(history).contains("پراید برادر"));
    }

    @Test
    public void aSavedInquiryIsRemoved() {
        MainActivity main = main();
        TrafficFinesFragment fines = open(main, "خلافی خودرو", TrafficFinesFragment.class);
        RecyclerView history = views(fines).inquiryHistoryRcl;
        AppRun.until(() -> history.getAdapter() != null);
        row(history, 1).findViewById(R.id.moreIv).performClick();
        Dialog more = dialogWith("7002");
        more.findViewById(R.id.removeTv).performClick();
        AppRun.until(() -> inquiry(7002) == null);
        // Waits for the removed name to leave the list while the other saved inquiry stays.
        AppRun.until(() -> !listTexts(history).contains("پراید"));
        assertTrue(listTexts(history).contains("پژو ۲۰۶ خانواده"));
    }

    @Test
    public void aScannedCardNumberIsInquired() {
        MainActivity main = main();
        TrafficFinesFragment fines = open(main, "خلافی خودرو", TrafficFinesFragment.class);
        // With an empty field, the button carries the scan label and starts CaptureActivity
        // instead of an inquiry.
        assertEquals("اسکن بارکد", views(fines).inquiryTv.getText().toString());
        views(fines).inquiryTv.performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Takes the capture screen through its whole lifecycle; its answer is then delivered to
        // main by hand.
        Robolectric.buildActivity(CaptureActivity.class, scan).setup().pause().stop().destroy();
        // What the capture screen answers once it reads the card's barcode.
        Intent read = CaptureManager.resultIntent(new BarcodeResult(new Result("1234567890", null, null, BarcodeFormat.CODE_128), null), null);
        // Delivers the capture result to main as the answer to the scan intent, just as a real
        // scan would.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, read);
        AppRun.until(() -> "1234567890".equals(views(fines).inputEt22.getText().toString()));
        // Once the field holds a number, the same button switches to the inquiry label.
        assertEquals("استعلام", views(fines).inquiryTv.getText().toString());
        views(fines).inquiryTv.performClick();
        AppRun.until(() -> views(fines).mainContentRcl.getAdapter() != null);
        assertTrue(fineTexts(views(fines).mainContentRcl).stream().anyMatch(t -> t.contains("عبور از چراغ قرمز")));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theResultsInquiryIsMadeFavouriteByItsStar() {
        MainActivity main = main();
        TrafficFinesFragment fines = open(main, "خلافی خودرو", TrafficFinesFragment.class);
        inquire(fines, "2233445566");
        View card = views(fines).favCv;
        AppRun.until(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("پراید", ((android.widget.TextView) card.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("2233445566", ((android.widget.TextView) card.findViewById(R.id.numberTv)).getText().toString());
        android.widget.ImageView star = card.findViewById(R.id.mainFavIv);
        AppRun.assertOnScreen(star);
        // The star has no listener of its own: its tap goes to the card that holds it.
        card.performClick();
        AppRun.until(() -> inquiry(7002).get("Favorite").getAsBoolean());
        assertEquals("پراید", inquiry(7002).get("Description").getAsString());
        android.util.TypedValue accent = new android.util.TypedValue();
        // The star's tint is compared with the colour the theme gives callToAction, once the
        // inquiry is made a favourite.
        main.getTheme().resolveAttribute(R.attr.callToAction, accent, true);
        AppRun.until(() -> androidx.core.widget.ImageViewCompat.getImageTintList(star).getDefaultColor() == accent.data);
    }

    @Test
    public void aSavedInquiryIsShownOnTheCardWhenItsDetailIsAskedAfterATokenRefresh() {
        MainActivity main = main();
        TrafficFinesFragment fines = open(main, "خلافی خودرو", TrafficFinesFragment.class);
        // Stores an expiration time in the past before asking for inquiry 7002's detail. The card
        // must still show the inquiry's name afterwards.
        app.util.AppUtils.getPreferences(main).edit().putString("pref_date_time_expiration", "2020-01-01T00:00:00").apply();
        BaseBillFragment.requestInquiryDetail(fines, 7002);
        View card = views(fines).favCv;
        AppRun.until(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("پراید", ((android.widget.TextView) card.findViewById(R.id.nameTv)).getText().toString());
    }
}
