/*
 * Robolectric tests that drive MainActivity through two vehicle screens and check both the
 * rendered views and the StandInServer store. Before each test, logIn reseeds the "vehicles" data
 * and opens the home screen. settle runs queued work and waits for the retry helper to close, and
 * vehicle(id) reads one record back from the store. The first test returns a PNG file as a picker
 * result and waits for the vehicle's CardImage to appear in the store. The second opens the fines
 * history and compares its rows with the distinct BillIDs of Driving fines owned by AppRun.MOBILE.
 */
package com.beldenia.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import app.ui.binding.TrafficFinesBinding;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.belronex.HistoryDetailsFragment;
import com.beldenia.ui.fragment.car.TrafficFinesHistoryFragment;
import com.beldenia.ui.fragment.car.VehicleDetailsFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import standin.StandInServer;

/** A vehicle's card photo, and the history of traffic-fine payments (bill type "Driving"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VehiclePapersAndFinesTest {
    private MainActivity main;

    @Before
    public void logIn() {
        // Runs before each test, so both tests start from the "vehicles" seed and the home
        // activity that AppRun.home() returns.
        AppRun.reseed("vehicles");
        main = AppRun.home();
    }

    /**
     * Lets 200 ms of queued work run, then waits until main.fragmentRetryHelper no longer reports
     * showing, so the next step does not race it.
     */
    private void settle() {
        AppRun.idle(200);
        AppRun.until(() -> !main.fragmentRetryHelper.isShowing());
    }

    /**
     * Linear scan of the store's "Vehicles" list in the "vehicles" set; gives the first record
     * whose ID equals id, or null when none matches.
     */
    private static JsonObject vehicle(long id) {
        for (JsonElement e : StandInServer.get().store().list("vehicles", "Vehicles")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aPickedPhotoBecomesTheVehicleCardImage() throws Exception {
        // A 30x40 blue bitmap written as a PNG to the cache folder gives the picker result a real
        // file Uri to read.
        Bitmap photo = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        VehicleDetailsFragment details = new VehicleDetailsFragment();
        // vehicleId is set before showFragment, so the fragment already holds 7002 when it is
        // shown.
        details.vehicleId = 7002L;
        main.showFragment(details, null); // as VehicleListClickHandler opens it
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof VehicleDetailsFragment);
        settle();
        details.getMainBinding().actionButton.performClick(); // the card's button
        ShadowActivity shadow = shadowOf(main);
        // The card button's click must have started an activity for result; that intent is
        // answered with RESULT_OK and the file's Uri as data.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Waits until the store holds a non-null CardImage for vehicle 7002, then Base64-decodes
        // it; a non-empty byte array shows image data reached the store.
        AppRun.until(() -> !vehicle(7002).get("CardImage").isJsonNull());
        byte[] sent = android.util.Base64.decode(vehicle(7002).get("CardImage").getAsString(), android.util.Base64.DEFAULT);
        assertTrue(sent.length > 0);
        // Also waits on the button's text, so the test ends only after the screen itself has
        // updated, not just the store.
        AppRun.until(() -> "مشاهده".contentEquals(details.getMainBinding().actionButton.getText()));
        settle();
    }

    @Test
    public void theTrafficFinePaymentsAreListedAndOpenTheirDetails() {
        // Opens the fines history the way a product item would, through
        // ProductItemKt.performAction with its title.
        ProductItemKt.performAction("سوابق خلافی", main);
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof TrafficFinesHistoryFragment);
        TrafficFinesBinding views = ((TrafficFinesHistoryFragment) AppRun.shown(main, R.id.mainContainerFL)).getMainBinding();
        // Waits for at least one laid-out row, because row 0 is clicked below.
        AppRun.until(() -> views.historyRcl.getChildCount() > 0);
        settle();
        // A set, so a BillID shared by several payments counts once: three Driving payments with
        // BillIDs A, A and B expect two rows.
        java.util.Set<String> billIds = new java.util.HashSet<>();
        for (JsonElement e : StandInServer.get().store().list("vehicles", "FinePayments")) {
            JsonObject fine = e.getAsJsonObject();
            if (!fine.get("Owner").getAsString().equals(AppRun.MOBILE) || !fine.get("BillType").getAsString().equals("Driving")) continue;
            billIds.add(fine.get("BillID").getAsString());
        }
        // Both the adapter's item count and the total-count label must equal the number of
        // distinct bills.
        assertEquals(billIds.size(), views.historyRcl.getAdapter().getItemCount());
        assertEquals(String.valueOf(billIds.size()), views.totalBillsCountTv.getText().toString());
        views.historyRcl.getChildAt(0).performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof HistoryDetailsFragment);
        View detail = AppRun.shown(main, R.id.mainContainerFL).getView();
        // Passes once any text in the detail view is one of the listed BillIDs; it does not check
        // which row was opened.
        AppRun.until(() -> AppRun.texts(detail).stream().anyMatch(billIds::contains));
        settle();
    }
}
