/*
 * Exercises the estate bills screens end to end against the StandInServer store. Tests act through
 * views, then check both the screen and the stored Bills and user records. The shared helpers come
 * from EstateJobsTest, whose main() reseeds the estate data, so each test starts from the same
 * fixtures. billsOfHome opens the bills product and picks the estate in the chooser sheet.
 * openDetails then uses the list that billsOfHome filled, and page reaches the detail pager's
 * child fragments by their tags.
 */
package com.beldenia.estate;

import static com.beldenia.estate.EstateJobsTest.dialogWith;
import static com.beldenia.estate.EstateJobsTest.listTexts;
import static com.beldenia.estate.EstateJobsTest.main;
import static com.beldenia.estate.EstateJobsTest.row;
import static com.beldenia.estate.EstateJobsTest.screen;
import static com.beldenia.estate.EstateJobsTest.waitFor;
import static com.beldenia.estate.EstateJobsTest.waitForText;
import static com.beldenia.estate.EstateJobsTest.waitForWarning;
import static com.beldenia.estate.EstateJobsTest.yes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.BillsBinding;
import app.ui.binding.EstateFormBinding;
import app.ui.binding.NewBillBinding;
import binding.EstateBillDetailsBinding;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.estate.BillDetailsFragment;
import com.beldenia.ui.fragment.estate.BillsFragment;
import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;
import com.beldenia.ui.fragment.estate.EstateBillHistoryFragment;
import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment;
import com.beldenia.ui.fragment.estate.EstateInfoFragment;
import com.beldenia.ui.fragment.estate.EstateMapFragment;
import com.beldenia.ui.fragment.estate.NewBillFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** Service bills of my estates: list and refresh, add, remove, detail and payment from the wallet, payment history. */
@RunWith(RobolectricTestRunner.class)
public class EstateBillsTest {

