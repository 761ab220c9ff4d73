package com.beldenia.tolls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import app.dialog.SuccessDialog;
import app.dialog.YesNoDialog;
import app.ui.binding.AnnualTollBinding;
import app.ui.listeners.ViewEventHandler;
import app.ui.sheet.StationSelectDialog;
import app.ui.sheet.TaxGroupSheet;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.car.AnnualTollFragment;
import com.beldenia.ui.fragment.car.BillsListFragment;
import com.beldenia.ui.fragment.car.MafasaListFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

/**
 * The annual car toll ("عوارض خودرو"): inquiry of the first vehicle, whole and partial payment from the wallet,
 * the wallet-too-low path, choosing a tax group, and the bills and clearance certificates of its menu.
 * The first vehicle of the list is the Kia (7003): tax group 1, years 1402 and 1403 unpaid, 120,000 paid on account:
 * 1,080,000 + 52,000 penalty − 120,000 = 1,012,000 rials. The second is the Samand (7002), chosen from the drop-down.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnualTollTest {
    static final long KIA = 7003;
    static final long KIA_TOTAL = 1_012_000;

    private MainActivity main;

    @Before
    public void home() {
        AppRun.start();
        AppRun.reseed("vehicles");
        AppRun.reseed("car_toll_parking");
        main = TollScreens.home();
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void inquiryShowsTheTotalAndWholePaymentSettlesTheYearsFromTheWallet() {
        AppRun.wallet(AppRun.MOBILE, 2_000_000);
        AnnualTollFragment toll = inquired();
        AnnualTollBinding b = (AnnualTollBinding) toll.getMainBinding();
        assertEquals(View.VISIBLE, b.dataCl.getVisibility());
        assertTrue(b.payTv.getText().toString(), TollScreens.digits(b.payTv.getText().toString()).contains("1012000"));

        // «پرداخت» is below the details: the screen scrolls to it as a user does, and it has a height there.
        AppRun.assertOnScreen(b.submitBtn);
        b.submitBtn.performClick();
        AppRun.until(() -> TollScreens.dialog(SuccessDialog.class) != null);
        assertEquals(2_000_000 - KIA_TOTAL, balance());
        assertTrue(TollScreens.ofVehicle("TollCertificates", KIA).size() == 2);
        assertEquals(0, unpaidYears(KIA));
    }

    @Test
    public void partialPaymentTakesTheTypedAmountAndKeepsItOnAccount() {
        AppRun.wallet(AppRun.MOBILE, 2_000_000);
        AnnualTollFragment toll = inquired();
        AnnualTollBinding b = (AnnualTollBinding) toll.getMainBinding();
        partial(b, "300000");
        b.submitBtn.performClick();
        AppRun.until(() -> TollScreens.dialog(SuccessDialog.class) != null);
        assertEquals(1_700_000, balance());
        assertEquals(420_000, vehicle(KIA).get("PaidCredit").getAsLong());
        assertEquals(2, unpaidYears(KIA));
    }

    @Test
    public void theWholePaymentSwitchedOnAndOffAgainPaysWhatTheAmountFieldShows() {
        AppRun.wallet(AppRun.MOBILE, 2_000_000);
        AnnualTollFragment toll = inquired();
        AnnualTollBinding b = (AnnualTollBinding) toll.getMainBinding();
        partial(b, "100000");
        b.kindSwitch.performClick();
        b.kindSwitch.performClick();
        // On again, the switch set the whole total and emptied the field; off, the empty field pays that total.
        assertTrue(b.checkBox.isChecked());
        assertEquals("", b.amountEt.getText().toString());
        // One deduction line shows, and it names the whole total, not the 100,000 typed before.
        List<String> deductions = new java.util.ArrayList<>();
        for (String text : AppRun.texts(b.paymentRl)) if (text.startsWith("کسر")) deductions.add(text);
        assertEquals(deductions.toString(), 1, deductions.size());
        assertEquals(deductions.toString(), String.valueOf(KIA_TOTAL), TollScreens.digits(deductions.get(0)));
        b.submitBtn.performClick();
        AppRun.until(() -> TollScreens.dialog(SuccessDialog.class) != null);
        assertEquals(2_000_000 - KIA_TOTAL, balance());
    }

    @Test
    public void theWholePaymentButtonTakesBackThePartialChoice() {
        AnnualTollFragment toll = inquired();
        AnnualTollBinding b = (AnnualTollBinding) toll.getMainBinding();
        // The switch starts on: the inquiry sets the whole total to pay. Off, the payment is partial; on again, whole.
        assertTrue(b.kindSwitch.isChecked());
        AppRun.assertOnScreen(b.kindSwitch);
        b.kindSwitch.performClick();
        assertTrue(b.checkBox.isChecked());
        AppRun.assertOnScreen(b.kindSwitch);
        b.kindSwitch.performClick();
        assertTrue(!b.checkBox.isChecked());
        assertTrue(b.messageTv.getText().toString(), TollScreens.digits(b.messageTv.getText().toString()).contains("1012000"));
        // The drop-down opens the list of vehicles; the second one (the Samand, 7002: 1403 unpaid at tax group 1,
        // 300,000 rials) is shown and its toll inquired.
        b.dropdownIv.performClick();
        AppRun.until(() -> TollScreens.dialog(StationSelectDialog.class) != null
                && TollScreens.shows(TollScreens.dialog(StationSelectDialog.class).getWindow().getDecorView(), "سمند LX"));
        StationSelectDialog sheet = TollScreens.dialog(StationSelectDialog.class);
        assertEquals("سمند LX", sheet.items.get(1).getVehicleName());
        TollScreens.click(TollScreens.withText(sheet.getWindow().getDecorView(), "سمند LX"));
        AppRun.until(() -> TollScreens.digits(b.payTv.getText().toString()).contains("300000"));
        assertEquals("سمند LX", b.vehicleNameTv.getText().toString());
        assertEquals(7002, toll.vehicle.getID());
        assertEquals(300_000, toll.inquiryResult.getTotalAmount());
    }

    @Test
    public void aWalletTooLowOffersTheTopUpOfTheShortage() {
        AppRun.wallet(AppRun.MOBILE, 12_000);
        AnnualTollFragment toll = inquired();
        ((AnnualTollBinding) toll.getMainBinding()).submitBtn.performClick();
        AppRun.until(() -> TollScreens.dialog(YesNoDialog.class) != null);
        List<String> texts = AppRun.texts(TollScreens.dialog(YesNoDialog.class).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("موجودی حساب شما کافی نیست."));
        assertTrue(texts.toString(), TollScreens.digits(texts.toString()).contains("1000000"));
        assertEquals(12_000, balance());
    }

    @Test
    public void aVehicleWithoutTaxGroupAsksForOneAndTheChosenGroupPricesTheToll() {
        vehicle(KIA).addProperty("TaxGroupID", 0);
        ProductItemKt.performAction("عوارض خودرو", main);
        AppRun.until(() -> TollScreens.dialog(TaxGroupSheet.class) != null);
        Dialog sheet = TollScreens.dialog(TaxGroupSheet.class);
        TollScreens.click(TollScreens.withText(sheet.getWindow().getDecorView(), "سواری عمومی (تاکسی)"));
        ((TaxGroupSheet) sheet).getBinding().confirmButton.performClick();
        AnnualTollFragment toll = (AnnualTollFragment) AppRun.shown(main, R.id.mainContainerFL);
        AppRun.until(() -> toll.inquiryResult != null && toll.inquiryResult.getTaxGroupsID() == 2);
        // half rate: 540,000 + 26,000 penalty − 120,000
        assertEquals(446_000, toll.inquiryResult.getTotalAmount());
        assertEquals(2, vehicle(KIA).get("TaxGroupID").getAsLong());
    }

    @Test
    public void theMenuListsTheBillsOfTheVehicle() {
        AnnualTollFragment toll = inquired();
        menu(toll, R.id.bills_list);
        BillsListFragment bills = TollScreens.current(main, BillsListFragment.class);
        AppRun.until(() -> TollScreens.shows(bills.getView(), "1402/08/05"));
        assertTrue(TollScreens.shows(bills.getView(), "1401/11/20"));
        assertTrue(!TollScreens.shows(bills.getView(), "1402/03/14"));
    }

    @Test
    public void theMenuListsTheClearanceCertificatesOfTheVehicle() {
        AnnualTollFragment toll = inquired();
        menu(toll, R.id.mafasa_list);
        MafasaListFragment list = TollScreens.current(main, MafasaListFragment.class);
        AppRun.until(() -> TollScreens.shows(list.getView(), "MF-1401-118273"));
        assertTrue(!TollScreens.shows(list.getView(), "MF-1402-204511"));
    }

    /** Opens the screen from the router and waits for the inquiry of the first vehicle. */
    private AnnualTollFragment inquired() {
        AnnualTollFragment toll = TollScreens.open(main, "عوارض خودرو", AnnualTollFragment.class);
        AppRun.until(() -> toll.inquiryResult != null && toll.vehicle != null);
        AppRun.until(() -> ((AnnualTollBinding) toll.getMainBinding()).payTv.getVisibility() == View.VISIBLE);
        assertEquals(KIA, toll.vehicle.getID());
        return toll;
    }

    /** Switches «پرداخت کامل» off, opens the amount field with «وارد کردن مبلغ» and types the amount. */
    private static void partial(AnnualTollBinding b, String amount) {
        AppRun.assertOnScreen(b.kindSwitch);
        b.kindSwitch.performClick();
        b.secondBtn.performClick();
        AppRun.assertOnScreen(b.amountEt);
        b.amountEt.setText(amount);
    }

    /** The 3-dot menu's item, as the menu's listener (ViewEventHandler) gets it. */
    private void menu(AnnualTollFragment toll, int itemId) {
        PopupMenu popup = new PopupMenu(main, toll.getView());
        popup.inflate(R.menu.annual_toll_menu);
        MenuItem item = popup.getMenu().findItem(itemId);
        assertNotNull(item);
        new ViewEventHandler(3, toll).onMenuItemClick(item);
    }

    private static long balance() {
        return StandInServer.get().store().findUser(AppRun.MOBILE).get("CreditAmount").getAsLong();
    }

    static JsonObject vehicle(long id) {
        for (JsonElement e : StandInServer.get().store().list("car_toll_parking", "Vehicles")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no vehicle " + id);
    }

    private static int unpaidYears(long id) {
        int n = 0;
        for (JsonObject d : TollScreens.ofVehicle("AnnualTollDebts", id)) if (!d.get("Paid").getAsBoolean()) n++;
        return n;
    }
}
