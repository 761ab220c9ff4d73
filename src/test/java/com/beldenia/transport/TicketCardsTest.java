/*
 * Drives the metro ticket-card screens through the app's router and checks the results against the
 * StandInServer store. Each test starts from a fresh logged-in home in open(), which also sets
 * main. Most tests then wait in loaded() until the list holds as many rows as the user owns cards.
 * The tests cover listing, adding a card by NFC or by typed number, charging from the wallet,
 * deleting, and a card's trip history. Helpers at the end read ownership, card credit and the
 * wallet balance straight from the store, so tests can compare before and after values.
 */
package com.beldenia.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.activity.NfcReaderActivity;
import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;
import com.beldenia.ui.fragment.metro_ticket.MetroTransactionHistoryFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** Public transport: metro ticket cards. */
@RunWith(RobolectricTestRunner.class)
public class TicketCardsTest {

    /**
     * Product title passed to the router; it must match the title the router knows.
     */
    static final String CARDS = "کارت\u200cبلیت";
    /**
     * A seeded card owned by the user and labelled as the work card; most charge and history tests
     * act on its row.
     */
    static final long WORK_CARD = 6037991100001234L;

    /**
     * Set only by open(); tests that use main must call open() first.
     */
    MainActivity main;

    /** Logs in through the splash and opens a product through the app's router. */
    <T extends Fragment> T open(String product, Class<T> screen) {
        // A new home per call, so each test gets its own activity.
        main = TransportRun.home();
        ProductItemKt.performAction(product, main);
        return TransportRun.screen(main, screen);
    }

    @Test
    public void myCardsAreListedWithTheirCredit() {
        JalriZoCardFragment screen = open(CARDS, JalriZoCardFragment.class);
        loaded(screen);
        View row = TransportRun.rowWith(screen.getMainBinding().myTicketsRv, "کارت محل کار");
        List<String> texts = AppRun.texts(row);
        assertTrue(texts.toString(), texts.contains("کارت محل کار"));
        assertTrue(texts.toString(), texts.contains(String.valueOf(WORK_CARD)));
        // %,d groups digits with the default locale's separator, the form the row is expected to
        // show.
        assertTrue(texts.toString(), texts.contains(String.format("%,d", registryCredit(WORK_CARD))));
    }

    @Test
    public void aCreditAnsweredEmptyShowsAsUnknown() {
        // The real handler is saved first so it can be put back after this test.
        StandInServer.Endpoint credit = StandInServer.get().endpoint("Core.svc", "TicketCardsCredit");
        // A handler answering null gives the screen an empty credit response.
        StandInServer.get().register("Core.svc", "TicketCardsCredit", call -> null);
        try {
            JalriZoCardFragment screen = open(CARDS, JalriZoCardFragment.class);
            loaded(screen);
            assertTrue(AppRun.texts(TransportRun.rowWith(screen.getMainBinding().myTicketsRv, "کارت محل کار")).contains("نامشخص"));
        } finally {
            // Restored in finally so the empty answer does not outlive this test, even when an
            // assertion fails.
            StandInServer.get().register("Core.svc", "TicketCardsCredit", credit);
        }
    }

    @Test
    public void aCardReadByNfcIsAdded() {
        JalriZoCardFragment cards = open(CARDS, JalriZoCardFragment.class);
        loaded(cards);
        // The action button opens the add screen, whose cancel button starts the NFC reader
        // activity, as the next assertion checks.
        cards.getMainBinding().actionBtn.performClick();
        AddJalriZoCardFragment add = TransportRun.screen(main, AddJalriZoCardFragment.class);
        add.getMainBinding().cancelButton.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NfcReaderActivity.class.getName(), started.getComponent().getClassName());
        // The reader is built from the very intent main started, so it gets the same extras.
        NfcReaderActivity reader = Robolectric.buildActivity(NfcReaderActivity.class, started).setup().get();
        // What a read tag leaves on the reader (the radio is not emulated): its serial, and the confirm button enabled.
        ((TextView) reader.findViewById(R.id.serialTextView)).setText("6037991100003456");
        // Clicking is of no use until the button is enabled.
        reader.findViewById(R.id.actionButton).setEnabled(true);
        reader.findViewById(R.id.actionButton).performClick();
        // Hands the reader's result back to main by hand, since no activity result is delivered on
        // its own here.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(reader).getResultIntent());
        // The serial read by the reader ends up in the add screen's card number field.
        assertEquals("6037991100003456", add.getMainBinding().cardNumberEdt.getText().toString());