    /**
     * Scans the server's estate Bills collection linearly for a numeric ID and returns null when
     * none matches, which the removal test asserts.
     */
    static JsonObject bill(long id) {
        for (JsonElement e : StandInServer.get().store().list("estate", "Bills")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** "قبوض خدماتی", then the estate "خانه" (501) chosen in the estate sheet. */
    static BillsFragment billsOfHome(MainActivity main) {
        // Opens the bills screen and waits for its estates to load before opening the chooser
        // through the title. Waiting for the other estate's name makes sure the sheet is filled
        // before its first row is clicked and confirmed.
        ProductItemKt.performAction("قبوض خدماتی", main);
        BillsFragment bills = waitFor(main, BillsFragment.class);
        AppRun.until(() -> !bills.estates.isEmpty());
        bills.getBinding().titleTv.performClick();
        Dialog sheet = dialogWith("منزل پدری");
        row(sheet.findViewById(R.id.estateRv), 0).performClick();
        sheet.findViewById(R.id.confirmBtn).performClick();
        // Returns only after the chosen estate's bills are on screen, so callers can address rows
        // by position.
        waitForText(main, "آب خانه");
        return bills;
    }

    static EstateBillDetailsFragment openDetails(MainActivity main, BillsFragment bills, int position) {
        // Clicks the show control inside the row rather than the row itself, then waits for the
        // detail host fragment.
        row(bills.getBinding().billsRv, position).findViewById(R.id.showTv).performClick();
        waitFor(main, BillDetailsFragment.class);
        // Pager position 1 holds the details page; position 0 holds the history page used by the
        // history tests.
        return (EstateBillDetailsFragment) page(main, 1);
    }

    static androidx.fragment.app.Fragment page(MainActivity main, int index) {
        BillDetailsFragment details = (BillDetailsFragment) screen(main);
        ViewPager2 pager = details.requireView().findViewById(R.id.viewPager);
        // Switching without smooth scrolling lets the page fragment be created without waiting for
        // an animation.
        pager.setCurrentItem(index, false);
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
        // position when item ids are left at their default. The wait covers both the fragment's
        // creation and its view's inflation.
        AppRun.until(() -> details.getChildFragmentManager().findFragmentByTag("f" + index) != null
                && details.getChildFragmentManager().findFragmentByTag("f" + index).getView() != null);
        return details.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void theBillsOfTheChosenEstateAreListedAndTheStaleOnesRefreshed() {
        MainActivity main = main();
        BillsFragment bills = billsOfHome(main);
        // The title must show the chosen estate, and the list must hold its four bills but not the
        // other estate's bill.
        assertEquals("خانه", bills.getBinding().titleTv.getText().toString());
        List<String> texts = listTexts(bills.getBinding().billsRv);
        assertTrue(texts.toString(), texts.containsAll(List.of("آب خانه", "برق خانه", "گاز خانه", "نوسازی خانه")));
        assertFalse(texts.toString(), texts.contains("برق منزل پدری"));
        // 9002 was flagged RefreshRequired: the list asked for its new amount.
        AppRun.until(() -> !bill(9002).get("RefreshRequired").getAsBoolean());
    }

    @Test
    public void aNewBillIsAddedToTheEstate() {
        MainActivity main = main();
        BillsFragment bills = billsOfHome(main);
        bills.getBinding().tertiaryButton.performClick();
        NewBillFragment form = waitFor(main, NewBillFragment.class);
        NewBillBinding b = (NewBillBinding) form.getMainBinding();
        // Waits for all seven bill types to load into the spinner, since selecting earlier would
        // have nothing to select.
        AppRun.until(() -> b.billSpinner.getAdapter() != null && b.billSpinner.getAdapter().getCount() == 7);
        // Position 4 should relabel the inquiry input to the landline caption checked below and be
        // stored as BillTypeID 4.
        b.billSpinner.setSelection(4);
        // Lets the selection listener run before the label is read.
        AppRun.idle(100);
        assertEquals("شماره تلفن ثابت", b.billId.getText().toString());
        b.inquiryEt.setText("02166554433");
        b.secondInputEt.setText("تلفن خانه");
        b.submitBtn.performClick();
        waitFor(main, BillsFragment.class);
        AppRun.until(() -> listTexts(bills.getBinding().billsRv).contains("تلفن خانه"));
        // Scans every stored bill for one matching estate 501, type 4 and both entered values; the
        // |= keeps the flag true once any bill matches.
        boolean stored = false;
        for (JsonElement e : StandInServer.get().store().list("estate", "Bills")) {
            JsonObject x = e.getAsJsonObject();
            stored |= x.get("EstateID").getAsLong() == 501 && x.get("BillTypeID").getAsLong() == 4
                    && x.get("InquiryValue").getAsString().equals("02166554433") && x.get("Title").getAsString().equals("تلفن خانه");
        }
        assertTrue(stored);
    }

    @Test
    public void aTooShortInquiryValueIsAnsweredWithTheServersMessage() {
        MainActivity main = main();
        BillsFragment bills = billsOfHome(main);
        bills.getBinding().tertiaryButton.performClick();
        NewBillFragment form = waitFor(main, NewBillFragment.class);
        NewBillBinding b = (NewBillBinding) form.getMainBinding();
        AppRun.until(() -> b.billSpinner.getAdapter() != null && b.billSpinner.getAdapter().getCount() == 7);
        b.billSpinner.setSelection(1);
        AppRun.idle(100);
        b.inquiryEt.setText("123");
        // Counts stored bills before the submit, so the count after the server's message proves
        // nothing was added.
        int before = StandInServer.get().store().list("estate", "Bills").size();
        b.submitBtn.performClick();
        // Three digits is under the six-digit minimum in the message, so the server refuses and
        // its text appears in a dialog.
        dialogWith("شناسه قبض آب باید بین ۶ تا ۱۳ رقم باشد.");
        assertEquals(before, StandInServer.get().store().list("estate", "Bills").size());
    }

    @Test
    public void anEstateRegisteredFromTheBillsIsTheOneTheyShowOnReturn() {
        MainActivity main = main();
        ProductItemKt.performAction("قبوض خدماتی", main);
        BillsFragment bills = waitFor(main, BillsFragment.class);
        AppRun.until(() -> !bills.estates.isEmpty());
        // secondaryButton leads to the estate map, and the registration then follows the same
        // steps as in EstateJobsTest.
        bills.getBinding().secondaryButton.performClick();
        EstateMapFragment map = waitFor(main, EstateMapFragment.class);
        AppRun.idle(100);
        EstateJobsTest.longClick(map, 35.7011, 51.3392);
        dialogWith("تهران، خیابان انقلاب، کوچه بهار، پلاک ۱۰").findViewById(R.id.confirmBtn).performClick();
        EstateFormBinding form = (EstateFormBinding) waitFor(main, EstateFurtherInfoFragment.class).getMainBinding();
        row(form.ownershipRv, 0).performClick();
        form.thirdInput.setText("مغازه");
        form.confirmBtn.performClick();
        waitFor(main, EstateInfoFragment.class);
        // Going back from the new estate's info screen returns to the bills screen, which must now
        // title itself with the new estate.
        main.onBackPressed();
        waitFor(main, BillsFragment.class);
        waitForText(main, "مغازه");
        assertEquals("مغازه", bills.getBinding().titleTv.getText().toString()); // the one title, the chooser's too
        bills.getBinding().titleTv.performClick();
        // The chooser sheet, located by the other estate's name, must also list the newly
        // registered one.
        assertTrue(listTexts(dialogWith("منزل پدری").findViewById(R.id.estateRv)).contains("مغازه"));
    }

    @Test
    public void aNewBillNeedsAnEstateFirst() {
        MainActivity main = main();
        ProductItemKt.performAction("قبوض خدماتی", main);
        BillsFragment bills = waitFor(main, BillsFragment.class);
        AppRun.until(() -> !bills.estates.isEmpty());
        // No estate has been chosen yet, so the add button only shows a warning and the bills
        // screen stays in place.
        bills.getBinding().tertiaryButton.performClick();
        waitForWarning(main, "لطفا ابتدا یک ملک را انتخاب کنید");
        assertTrue(screen(main) instanceof BillsFragment);
    }

    @Test
    public void aBillIsRemovedAfterConfirming() {
        MainActivity main = main();
        BillsFragment bills = billsOfHome(main);
        // "برق خانه" (9002) is the second row.
        row(bills.getBinding().billsRv, 1).findViewById(R.id.deleteIv).performClick();
        // Removal goes ahead only after the dialog's positive control is clicked through yes.
        yes(dialogWith("آیا از حذف قبض انتخاب شده مطمئن هستید؟"));
        waitForWarning(main, "قبض مورد نظر با موفقیت حذف شد");
        AppRun.until(() -> !listTexts(bills.getBinding().billsRv).contains("برق خانه"));
        // bill returns null once the record is gone from the store.
        assertEquals(null, bill(9002));
        assertTrue(listTexts(bills.getBinding().billsRv).contains("آب خانه"));
    }

    @Test
    public void aBillIsPaidFromTheWallet() {
        MainActivity main = main();
        // Sets the user's wallet credit to 250000 before the bills screen loads.
        AppRun.wallet(AppRun.MOBILE, 250000);
        BillsFragment bills = billsOfHome(main);
        EstateBillDetailsFragment details = openDetails(main, bills, 0);
        RecyclerView rows = details.requireView().findViewById(R.id.billDetailsRv);
        AppRun.until(() -> listTexts(rows).contains("شناسه پرداخت"));
        // Opening the details asked for the bill's current amount.
        long amount = bill(9001).get("Amount").getAsLong();
        ((EstateBillDetailsBinding) details.getMainBinding()).paymentBtn.performClick();
        // dialogWith matches a substring, so the question plus the bill's title is enough to find
        // the confirmation.
        yes(dialogWith("آیا از پرداخت قبض آب خانه"));
        waitForWarning(main, "قبض مورد نظر با موفقیت پرداخت شد");
        assertTrue(bill(9001).get("Paid").getAsBoolean());
        assertEquals(250000 - amount, StandInServer.get().store().findUser(AppRun.MOBILE).get("CreditAmount").getAsLong());
        // After a successful payment the button is expected to become disabled.
        AppRun.until(() -> !((EstateBillDetailsBinding) details.getMainBinding()).paymentBtn.isEnabled());
    }

    @Test
    public void aWalletTooLowForTheBillOffersTheTopUp() {
        MainActivity main = main();
        // A credit of 1000 lies below the bill's amount, so the payment should be refused with the
        // top-up dialog.
        AppRun.wallet(AppRun.MOBILE, 1000);
        BillsFragment bills = billsOfHome(main);
        EstateBillDetailsFragment details = openDetails(main, bills, 0);
        RecyclerView rows = details.requireView().findViewById(R.id.billDetailsRv);
        AppRun.until(() -> listTexts(rows).contains("شناسه پرداخت"));
        long amount = bill(9001).get("Amount").getAsLong();
        ((EstateBillDetailsBinding) details.getMainBinding()).paymentBtn.performClick();
        yes(dialogWith("آیا از پرداخت قبض آب خانه"));
        Dialog topUp = dialogWith("موجودی حساب شما کافی نیست.");
        yes(topUp);
        WalletFragment wallet = waitFor(main, WalletFragment.class);
        // The wallet screen's userId field is expected to hold the shortfall, the amount minus
        // 1000; a 40000 bill would give 39000.
        assertEquals(amount - 1000, (long) wallet.userId);
        // Declining to pay leaves the stored bill unpaid.
        assertFalse(bill(9001).get("Paid").getAsBoolean());
    }

    @Test
    public void aBillsPaymentHistoryIsListedAndAReceiptShared() {
        MainActivity main = main();
        BillsFragment bills = billsOfHome(main);
        // "گاز خانه" (9003) is the third row.
        openDetails(main, bills, 2);
        // Position 0 of the detail pager is the payment history page.
        EstateBillHistoryFragment history = (EstateBillHistoryFragment) page(main, 0);
        RecyclerView list = history.requireView().findViewById(R.id.historyRv);
        // Waits for one payment reference, then requires a second to be listed and a third to be
        // absent.
        AppRun.until(() -> listTexts(list).contains("8800274"));
        assertTrue(listTexts(list).contains("9600375"));
        assertFalse(listTexts(list).contains("17200135"));
        row(list, 0).findViewById(R.id.shareIv).performClick();
        // Robolectric records the started intent. A share may be wrapped in a chooser, so the text
        // is read from EXTRA_INTENT when present and from the intent itself otherwise.
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(shared), shared != null);
        Intent inner = shared.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = (inner != null ? inner : shared).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("8800274") && text.contains("درگاه بانک"));
    }

    @Test
    public void aBillWithoutPaymentsSaysNoneWasFound() {
        MainActivity main = main();
        BillsFragment bills = billsOfHome(main);
        // "برق خانه" (9002), the second row, has no payments.
        openDetails(main, bills, 1);
        EstateBillHistoryFragment history = (EstateBillHistoryFragment) page(main, 0);
        android.view.View nothingFound = history.requireView().findViewById(R.id.nothingFoundTv);
        // With no payments the history page makes its nothing-found view visible.
        AppRun.until(() -> nothingFound.getVisibility() == android.view.View.VISIBLE);
    }
}
