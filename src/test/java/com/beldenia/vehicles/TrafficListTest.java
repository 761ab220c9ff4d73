/*
 * Tests the traffic-plan passage list and paying a passage's debt from the wallet, inside a
 * logged-in MainActivity. open() starts a product that shows TrafficListFragment and waits for the
 * three vehicles. It then picks vehicle 7001 in the picker, so each test starts on that vehicle's
 * passages. The payment tests read the stored passage and the user's CreditAmount from the server
 * store to confirm what the confirm dialog's "yes" changed.
 */
package com.beldenia.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.dialog.DebtPayConfirmDialog;
import app.ui.binding.AirPollutionViewBinding;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.car.TrafficListFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** Traffic-plan passages of a vehicle, and paying their debt from the wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TrafficListTest {
    private MainActivity main;

    @Before
    public void logIn() {
        // Both seeds are reset so the user's credit starts where
        // anUnpaidPassageIsPaidFromTheWallet expects it, 250000.
        AppRun.reseed("vehicles");
        AppRun.reseed("core");
        main = AppRun.home();
    }

    private void settle() {
        AppRun.idle(200);
        AppRun.until(() -> !main.fragmentRetryHelper.isShowing());
    }

    /** Opens the product and picks the Peugeot 206 (7001) in the vehicle picker. */
    private TrafficListFragment open(String product) {
        ProductItemKt.performAction(product, main);
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof TrafficListFragment);
        TrafficListFragment list = (TrafficListFragment) AppRun.shown(main, R.id.mainContainerFL);
        // The vehicles load after the fragment shows, so the picker opens only once all three are
        // present.
        AppRun.until(() -> list.vehicles.size() == 3);
        settle();
        list.getMainBinding().vehicleNameTv.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the picker is 7001; the test then checks the header shows that vehicle's name.
        picker.getListView().performItemClick(picker.getListView().getChildAt(2), 2, 2);
        AppRun.until(() -> list.selectedVehicle != null && list.selectedVehicle.getID() == 7001);
        org.junit.Assert.assertEquals(list.selectedVehicle.getVehicleName(), list.getMainBinding().vehicleNameTv.getText().toString());
        settle();
        return list;
    }

    /**
     * Searches the passages of every stored vehicle by ID; null when none matches.
     */
    private static JsonObject passage(long id) {
        for (JsonElement v : StandInServer.get().store().list("vehicles", "Vehicles")) {
            for (JsonElement p : v.getAsJsonObject().getAsJsonArray("Passages")) {
                if (p.getAsJsonObject().get("ID").getAsLong() == id) return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static long credit() {
        return StandInServer.get().store().findUser(AppRun.MOBILE).get("CreditAmount").getAsLong();
    }

    @Test
    public void thePassagesOfTheChosenVehicleAreListed() {
        TrafficListFragment list = open("سوابق تردد در طرح ترافیک");
        AirPollutionViewBinding views = list.getMainBinding();
        // Vehicle 7001 is expected to have ten passages listed.
        AppRun.until(() -> list.debtAdapter.getItemCount() == 10);
        assertEquals("پژو ۲۰۶ تیپ ۲", views.vehicleNameTv.getText().toString());
        assertFalse(views.lastBillingDateTv.getText().toString().isEmpty());
        // the newest passage's row fits the list box: its status line, the row's last, is wholly on screen
        AppRun.until(() -> views.debtsRv.getChildCount() > 0);
        TextView status = views.debtsRv.getChildAt(0).findViewById(R.id.statusText);
        assertEquals("مجوز طرح ترافیک سالانه", status.getText().toString());
        Rect shown = new Rect();
        assertTrue(status.getGlobalVisibleRect(shown));
        assertTrue(status.getHeight() > 0);
        // A visible rect as tall as the view means no part of the status line is clipped by the
        // list's bounds.
        assertEquals(status.getHeight(), shown.height());
    }

    @Test
    public void aVehicleWithoutAirPollutionDaysShowsNoneOfTheLastOnes() {
        TrafficListFragment list = open("سوابق تردد در طرح ترافیک");
        AirPollutionViewBinding views = list.getMainBinding();
        // For 7001 the air-pollution box shows "3" in springTv. The Kia's picker position is then
        // found by scanning list.vehicles for ID 7003.
        AppRun.until(() -> views.airPollutionCl.isShown() && views.springTv.getText().toString().equals("3"));
        int kia = 0;
        while (list.vehicles.get(kia).getID() != 7003) kia++;
        views.vehicleNameTv.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(picker.getListView().getChildAt(kia), kia, kia);
        AppRun.until(() -> list.selectedVehicle.getID() == 7003);
        // Choosing a vehicle with no air-pollution days must hide the box rather than keep 7001's
        // values.
        AppRun.until(() -> !views.airPollutionCl.isShown());
        settle();
    }

    @Test
    public void anUnpaidPassageIsPaidFromTheWallet() {
        TrafficListFragment list = open("تسویه عوارض تردد در طرح ترافیک");
        AppRun.until(() -> list.debtAdapter.getItemCount() > 0 && list.getMainBinding().debtsRv.getChildCount() > 0);
        // Under the settlement product every listed passage is expected to be unpaid.
        assertTrue(list.debtItems.stream().noneMatch(item -> item.getIsDone()));
        long id = list.debtItems.get(0).getID();
        // The amount is read from the store before paying, so the expected credit afterwards is
        // 250000 minus it.
        long amount = passage(id).get("Amount").getAsLong();
        list.getMainBinding().debtsRv.getChildAt(0).performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof DebtPayConfirmDialog);
        ((DebtPayConfirmDialog) ShadowDialog.getLatestDialog()).getBinding().yesTv.performClick();
        AppRun.until(() -> passage(id).get("IsDone").getAsBoolean());
        assertEquals(250000L - amount, credit());
        settle();
    }

    @Test
    public void withTooLittleCreditThePaymentLeadsToTheWallet() {
        // A wallet of 1000 is too small for the first passage, so confirming leads to a low-credit
        // dialog instead of a payment.
        AppRun.wallet(AppRun.MOBILE, 1000);
        TrafficListFragment list = open("تسویه عوارض تردد در طرح ترافیک");
        AppRun.until(() -> list.debtAdapter.getItemCount() > 0 && list.getMainBinding().debtsRv.getChildCount() > 0);
        long id = list.debtItems.get(0).getID();
        list.getMainBinding().debtsRv.getChildAt(0).performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof DebtPayConfirmDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((DebtPayConfirmDialog) confirm).getBinding().yesTv.performClick();
        // The low-credit dialog is a new one, so the test waits until the latest dialog differs
        // from the confirm dialog and is showing.
        AppRun.until(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        Dialog lowCredit = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(lowCredit.getWindow().getDecorView()).contains("موجودی حساب شما کافی نیست."));
        // Nothing changes on refusal: the passage stays unpaid and the credit stays at 1000.
        assertFalse(passage(id).get("IsDone").getAsBoolean());
        assertEquals(1000L, credit());
        // The dialog's positive button leads to the wallet screen.
        lowCredit.findViewById(R.id.positiveTv).performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof WalletFragment);
        settle();
    }
}
