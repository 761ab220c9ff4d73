package com.beldenia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.ChoiceDialog;
import app.ui.binding.AmountViewBinding;
import app.ui.binding.PaymentIbanFormBinding;
import app.ui.binding.TransactionListBinding;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;
import com.beldenia.ui.fragment.profile.RefundCreditFragment;
import com.beldenia.ui.fragment.profile.TransactionListFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import datepicker.PersianDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** The wallet, opened from the home's wallet icon: balance, top-up through a bank, refund to Sheba, transactions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WalletTest {
    private MainActivity main;
    /**
     * Captured once in setUp; the back-navigation test compares the shown fragment with this exact
     * instance, not just its type.
     */
    private WalletFragment wallet;

    @Before
    public void openTheWalletFromTheHome() {
        // Reseeding first makes the store's balance, payments and transactions start from the seed
        // in every test, which the fixed numbers asserted below depend on.
        AppRun.reseed("core");
        main = AppRun.home();
        AppRun.shown(main, R.id.mainContainerFL).getView().findViewById(R.id.walletIv).performClick();
        // The cast on the next line would throw ClassCastException while the home fragment still
        // fills the container, so the wait comes first.
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof WalletFragment);
        wallet = (WalletFragment) AppRun.shown(main, R.id.mainContainerFL);
    }

    /**
     * Called anew at each use rather than kept in a field, so every assertion reads the store as
     * it is at that moment.
     */
    private static JsonObject user() {
        return StandInServer.get().store().findUser(AppRun.MOBILE);
    }

    private static JsonArray payments() {
        // A user without a Profile counts as having no payments, so size() comparisons such as
        // before == after still work (0 == 0).
        if (!user().has("Profile")) return new JsonArray();
        return user().getAsJsonObject("Profile").getAsJsonArray("Payments");
    }

    /**
     * The pager's pages are children of the wallet's own fragment manager, not the activity's; the
     * wait covers pages not yet attached, and the first fragment of the requested type is
     * returned.
     */
    private <T> T page(Class<T> type) {
        AppRun.until(() -> wallet.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(wallet.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private String warning() {
        // The warning view sits in the activity layout, so it is looked up on main rather than
        // inside any fragment.
        return main.<TextView>findViewById(R.id.warningMessageTv).getText().toString();
    }

    /** Lets the calls in flight answer (the waiter dialog shows while one loads), so none reaches the next test. */
    private void settle() {
        // A short idle lets queued work run first; the wait then holds until the retry helper is
        // gone.
        AppRun.idle(200);
        AppRun.until(() -> !main.fragmentRetryHelper.isShowing());
    }

    @Test
    public void theWalletShowsTheBalance() {
        // Grouping commas are stripped before matching, so a shown "250,000" reads as "250000".
        AppRun.until(() -> wallet.getMainBinding().amountTv.getText().toString().replace(",", "").contains("250000"));
        settle();
    }

    @Test
    public void aTopUpOpensTheBanksPaymentPageAndLeavesTheBalanceUntilPaid() {
        AmountViewBinding form = page(IncreaseCreditFragment.class).getMainBinding();
        RecyclerView banks = form.banksRv;
        // The seed gives three bank rows; index 1 picks the second, whose name the Description
        // check below expects to find.
        AppRun.until(() -> banks.getChildCount() == 3);
        banks.getChildAt(1).performClick(); // بانک سامان
        form.amountEdt.setText("50000");
        // The submit button lives on the wallet's own binding, outside the page's form.
        wallet.getMainBinding().button.performClick();
        // A one-element array lets the lambda store the intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] opened = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it is captured inside the
        // wait rather than fetched again afterwards.
        AppRun.until(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertTrue(opened[0].getDataString().startsWith(StandInServer.get().baseUrl() + "/bank/pay?id="));
        // The newest payment is last in the array; the bank URL must end with that payment's ID.
        JsonObject pending = payments().get(payments().size() - 1).getAsJsonObject();
        assertTrue(opened[0].getDataString().endsWith("id=" + pending.get("ID").getAsString()));
        assertEquals(50000L, pending.get("Amount").getAsLong());
        // Only the bank page was opened and nothing was paid, so the payment stays unverified and
        // CreditAmount stays at 250000.
        assertFalse(pending.get("IsVerified").getAsBoolean());
        assertTrue(pending.get("Description").getAsString().contains("بانک سامان"));
        assertEquals(250000L, user().get("CreditAmount").getAsLong());
        settle();
    }

    @Test
    public void aTopUpBelowTheMinimumIsNotSent() {
        AmountViewBinding form = page(IncreaseCreditFragment.class).getMainBinding();
        AppRun.until(() -> form.banksRv.getChildCount() == 3);
        // 5000 is under the minimum the app enforces, so no payment should be created; the count
        // taken before the click is compared after it.
        form.amountEdt.setText("5000");
        int before = payments().size();
        wallet.getMainBinding().button.performClick();
        // A fixed idle is used because success here is the absence of a new payment, which no
        // condition can wait for.
        AppRun.idle(500);
        assertFalse(warning().isEmpty());
        assertEquals(before, payments().size());
        settle();
    }

    @Test
    public void aRefundIsConfirmedThenTakenFromTheWalletToTheSheba() {
        // Page 0 holds the refund form; passing false jumps there without the smooth-scroll
        // animation.
        wallet.getMainBinding().viewPager.setCurrentItem(0, false);
        PaymentIbanFormBinding form = page(RefundCreditFragment.class).getMainBinding();
        // The saved IBAN must be loaded and shown before the amount is entered and sent.
        AppRun.until(() -> form.ibanTv.getText().toString().contains("IR460120000000003123456789"));
        form.amountEdt.setText("100000");
        wallet.getMainBinding().button.performClick();
        // The dialog has to be both the latest one and showing before its binding is read.
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof ChoiceDialog && ShadowDialog.getLatestDialog().isShowing());
        ChoiceDialog confirm = (ChoiceDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.getBinding().messageTv.getText().toString().contains("بانک ملت"));
        // Confirming takes 100000 from the seeded 250000, which leaves the 150000 asserted below.
        confirm.getBinding().yesTv.performClick();
        AppRun.until(() -> warning().contains("با موفقیت"));
        assertEquals(150000L, user().get("CreditAmount").getAsLong());
        // The newest payment's tracking code must appear in the success message.
        String tracking = payments().get(payments().size() - 1).getAsJsonObject().get("TrackingCode").getAsString();
        assertTrue(warning().contains(tracking));
        settle();
    }

    @Test
    public void aRefundAboveTheBalanceIsRefusedWithTheServersMessage() {
        wallet.getMainBinding().viewPager.setCurrentItem(0, false);
        PaymentIbanFormBinding form = page(RefundCreditFragment.class).getMainBinding();
        AppRun.until(() -> form.ibanTv.getText().length() > 0);
        // 900000 is more than the 250000 balance, so the server refuses and its message shows in
        // the network error dialog while the stored balance stays unchanged.
        form.amountEdt.setText("900000");
        wallet.getMainBinding().button.performClick();
        AppRun.until(() -> main.networkErrorHandler.isShowing());
        assertTrue(AppRun.texts(main.networkErrorHandler.getWindow().getDecorView()).contains("مبلغ استرداد بیشتر از موجودی کیف پول شماست."));
        assertEquals(250000L, user().get("CreditAmount").getAsLong());
        settle();
    }

    /**
     * Opens the transaction list from the action icon and sets the period to the whole year 1403
     * (1/1 to 12/29). The first settle keeps the wallet's calls from overlapping the switch; the
     * second lets the list's first load finish before the dates change.
     */
    private TransactionListFragment transactions() {
        settle();
        main.findViewById(R.id.actionIv).performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof TransactionListFragment);
        TransactionListFragment list = (TransactionListFragment) AppRun.shown(main, R.id.mainContainerFL);
        settle();
        list.fromDatePicker.select(new PersianDate(1403, 1, 1));
        list.toDatePicker.select(new PersianDate(1403, 12, 29));
        return list;
    }

    private static int rows(TransactionListBinding views) {
        // Counts the adapter's items, not laid-out children, so rows scrolled off screen still
        // count.
        return views.transactionRv.getAdapter().getItemCount();
    }

    @Test
    public void theTransactionsOfAPeriodComePageByPage() {
        TransactionListFragment list = transactions();
        TransactionListBinding views = list.getMainBinding();
        // The first page holds 10 rows; scrolling far to the bottom loads the next, giving 14 in
        // all, so the second page had 4 and no further page is expected.
        views.tertiaryActionView.performClick();
        AppRun.until(() -> rows(views) == 10);
        // Scrolling only acts once rows are laid out, so the wait on children comes first.
        AppRun.until(() -> views.transactionRv.getChildCount() > 0);
        views.transactionRv.scrollBy(0, 100000);
        AppRun.until(() -> rows(views) == 14);
        assertFalse(list.getHasMorePages());
        settle();
    }

    @Test
    public void theStatusAndTrackingCodeFiltersNarrowTheList() {
        TransactionListFragment list = transactions();
        TransactionListBinding views = list.getMainBinding();
        // Three status chips are shown; the one at index 2 narrows the list to 3 rows, and the one
        // at index 0 brings back the first page of 10.
        AppRun.until(() -> views.statusRv.getChildCount() == 3);
        views.statusRv.getChildAt(2).performClick(); // ناموفق
        AppRun.until(() -> rows(views) == 3);
        settle();
        views.statusRv.getChildAt(0).performClick(); // همه
        AppRun.until(() -> rows(views) == 10);
        // Entering a tracking code and searching again leaves exactly the one matching row.
        views.trackingCodeEt.setText("740112");
        views.tertiaryActionView.performClick();
        AppRun.until(() -> rows(views) == 1);
        settle();
    }

    @Test
    public void backFromTheTransactionsShowsTheWalletWithItsBalanceAndPages() {
        transactions();
        // The stored balance is raised to 300000 while the list is open, so the wallet passes only
        // if it fetches the balance again after back.
        AppRun.wallet(AppRun.MOBILE, 300000);
        main.findViewById(R.id.backIv).performClick();
        // Both checks are needed: the same wallet instance must return and be resumed before its
        // amount is read.
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) == wallet && wallet.isResumed());
        AppRun.until(() -> wallet.getMainBinding().amountTv.getText().toString().replace(",", "").contains("300000"));
        AmountViewBinding form = page(IncreaseCreditFragment.class).getMainBinding();
        // The bank list must be visible again with its three rows, not merely present in the
        // layout.
        AppRun.until(() -> form.banksRv.isShown() && form.banksRv.getChildCount() == 3);
        settle();
    }

    @Test
    public void aPeriodEndingBeforeItStartsIsRefused() {
        TransactionListFragment list = transactions();
        // The period ends before it starts (6/1 to 2/1); the warning is read right after the click
        // with no wait, so it comes from a check made before any call.
        list.fromDatePicker.select(new PersianDate(1403, 6, 1));
        list.toDatePicker.select(new PersianDate(1403, 2, 1));
        list.getMainBinding().tertiaryActionView.performClick();
        assertEquals("بازه تاریخ انتخاب شده صحیح نیست", warning());
    }
}
