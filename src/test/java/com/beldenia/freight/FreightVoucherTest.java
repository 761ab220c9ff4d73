/*
 * Robolectric tests that drive the freight voucher flow through the main activity's real screens:
 * the load, the truck, the driver, the sender and receiver maps, the confirmation and payment
 * screen, and the voucher history list. The private helpers are chained so that each one starts
 * from the screen the previous one returned: packageScreen, then truckScreen, then driverScreen,
 * then confirmationScreen. Along the way, tapWords, longPress, pickPlace, fillPerson and
 * confirmQuestions stand in for finger touches and dialog answers. The main field is shared by
 * every helper that looks up a screen or the warning text. The payment tests set the user's credit
 * in the server store, count the stored vouchers, pay, and then wait for exactly one more voucher.
 */
package com.beldenia.freight;

import static com.beldenia.inspection.TechnicalInspectionBookingTest.dialogWith;
import static com.beldenia.inspection.TechnicalInspectionBookingTest.layout;
import static com.beldenia.inspection.TechnicalInspectionBookingTest.main;
import static com.beldenia.inspection.TechnicalInspectionBookingTest.pickRow;
import static com.beldenia.inspection.TechnicalInspectionBookingTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PackageDetailsBinding;
import app.ui.binding.SenderDetailsBinding;
import app.ui.binding.VehicleDetailsBinding;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.barnemeh.BaranehHistoryFragment;
import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;
import com.beldenia.ui.fragment.barnemeh.DriverDetailsFragment;
import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment;
import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;
import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;
import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;
import com.google.gson.JsonObject;
import java.util.function.Consumer;
import org.belrotro.core.LngLat;
import org.belrotro.core.ViewportPosition;
import org.belrotro.ui.MapView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** Freight voucher (باربرگ): the load, the truck, the driver, sender and receivers on the map, paying, my vouchers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FreightVoucherTest {
    /**
     * Activity under test, assigned by packageScreen or at the start of the history tests. It
     * stays null until then, so warning() and every screen(main, ...) lookup must come after one
     * of those.
     */
    private MainActivity main;

    private TextView warning() {
        // The lookup goes through the activity, so it returns the shared warning view whichever
        // fragment is showing, holding the last message any screen put there.
        return main.findViewById(R.id.warningMessageTv);
    }

    /** Product → the load's screen, once its lists (BaranehVocherPrerequisites) are in. */
    private PackageDetailsFragment packageScreen() {
        main = main();
        ProductItemKt.performAction("درخواست باربرگ", main);
        PackageDetailsFragment screen = screen(main, PackageDetailsFragment.class);
        // Waits for the screen's prerequisites field to be filled, since picking a goods, packing
        // or weight row before that would find no list to pick from.
        AppRun.until(() -> screen.prerequisites != null);
        return screen;
    }

    /**
     * Taps [words] as a finger does, once they are on screen: the touch at their middle goes to the
     * control that holds them.
     */
    private static void tapWords(View words) {
        // Asserting visibility first makes a hidden or scrolled-off view fail the test, instead of
        // the touch silently landing on whatever covers that point.
        AppRun.assertOnScreen(words);
        android.graphics.Rect r = new android.graphics.Rect();
        // The global visible rectangle is in window coordinates, which is what a touch dispatched
        // on the root view uses, so the tap hits the middle of the visible part only.
        words.getGlobalVisibleRect(r);
        View root = words.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        // Down and up at the same point 50 ms apart make a short tap, unlike the 1500 ms hold in
        // longPress.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        // Lets click handlers run and any picker or sheet they open appear before the caller's
        // next step.
        AppRun.idle(100);
    }

    /** Goods type, packing and weight, each chosen by a tap on its words, and count, then "confirm": the truck's screen. */
    private BaranehVehicleDetailsFragment truckScreen() {
        PackageDetailsBinding b = packageScreen().getMainBinding();
        // Each tapWords opens a picker, and pickRow then chooses its row by the row's text.
        tapWords(b.goodTv);
        pickRow("مصالح ساختمانی");
        tapWords(b.packageTypeView);
        pickRow("پالت");
        tapWords(b.weightTv);
        pickRow("۱ تا ۳ تن");
        // The count is typed rather than picked; aLoadWithoutCountIsNotTaken shows that confirm
        // refuses when it is left empty.
        b.countInput.setText("4");
        b.confirmBtn.performClick();
        BaranehVehicleDetailsFragment truck = screen(main, BaranehVehicleDetailsFragment.class);
        // Waits for the plate letters to load, because the plate spinner and the letter lookup in
        // aPlateThatIsNoTruckIsRefusedWithTheServersMessage read this list.
        AppRun.until(() -> !truck.letters.isEmpty());
        return truck;
    }

    /** The user's truck picked from the list (VehicleModel), then "submit": validated, the driver's screen. */
    private DriverDetailsFragment driverScreen() {
        VehicleDetailsBinding b = truckScreen().getMainBinding();
        // Opens the list of the user's vehicles; picking the row by its title fills the plate that
        // submit then sends for validation.
        b.actionButton.performClick();
        pickRow("ایسوزو");
        b.submitButton.performClick();
        return screen(main, DriverDetailsFragment.class);
    }

    @Test
    public void theLoadIsDescribedAndLeadsToTheTruck() {
        BaranehVehicleDetailsFragment truck = truckScreen();
        BaranehVocherCreateInput input = truck.voucherInput;
        // These are the IDs the server's lists give for the rows picked in truckScreen, and 4 is
        // the count typed there.
        assertEquals(Long.valueOf(2), input.getPackage().getGoodTypeID());
        assertEquals(Long.valueOf(3), input.getPackage().getTypeID());
        assertEquals(Long.valueOf(2), input.getPackage().getWeightTypeID());
        assertEquals(Long.valueOf(4), input.getPackage().getCount());
        // The packing is also carried by its title, under "packagingType" in the truck screen's
        // request parameters.
        assertEquals("پالت", truck.requestParams.get("packagingType"));
    }

    @Test
    public void aLoadWithoutCountIsNotTaken() {
        PackageDetailsBinding b = packageScreen().getMainBinding();
        // Only the packing is chosen here, and the count is left empty.
        tapWords(b.packageTypeView);
        pickRow("کارتن");
        b.confirmBtn.performClick();
        assertEquals("لطفا تعداد بسته\u200cها را وارد کنید", warning().getText().toString());
        // The load screen is still in the container, so confirm did not move on.
        assertTrue(AppRun.shown(main, R.id.mainContainerFL) instanceof PackageDetailsFragment);
    }

    @Test
    public void theUsersTruckIsValidatedAndLeadsToTheDriver() {
        DriverDetailsFragment driver = driverScreen();
        // The plate of the picked truck reaches voucherInput as a single long value once submit
        // has validated it.
        assertEquals(Long.valueOf(240561811L), driver.voucherInput.getVehiclePlateNumber());
    }

    @Test
    public void aPlateThatIsNoTruckIsRefusedWithTheServersMessage() {
        BaranehVehicleDetailsFragment truck = truckScreen();
        VehicleDetailsBinding b = truck.getMainBinding();
        b.plateFirstPartInput.setValue("12");
        b.plateThirdPartInput.setValue("345");
        b.plateSecondPartInput.setValue("11");
        // The spinner selects by position, so the index of the letter whose ID is 2 is found
        // first.
        for (int i = 0; i < truck.letters.size(); i++) {
            if (truck.letters.get(i).getID() == 2) b.letterSpinner.setSelection(i);
        }
        // Waits for the fragment's selectedPlate to read "02" after the selection, so that submit
        // sends this plate and not an earlier one.
        AppRun.until(() -> "02".equals(truck.selectedPlate));
        b.submitButton.performClick();
        // The server's refusal is shown by the activity's network error handler, and its message
        // is compared verbatim.
        AppRun.until(() -> main.networkErrorHandler.isShowing());
        assertEquals("خودروی این پلاک، خودروی باری نیست.", main.networkErrorHandler.message);
        assertTrue(AppRun.shown(main, R.id.mainContainerFL) instanceof BaranehVehicleDetailsFragment);
    }

    @Test
    public void theUserAsDriverLeadsToTheSendersMap() {
        DriverDetailsFragment driver = driverScreen();
        // Checking firstOption makes the user the driver, so the national code is taken from the
        // user's profile, with exactly 10 characters asserted.
        driver.getMainBinding().firstOption.setChecked(true);
        driver.getMainBinding().actionButton.performClick();
        BaseSenderRecieverMapFragment map = screen(main, BaseSenderRecieverMapFragment.class);
        assertTrue(map.isSender);
        String nationalCode = driver.voucherInput.getDriver().getNationalCode();
        assertTrue(nationalCode, nationalCode != null && nationalCode.length() == 10);
    }

    @Test
    public void anotherDriverWithoutDataIsNotTaken() {
        DriverDetailsFragment driver = driverScreen();
        // With firstOption unchecked and no driver sheet filled in, the action button stays on
        // this screen and only shows the warning.
        driver.getMainBinding().firstOption.setChecked(false);
        driver.getMainBinding().actionButton.performClick();
        assertEquals("لطفا اطلاعات راننده را وارد کنید", warning().getText().toString());
    }


    /** A long press on the map at [lng, lat] (the map's own touch handling marks the point). */
    private static void longPress(BaseSenderRecieverMapFragment map, double lng, double lat) {
        MapView mapView = map.binding.map;
        // Lays the map out first so that mapToScreen has a viewport and returns usable pixel
        // coordinates.
        layout(mapView);
        ViewportPosition p = mapView.mapToScreen(new LngLat(lng, lat));
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.getX(), p.getY(), 0));
        // Down and up 1500 ms apart at the same point, so the map handles it as a long press.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, p.getX(), p.getY(), 0));
        mapView.getRootView().requestLayout(); // back to the window's size from layout()'s
        AppRun.idle(100);
    }

    /**
     * A place on the map screen: the point (its region and address come back), with [region] the
     * region chosen again by a tap on the region's words, a street of the region by a tap on the
     * street's words, "add".
     */
    private static void pickPlace(BaseSenderRecieverMapFragment map, double lng, double lat, String region) {
        // The region list must be loaded before the press; the press then fills regionId and the
        // street list, and both are awaited next.
        AppRun.until(() -> !map.regionItems.isEmpty());
        longPress(map, lng, lat);
        AppRun.until(() -> map.regionId != null && !map.streetItems.isEmpty());
        // A null region keeps the region that the pressed point brought back.
        if (region != null) {
            tapWords(map.getMainBinding().titleText);
            pickRow(region);
            // Choosing a region reloads its streets, so the street list is awaited again, and the
            // title is checked to show the chosen name.
            AppRun.until(() -> !map.streetItems.isEmpty());
            assertEquals(region, map.getMainBinding().titleText.getText().toString());
        }
        tapWords(map.getMainBinding().valueText);
        // The first street of the list is picked, whatever its name.
        pickRow(map.streetItems.get(0).getTitle());
        AppRun.until(() -> map.streetId != null);
        // The small add button commits the place, and the flow moves on to the sender's or
        // receiver's details.
        map.binding.smallAddAddressFab.performClick();
    }

    /** Fills the person sheet (name, national code, phone, real person) that is showing, and submits it. */
    private static void fillPerson(String name, String nationalCode, String phone) {
        // dialogWith finds the dialog that is showing by its "ثبت اطلاعات" text.
        Dialog sheet = dialogWith("ثبت اطلاعات");
        ((EditText) sheet.findViewById(R.id.nameEt)).setText(name);
        ((EditText) sheet.findViewById(R.id.nationalCodeEt)).setText(nationalCode);
        ((EditText) sheet.findViewById(R.id.phoneNumberEt)).setText(phone);
        // The haghighiRb option is clicked before submit so that the person type is set.
        sheet.findViewById(R.id.haghighiRb).performClick();
        sheet.findViewById(R.id.submitBtn).performClick();
        // Submitting can raise confirmation dialogs that quote the code or phone, and these are
        // answered here.
        confirmQuestions(nationalCode, phone);
    }

    /** The app asks to confirm the national code and the phone number (each question its own dialog). */
    private static void confirmQuestions(String nationalCode, String phone) {
        // At most six rounds, each waiting 300 ms and then looking for a showing AlertDialog that
        // quotes the code or phone. The loop ends at the first round that finds none.
        for (int asked = 0; asked < 6; asked++) {
            AppRun.idle(300);
            AlertDialog question = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing()) {
                    // The dialog's texts are joined so that a single contains check covers all of
                    // them.
                    String shown = String.join("|", AppRun.texts(d.getWindow().getDecorView()));
                    // If several showing dialogs match, the last one in the shown-dialogs list is
                    // the one answered.
                    if (shown.contains(nationalCode) || shown.contains(phone)) question = (AlertDialog) d;
                }
            }
            if (question == null) break;
            // Confirming may open the next question, which the following round then finds.
            question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        AppRun.idle(100);
    }

    /** Another sender entered in the sheet of «افزودن فرستنده». */
    private static final Consumer<SenderDetailsBinding> ANOTHER_SENDER = b -> {
        // editButton opens the person sheet for a sender other than the user.
        b.editButton.performClick();
        fillPerson("شرکت پخش البرز", "0499370899", "09121112233");
    };

    /** Load, truck, driver (the user, or another typed in the driver sheet), sender and one receiver on the map: the confirmation screen. */
    private QuaderenConfirmationFragment confirmationScreen(boolean userDrives) {
        // One receiver and the ANOTHER_SENDER step are the defaults.
        return confirmationScreen(userDrives, false, ANOTHER_SENDER);
    }

    /**
     * As above; with [twoReceivers] a second receiver is added («افزودن گیرنده», its place on the map, its
     * details), then «ثبت اطلاعات گیرنده», under the two receivers, is tapped while every receiver has its
     * details: it asks for no receiver's details again but for a new receiver's place, and the user goes back.
     * [sender] is done on the sender's screen before its loading time and «ادامه».
     */
    private QuaderenConfirmationFragment confirmationScreen(boolean userDrives, boolean twoReceivers, Consumer<SenderDetailsBinding> sender) {
        DriverDetailsFragment driver = driverScreen();
        driver.getMainBinding().firstOption.setChecked(userDrives);
        if (!userDrives) {
            // For another driver, the sheet opens from nationalCodeButton and is taken as the
            // latest dialog; its code and phone are then overwritten and confirmed the same way
            // fillPerson does it.
            driver.getMainBinding().nationalCodeButton.performClick();
            AppRun.idle(100); // the sheet shows and fills itself
            app.ui.sheet.AddDriverSheet sheet = (app.ui.sheet.AddDriverSheet) ShadowDialog.getLatestDialog();
            sheet.getBinding().nationalCodeEt.setText("0012345679");
            sheet.getBinding().phoneNumberEt.setText("09121112233");
            sheet.getBinding().submitBtn.performClick();
            confirmQuestions("0012345679", "09121112233");
        }
        driver.getMainBinding().actionButton.performClick();
        // On the sender map, the region is chosen again as "منطقه ۶", whose ID 6
        // senderAndReceiverArePlacedOnTheMapAndPriced checks.
        pickPlace(screen(main, BaseSenderRecieverMapFragment.class), 51.398, 35.721, "منطقه ۶");
        SenderDetailsFragment senderScreen = screen(main, SenderDetailsFragment.class);
        // The sender step runs only after titleIdItems has loaded.
        AppRun.until(() -> !senderScreen.titleIdItems.isEmpty());
        sender.accept(senderScreen.getMainBinding());
        senderScreen.getMainBinding().mapButton.performClick();
        // The loading time is the "صبح" row, the source of the time ID 1 asserted on the
        // confirmation screen.
        pickRow("صبح");
        senderScreen.getMainBinding().confirmButton.performClick();
        // Waits until the container shows a map that is not the sender's, because right after
        // confirm it may still show the sender map, and screen() alone could return it.
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof BaseSenderRecieverMapFragment
                && !((BaseSenderRecieverMapFragment) AppRun.shown(main, R.id.mainContainerFL)).isSender);
        pickPlace(screen(main, BaseSenderRecieverMapFragment.class), 51.41, 35.71, null);
        ReceiverDetailsFragment receivers = screen(main, ReceiverDetailsFragment.class);
        // The receiver's person sheet is filled right after the receiver's place is added.
        fillPerson("فروشگاه حافظ", "0012345679", "09124445566");
        if (twoReceivers) {
            // cityButton starts a second receiver, its place first and then its details.
            receivers.getMainBinding().cityButton.performClick();
            pickPlace(screen(main, BaseSenderRecieverMapFragment.class), 51.42, 35.68, null);
            receivers = screen(main, ReceiverDetailsFragment.class);
            fillPerson("فروشگاه خیام", "0076543218", "09127778899");
            View submit = receivers.getMainBinding().submitButton;
            AppRun.assertOnScreen(submit);
            submit.performClick();
            BaseSenderRecieverMapFragment newPlace = screen(main, BaseSenderRecieverMapFragment.class);
            assertFalse(newPlace.isSender);
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                assertFalse("a receiver sheet opened", d.isShowing() && d instanceof app.ui.sheet.SenderRecieverInfoSheet);
            }
            main.onBackPressed();
            // The receivers screen is looked up again after going back rather than reusing the
            // earlier reference, and the second receiver must still be in its voucherInput.
            receivers = screen(main, ReceiverDetailsFragment.class);
            assertEquals("فروشگاه خیام", receivers.voucherInput.getReceivers().get(1).getName());
        }
        receivers.getMainBinding().nextButton.performClick();
        return screen(main, QuaderenConfirmationFragment.class);
    }

    @Test
    public void senderAndReceiverArePlacedOnTheMapAndPriced() {
        QuaderenConfirmationFragment confirmation = confirmationScreen(true, true, ANOTHER_SENDER);
        BaranehVocherCreateInput input = confirmation.voucherInput;
        assertEquals("شرکت پخش البرز", input.getSender().getName());
        // Region 6 and time 1 follow from the "منطقه ۶" region and the "صبح" row picked in
        // confirmationScreen.
        assertEquals(Long.valueOf(6), input.getSender().getRegionID());
        assertEquals(2, input.getReceivers().size());
        assertEquals("فروشگاه حافظ", input.getReceivers().get(0).getName());
        assertEquals("فروشگاه خیام", input.getReceivers().get(1).getName());
        assertEquals(Long.valueOf(1), input.getTimeID());
        // The price arrives after the screen opens, so the test waits for its texts to contain
        // "132".
        AppRun.until(() -> String.join("|", AppRun.texts(confirmation.requireView())).contains("132"));
    }

    @Test
    public void theVoucherIsPaidFromTheWalletAndListed() {
        JsonObject user = StandInServer.get().store().findUser(AppRun.MOBILE);
        // The credit is raised so that the wallet can pay. The same JsonObject is read again after
        // payment, so the check relies on the payment updating this stored user object in place.
        user.addProperty("CreditAmount", 500000);
        int vouchers = StandInServer.get().store().list("barnameh", "Vouchers").size();
        QuaderenConfirmationFragment confirmation = confirmationScreen(true);
        confirmation.getMainBinding().payBtn.performClick();
        // A fresh store list is fetched on each poll until it holds one voucher more than before
        // payment.
        AppRun.until(() -> StandInServer.get().store().list("barnameh", "Vouchers").size() == vouchers + 1);
        // After payment the credit is lower by 117000.
        assertEquals(500000 - 117000, user.get("CreditAmount").getAsLong());
        BaranehHistoryFragment history = screen(main, BaranehHistoryFragment.class);
        // Payment leads to the history screen, which must list the new voucher's plate text.
        AppRun.until(() -> AppRun.texts(history.requireView()).contains("24 ث 618 - 11"));
    }

    @Test
    public void aDriverTypedInTheDriverSheetReachesTheIssuedVoucher() {
        StandInServer.get().store().findUser(AppRun.MOBILE).addProperty("CreditAmount", 500000);
        // The list is read once, and its size is polled afterwards, so the test relies on the
        // store adding to this same array. The new voucher is then at index before.
        com.google.gson.JsonArray vouchers = StandInServer.get().store().list("barnameh", "Vouchers");
        int before = vouchers.size();
        confirmationScreen(false).getMainBinding().payBtn.performClick();
        AppRun.until(() -> vouchers.size() == before + 1);
        JsonObject driver = vouchers.get(before).getAsJsonObject().getAsJsonObject("Driver");
        // The issued voucher's driver carries the code and phone typed in the driver sheet in
        // confirmationScreen.
        assertEquals("0012345679", driver.get("NationalCode").getAsString());
        assertEquals("09121112233", driver.get("MobilePhone").getAsString());
    }

    /**
     * Another sender entered, then «خودم فرستنده هستم»: the issued voucher's sender is the user. «خودم فرستنده هستم»,
     * then «فرستنده دیگر», «افزودن فرستنده» and a sender typed in its sheet, then «خودم فرستنده هستم» and back to
     * «فرستنده دیگر»: the card shows the one typed again, and it is the one issued.
     */
    @Test
    public void theSenderIsTheUserOrTheOneTyped() {
        StandInServer.get().store().findUser(AppRun.MOBILE).addProperty("CreditAmount", 500000);
        // First run: after another sender has been entered, switching back to the first option
        // issues the voucher with the user's own name, code and mobile.
        assertEquals("علی رضایی 0012345679 09120000001", issuedSender(b -> {
            ANOTHER_SENDER.accept(b);
            tapWords(b.firstOptionLabel);
        }));
        assertEquals("شرکت حمل نوین 0076543210 09123334455", issuedSender(b -> {
            // Second run: the switching back and forth must keep the typed sender, and the card
            // must show it again before confirm.
            tapWords(b.firstOptionLabel);
            tapWords(b.secondOption);
            tapWords(b.editButton);
            fillPerson("شرکت حمل نوین", "0076543210", "09123334455");
            tapWords(b.firstOptionLabel);
            tapWords(b.secondOption);
            assertTrue("the card is not shown", b.senderInfoRl.isShown());
            AppRun.assertOnScreen(b.senderInfoRl);
            // The card's three text views, joined with spaces, must read as the typed name, code
            // and phone in that order.
            assertEquals("شرکت حمل نوین 0076543210 09123334455", b.firstNameTv.getText() + " " + b.lastNameTv.getText() + " " + b.nationalCodeTv.getText());
        }));
    }

    /** The sender (name, national code, mobile) of the voucher paid after [sender] on the sender's screen. */
    private String issuedSender(Consumer<SenderDetailsBinding> sender) {
        com.google.gson.JsonArray vouchers = StandInServer.get().store().list("barnameh", "Vouchers");
        int before = vouchers.size();
        // Each call runs the whole flow again from a freshly obtained main activity, paying with
        // the credit that the test has already raised.
        confirmationScreen(true, false, sender).getMainBinding().payBtn.performClick();
        AppRun.until(() -> vouchers.size() == before + 1);
        JsonObject s = vouchers.get(before).getAsJsonObject().getAsJsonObject("Sender");
        // Name, NationalCode and MobilePhone of the new voucher's sender, joined with single
        // spaces.
        return s.get("Name").getAsString() + " " + s.get("NationalCode").getAsString() + " " + s.get("MobilePhone").getAsString();
    }

    @Test
    public void myVouchersAreListedAndOneIsShared() {
        main = main();
        // Reseeding makes the list hold the seeded vouchers only, so row positions 0 and 1 do not
        // depend on earlier tests.
        AppRun.reseed("barnameh"); // the seeded two, whatever vouchers the tests before issued
        ProductItemKt.performAction("سوابق باربرگ", main);
        BaranehHistoryFragment history = screen(main, BaranehHistoryFragment.class);
        // The list loads after the screen opens, so the test waits until its texts contain
        // "402102".
        AppRun.until(() -> AppRun.texts(history.requireView()).contains("402102"));
        assertEquals("no nothing-found line over a list", View.GONE, history.requireView().findViewById(R.id.nothingFoundTv).getVisibility());
        // The list view is found by a search of the screen's view tree.
        RecyclerView rv = findList(history.requireView());
        View row = rv.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.shareIv).performClick();
        // Sharing starts a chooser, whose EXTRA_INTENT holds the send intent; if that extra is
        // absent, the text is read from the started intent itself.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = (send != null ? send : chooser).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("شماره صورتحساب"));
    }

    /** The second voucher, closed at first (the first row starts open), opens its details on a tap and closes on another. */
    @Test
    public void aSecondVoucherOpensItsDetailsOnATap() {
        main = main();
        AppRun.reseed("barnameh");
        ProductItemKt.performAction("سوابق باربرگ", main);
        BaranehHistoryFragment history = screen(main, BaranehHistoryFragment.class);
        AppRun.until(() -> AppRun.texts(history.requireView()).contains("402102"));
        RecyclerView rv = findList(history.requireView());
        // Row 1 is the second voucher, whose details start closed.
        View row = rv.getLayoutManager().findViewByPosition(1);
        assertFalse(row.findViewById(R.id.detailsLl).isShown());
        AppRun.assertOnScreen(row);
        // A tap on the row toggles its details open.
        row.performClick();
        AppRun.idle(100);
        // The row is fetched again by position after the tap, since the list may bind a different
        // view for it.
        row = rv.getLayoutManager().findViewByPosition(1);
        AppRun.assertOnScreen(row.findViewById(R.id.billIdTv));
        row.performClick();
        AppRun.idle(100);
        // A second tap closes the details again.
        assertFalse(rv.getLayoutManager().findViewByPosition(1).findViewById(R.id.detailsLl).isShown());
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView found, the given view
     * itself included, or null if the tree holds none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