        add.getMainBinding().addCardButton.performClick();
        // Waits for the new number to show in the list, then checks the server records the user as
        // its owner.
        AppRun.until(() -> TransportRun.rowTexts(cards.getMainBinding().myTicketsRv).contains("6037991100003456"));
        assertTrue(ownCardIds().contains(6037991100003456L));
    }

    @Test
    public void leavingTheReaderWithoutACardKeepsTheTypedNumber() {
        JalriZoCardFragment cards = open(CARDS, JalriZoCardFragment.class);
        cards.getMainBinding().actionBtn.performClick();
        AddJalriZoCardFragment add = TransportRun.screen(main, AddJalriZoCardFragment.class);
        // Types into cardNumberEt before opening the reader, so a cancelled read can be seen to
        // leave the field as it was.
        add.getMainBinding().cardNumberEt.setText("6037991100003456");
        add.getMainBinding().cancelButton.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // A cancelled result carries no data intent.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertEquals("6037991100003456", add.getMainBinding().cardNumberEt.getText().toString());
    }

    @Test
    public void anUnknownCardNumberIsAnsweredWithTheServersMessage() {
        JalriZoCardFragment cards = open(CARDS, JalriZoCardFragment.class);
        cards.getMainBinding().actionBtn.performClick();
        AddJalriZoCardFragment add = TransportRun.screen(main, AddJalriZoCardFragment.class);
        add.getMainBinding().cardNumberEt.setText("1111222233334444");
        // This number is not in the registry, so the server answers with an error message.
        add.getMainBinding().addCardButton.performClick();
        AppRun.until(() -> main.networkErrorHandler.isShowing());
        // The message shown is the server's own text, read from main's network error handler.
        assertEquals("کارت بلیتی با این شماره یافت نشد.", main.networkErrorHandler.message);
        assertFalse(ownCardIds().contains(1111222233334444L));
    }

    @Test
    public void aChosenCardIsChargedFromTheWallet() {
        JalriZoCardFragment cards = open(CARDS, JalriZoCardFragment.class);
        loaded(cards);
        // Both values are read before charging so the checks below can use deltas: credit goes up
        // by 30,000, the wallet down by the same amount.
        long credit = registryCredit(WORK_CARD);
        long wallet = wallet();
        // Clicking a card's main area selects it as the card to charge.
        TransportRun.rowWith(cards.getMainBinding().myTicketsRv, "کارت محل کار").findViewById(R.id.mainTicketCl).performClick();
        cards.getMainBinding().amountEdt.setText("30000");
        cards.getMainBinding().payBtn.performClick();
        confirm(R.id.yesTv);
        String charged = String.format("%,d", credit + 30000);
        AppRun.until(() -> AppRun.texts(TransportRun.rowWith(cards.getMainBinding().myTicketsRv, "کارت محل کار")).contains(charged));
        assertEquals(credit + 30000, registryCredit(WORK_CARD));
        assertEquals(wallet - 30000, wallet());
    }

    @Test
    public void anAmountOutsideTheLimitsIsNotSent() {
        JalriZoCardFragment cards = open(CARDS, JalriZoCardFragment.class);
        loaded(cards);
        long credit = registryCredit(WORK_CARD);
        TransportRun.rowWith(cards.getMainBinding().myTicketsRv, "کارت محل کار").findViewById(R.id.mainTicketCl).performClick();
        // 5000 is outside the charge limits, so the app warns and sends nothing.
        cards.getMainBinding().amountEdt.setText("5000");
        cards.getMainBinding().payBtn.performClick();
        confirm(R.id.yesTv);
        // There is no state change to wait for, so the test idles briefly before reading the
        // warning.
        AppRun.idle(100);
        assertEquals("حداقل مبلغ شارژ ده هزار ریال و حداکثر مبلغ شارژ دویست هزار ریال است",
                ((TextView) main.findViewById(R.id.warningMessageTv)).getText().toString());
        // The registry credit is unchanged, showing no charge request reached the server.
        assertEquals(credit, registryCredit(WORK_CARD));
    }

    @Test
    public void aWalletTooLowLeadsToTheTopUp() {
        JalriZoCardFragment cards = open(CARDS, JalriZoCardFragment.class);
        loaded(cards);
        // The user object in the store is changed in place, so the server sees the lower balance
        // at once.
        JsonObject user = StandInServer.get().store().findUser(AppRun.MOBILE);
        long wallet = wallet();
        // 20,000 is below the 50,000 charged below, which makes the server refuse the charge.
        user.addProperty("CreditAmount", 20000);
        try {
            TransportRun.rowWith(cards.getMainBinding().myTicketsRv, "کارت محل کار").findViewById(R.id.mainTicketCl).performClick();
            cards.getMainBinding().amountEdt.setText("50000");
            cards.getMainBinding().payBtn.performClick();
            confirm(R.id.yesTv);
            // Waits for a dialog holding a positive button, the top-up prompt, rather than the
            // confirm dialog before it.
            AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.positiveTv) != null);
            Dialog topUp = ShadowDialog.getLatestDialog();
            assertEquals("موجودی حساب شما کافی نیست.", ((TextView) topUp.findViewById(R.id.textTv)).getText().toString());
            topUp.findViewById(R.id.positiveTv).performClick();
            // The wallet screen is matched by simple class name, since its class is not imported
            // here.
            AppRun.until(() -> "WalletFragment".equals(AppRun.shown(main, R.id.mainContainerFL).getClass().getSimpleName()));
        } finally {
            // The saved balance is put back in finally so later reads of the store see the seeded
            // amount.
            user.addProperty("CreditAmount", wallet);
        }
    }

    @Test
    public void aCardIsDeletedAfterConfirming() {
        JalriZoCardFragment cards = open(CARDS, JalriZoCardFragment.class);
        loaded(cards);
        // The count is taken after loading, so the wait below expects exactly one row fewer.
        int count = cards.cardItems.size();
        View row = TransportRun.rowWith(cards.getMainBinding().myTicketsRv, "کارت فرزند");
        row.findViewById(R.id.deleteTv).performClick();
        confirm(R.id.positiveTv);
        // The server has to drop the card from the user's cards first; the list then shrinks to
        // match.
        AppRun.until(() -> !ownCardIds().contains(6037991100005678L));
        AppRun.until(() -> cards.cardItems.size() == count - 1);
    }

    @Test
    public void aCardsTripsAndChargesAreShown() {
        JalriZoCardFragment cards = open(CARDS, JalriZoCardFragment.class);
        loaded(cards);
        TransportRun.rowWith(cards.getMainBinding().myTicketsRv, "کارت محل کار").findViewById(R.id.showMetroTrafficTv).performClick();
        MetroTransactionHistoryFragment history = TransportRun.screen(main, MetroTransactionHistoryFragment.class);
        RecyclerView rows = history.requireView().findViewById(R.id.rv);
        AppRun.until(() -> rows.getAdapter() != null);
        String shown = TransportRun.rowTexts(rows).toString();
        // Both station entries must appear among the rendered rows of the history list.
        assertTrue(shown, shown.contains("ورود ایستگاه امام خمینی") && shown.contains("ورود ایستگاه تجریش"));
    }

    /** Waits until the list holds the user's seeded cards with their credit. */
    static void loaded(JalriZoCardFragment cards) {
        // Only sizes are compared: the list is taken as loaded once it holds one row per card the
        // user owns on the server.
        AppRun.until(() -> cards.cardItems.size() == ownCardIds().size());
    }

    /** Clicks a button of the dialog shown last. */
    static void confirm(int buttonId) {
        // Waits until the dialog shown last actually holds the button, since the dialog may appear
        // after the click that asked for it.
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(buttonId) != null);
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
    }

    static long wallet() {
        return StandInServer.get().store().findUser(AppRun.MOBILE).get("CreditAmount").getAsLong();
    }

    static java.util.Set<Long> ownCardIds() {
        // A set, so a card listed twice for the user counts once.
        java.util.Set<Long> ids = new java.util.HashSet<>();
        for (JsonElement e : StandInServer.get().store().list("public_transport", "ApplicantCards")) {
            // Ownership is by the Owner field equal to the logged-in mobile number.
            if (e.getAsJsonObject().get("Owner").getAsString().equals(AppRun.MOBILE)) ids.add(e.getAsJsonObject().get("CardID").getAsLong());
        }
        return ids;
    }


    static long registryCredit(long cardId) {
        // Reads credit from the card registry, not from ApplicantCards; an unknown id fails the
        // test with its number.
        for (JsonElement e : StandInServer.get().store().list("public_transport", "CardRegistry")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("CardID").getAsLong() == cardId) return card.get("Credit").getAsLong();
        }
        throw new AssertionError("no card " + cardId);
    }
}
