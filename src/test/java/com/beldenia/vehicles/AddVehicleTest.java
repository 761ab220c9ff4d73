/*
 * Drives the add-vehicle form inside a logged-in MainActivity and checks the record that the
 * server's "vehicles" store received. Before each test the stores are reseeded. My vehicles is
 * then opened through its product action and its add button is pressed. The setup finally waits
 * until the letter spinner holds 32 entries, so every test starts on a ready form. settle() waits
 * until fragmentRetryHelper no longer shows, so no request carries into the next test.
 */
package com.beldenia.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import app.ui.binding.AddVehicleBinding;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.car.AddVehicleFragment;
import com.beldenia.ui.fragment.car.ConfirmAddCarFragment;
import com.beldenia.ui.fragment.car.MyVehicleFragment;
import com.beldenia.ui.fragment.car.VehicleHelpFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInServer;

/** "ثبت خودرو" from My vehicles' add button: plate parts and letter, owner or not. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AddVehicleTest {
    private MainActivity main;
    private AddVehicleBinding form;

    @Before
    public void openTheAddScreen() {
        // Both the vehicles and core seeds are reset, so each test sees the same stored vehicles
        // and user.
        AppRun.reseed("vehicles");
        AppRun.reseed("core");
        main = AppRun.home();
        ProductItemKt.performAction("خودرو من", main);
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MyVehicleFragment);
        // Waiting here lets the list's first load finish before the add screen replaces it.
        settle();
        ((MyVehicleFragment) AppRun.shown(main, R.id.mainContainerFL)).getMainBinding().addVehicleButton.performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof AddVehicleFragment);
        form = ((AddVehicleFragment) AppRun.shown(main, R.id.mainContainerFL)).getMainBinding();
        // The spinner is filled after the screen opens, so no position is picked until its adapter
        // holds all 32 letters.
        AppRun.until(() -> form.letterSpinner.getAdapter() != null && form.letterSpinner.getAdapter().getCount() == 32);
    }

    private void settle() {
        AppRun.idle(200);
        AppRun.until(() -> !main.fragmentRetryHelper.isShowing());
    }

    /**
     * letterPosition is a spinner index, not the letter code the server stores.
     */
    private void plate(String twoDigit, int letterPosition, String threeDigit, String ir) {
        form.carPlateFirstPartEdt.setValue(twoDigit);
        form.letterSpinner.setSelection(letterPosition);
        form.carPlateThirdPartEdt.setValue(threeDigit);
        form.carPlateFourthPartEdt.setValue(ir);
    }

    /** Lays the screen out as a phone of 360 x 640 dp would. */
    private static void layOutAtPhoneSize(View root) {
        float density = root.getResources().getDisplayMetrics().density;
        root.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (640 * density), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static JsonObject last() {
        JsonArray all = StandInServer.get().store().list("vehicles", "Vehicles");
        // The newest record is taken as the last element of the stored array, so a test reads it
        // right after its own add.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void someoneElsesVehicleIsRegisteredInTheOwnersName() {
        // Spinner position 3 is expected to be stored as Letter 4.
        plate("45", 3, "579", "22");
        form.nameEdt.setText("حسن محمدی");
        form.nationalIdEt.setText("0023456787");
        // On a phone the form scrolls: what a non-owner fills and «ادامه» have a place on it.
        layOutAtPhoneSize(form.getRoot());
        // Each of these views must have a non-zero height after the phone-sized layout; a
        // collapsed one fails the assertion.
        for (View v : new View[]{form.carPlateFourthPartEdt, form.nameEdt, form.nationalIdEt, form.nextTv}) assertTrue(v.getHeight() > 0);
        // The owner checkbox's label appearing exactly once shows the form is inflated a single
        // time.
        assertEquals(1, java.util.Collections.frequency(AppRun.texts(form.getRoot()), "مالک خودرو هستم")); // one form
        form.nextTv.performClick();
        // The list shown on return is loaded anew and holds the new vehicle (the seed has no 579).
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MyVehicleFragment
                && AppRun.texts(AppRun.shown(main, R.id.mainContainerFL).requireView()).stream().anyMatch(t -> t.startsWith("579")));
        JsonObject added = last();
        assertEquals(45, added.get("TwoDigit").getAsInt());
        assertEquals(4, added.get("Letter").getAsInt());
        assertEquals(579, added.get("ThreeDigit").getAsInt());
        assertEquals(22, added.get("IR").getAsInt());
        assertEquals("حسن محمدی", added.get("OwnerName").getAsString());
        // Owner holds the logged-in user's mobile number even though OwnerName is the name typed
        // for someone else.
        assertEquals(AppRun.MOBILE, added.get("Owner").getAsString());
        settle();
    }

    @Test
    public void theSubmitButtonRegistersWithTheOwnersNameAndNationalCode() {
        ((AddVehicleFragment) AppRun.shown(main, R.id.mainContainerFL)).setVehicleId(AddVehicleFragment.plateNumberOf("45", 4, "579", "22"));
        form.nameEdt.setText("حسن محمدی");
        form.nationalIdEt.setText("0023456787");
        form.submitBtn.performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MyVehicleFragment);
        assertEquals("حسن محمدی", last().get("OwnerName").getAsString());
        assertEquals("0023456787", last().get("OwnerNationalCode").getAsString());
        settle();
    }

    @Test
    public void myOwnVehicleIsConfirmedAndRegisteredInMyName() {
        plate("46", 0, "111", "33");
        form.ownerCb.setChecked(true);
        // Ticking the owner checkbox hides the name and national ID fields.
        assertTrue(!form.nameEdt.isShown() && !form.nationalIdEt.isShown());
        form.nextTv.performClick();
        // An owned vehicle first goes to a confirmation screen that asks for the VIN.
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof ConfirmAddCarFragment);
        ConfirmAddCarFragment confirm = (ConfirmAddCarFragment) AppRun.shown(main, R.id.mainContainerFL);
        confirm.getMainBinding().vinEt.setText("NAAM01CA9KR654321");
        confirm.getMainBinding().confirmBtn.performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MyVehicleFragment);
        JsonObject added = last();
        assertEquals(46, added.get("TwoDigit").getAsInt());
        // The name and national code were never typed; the test expects the seeded user's values.
        assertEquals("علی رضایی", added.get("OwnerName").getAsString());
        assertEquals("0012345679", added.get("OwnerNationalCode").getAsString());
        assertEquals("NAAM01CA9KR654321", added.get("Vin").getAsString());
        settle();
    }

    @Test
    public void theHelpButtonOpensTheHelp() {
        form.actionBtn.performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof VehicleHelpFragment);
        View help = AppRun.shown(main, R.id.mainContainerFL).requireView();
        assertTrue(AppRun.texts(help).contains("راهنما"));
        // One line for each of the form's five steps.
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5}) {
            assertTrue(((TextView) help.findViewById(id)).getText().length() > 0 && help.findViewById(id).isShown());
        }
    }

    @Test
    public void aPlateAlreadyInMyListIsRefusedWithTheServersMessage() {
        plate("12", 1, "345", "11"); // پژو ۲۰۶ of the seed
        form.nameEdt.setText("علی رضایی");
        form.nationalIdEt.setText("0012345678");
        // The count before the click lets the test prove the refused request stored nothing.
        int before = StandInServer.get().store().list("vehicles", "Vehicles").size();
        form.nextTv.performClick();
        // The server's refusal appears in the activity's networkErrorHandler dialog while the form
        // stays on screen.
        AppRun.until(() -> main.networkErrorHandler.isShowing());
        assertTrue(AppRun.texts(main.networkErrorHandler.getWindow().getDecorView())
                .contains("این خودرو قبلاً در فهرست خودروهای شما ثبت شده است."));
        assertEquals(before, StandInServer.get().store().list("vehicles", "Vehicles").size());
        assertTrue(AppRun.shown(main, R.id.mainContainerFL) instanceof AddVehicleFragment);
    }
}
