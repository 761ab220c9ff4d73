package com.beldenia.freight;

import static com.beldenia.inspection.TechnicalInspectionBookingTest.main;
import static com.beldenia.inspection.TechnicalInspectionBookingTest.pickRow;
import static com.beldenia.inspection.TechnicalInspectionBookingTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PackageDetailsBinding;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Freight voucher (باربرگ): the load, the truck, the driver, and the list of my vouchers. */
@RunWith(RobolectricTestRunner.class)
public class FreightVoucherTest {
    private MainActivity main;

    private TextView warning() {
        return main.findViewById(R.id.warningMessageTv);
    }

    /** Product → the load's screen, once its lists (BaranehVocherPrerequisites) are in. */
    private PackageDetailsFragment packageScreen() {
        main = main();
        ProductItemKt.performAction("درخواست باربرگ", main);
        PackageDetailsFragment screen = screen(main, PackageDetailsFragment.class);
        AppRun.until(() -> screen.prerequisites != null);
        return screen;
    }

    /** Goods type, packing, weight and count, then "confirm": the truck's screen. */
    private BaranehVehicleDetailsFragment truckScreen() {
        PackageDetailsBinding b = packageScreen().getMainBinding();
        b.goodTypeRl.performClick();
        pickRow("مصالح ساختمانی");
        b.packingTypeRl.performClick();
        pickRow("پالت");
        b.weightTypeRl.performClick();
        pickRow("۱ تا ۳ تن");
        b.countInput.setText("4");
        b.confirmBtn.performClick();
        BaranehVehicleDetailsFragment truck = screen(main, BaranehVehicleDetailsFragment.class);
        AppRun.until(() -> !truck.letters.isEmpty());
        return truck;
    }

    /** The user's truck picked from the list (VehicleModel), then "submit": validated, the driver's screen. */
    private DriverDetailsFragment driverScreen() {
        VehicleDetailsBinding b = truckScreen().getMainBinding();
        b.actionButton.performClick();
        pickRow("ایسوزو");
        b.submitButton.performClick();
        return screen(main, DriverDetailsFragment.class);
    }

    @Test
    public void theLoadIsDescribedAndLeadsToTheTruck() {
        BaranehVehicleDetailsFragment truck = truckScreen();
        BaranehVocherCreateInput input = truck.voucherInput;
        assertEquals(Long.valueOf(2), input.getPackage().getGoodTypeID());
        assertEquals(Long.valueOf(3), input.getPackage().getTypeID());
        assertEquals(Long.valueOf(2), input.getPackage().getWeightTypeID());
        assertEquals(Long.valueOf(4), input.getPackage().getCount());
        assertEquals("پالت", truck.requestParams.get("packagingType"));
    }

    @Test
    public void aLoadWithoutCountIsNotTaken() {
        PackageDetailsBinding b = packageScreen().getMainBinding();
        b.packingTypeRl.performClick();
        pickRow("کارتن");
        b.confirmBtn.performClick();
        assertEquals("لطفا تعداد بسته\u200cها را وارد کنید", warning().getText().toString());
        assertTrue(AppRun.shown(main, R.id.mainContainerFL) instanceof PackageDetailsFragment);
    }

    @Test
    public void theUsersTruckIsValidatedAndLeadsToTheDriver() {
        DriverDetailsFragment driver = driverScreen();
        assertEquals(Long.valueOf(240561811L), driver.voucherInput.getVehiclePlateNumber());
    }

    @Test
    public void aPlateThatIsNoTruckIsRefusedWithTheServersMessage() {
        BaranehVehicleDetailsFragment truck = truckScreen();
        VehicleDetailsBinding b = truck.getMainBinding();
        b.plateFirstPartInput.setValue("12");
        b.plateThirdPartInput.setValue("345");
        b.plateSecondPartInput.setValue("11");
        for (int i = 0; i < truck.letters.size(); i++) {
            if (truck.letters.get(i).getID() == 2) b.letterSpinner.setSelection(i);
        }
        AppRun.until(() -> "02".equals(truck.selectedPlate));
        b.submitButton.performClick();
        AppRun.until(() -> main.networkErrorHandler.isShowing());
        assertEquals("خودروی این پلاک، خودروی باری نیست.", main.networkErrorHandler.message);
        assertTrue(AppRun.shown(main, R.id.mainContainerFL) instanceof BaranehVehicleDetailsFragment);
    }

    @Test
    public void theUserAsDriverLeadsToTheSendersMap() {
        DriverDetailsFragment driver = driverScreen();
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
        driver.getMainBinding().firstOption.setChecked(false);
        driver.getMainBinding().actionButton.performClick();
        assertEquals("لطفا اطلاعات راننده را وارد کنید", warning().getText().toString());
    }

    @Test
    public void myVouchersAreListedAndOneIsShared() {
        main = main();
        ProductItemKt.performAction("سوابق باربرگ", main);
        BaranehHistoryFragment history = screen(main, BaranehHistoryFragment.class);
        AppRun.until(() -> AppRun.texts(history.requireView()).contains("402102"));
        RecyclerView rv = findList(history.requireView());
        View row = rv.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.shareIv).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = (send != null ? send : chooser).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("شماره صورتحساب"));
    }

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
