/*
 * Tests the My vehicles list inside a logged-in MainActivity, opening it through its product
 * action. After each action the test reads the server's "vehicles" store to check what changed.
 * Only the vehicles seed is reset before each test, so vehicles 7001 and 7003 are the same every
 * time. Each test ends with settle(), so requests still running do not finish during the next
 * test.
 */
package com.beldenia.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.MyVehicleBinding;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.car.MyVehicleFragment;
import com.beldenia.ui.fragment.car.VehicleDetailsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** "خودرو من": the user's vehicles, paged, deleted, and their details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyVehiclesTest {
    private MainActivity main;

    @Before
    public void logIn() {
        AppRun.reseed("vehicles");
        main = AppRun.home();
    }

    /**
     * Opens the screen as the home product tile does and waits until the fragment fills the main
     * container before returning its binding.
     */
    private MyVehicleBinding openMyVehicles() {
        ProductItemKt.performAction("خودرو من", main);
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof MyVehicleFragment);
        return ((MyVehicleFragment) AppRun.shown(main, R.id.mainContainerFL)).getMainBinding();
    }

    private static JsonArray vehicles() {
        return StandInServer.get().store().list("vehicles", "Vehicles");
    }

    private static boolean stored(long id) {
        // Scans the stored vehicles by ID and returns true at the first match.
        for (JsonElement e : vehicles()) if (e.getAsJsonObject().get("ID").getAsLong() == id) return true;
        return false;
    }

    /** Lets the calls in flight answer (the waiter dialog shows while one loads), so none reaches the next test. */
    private void settle() {
        AppRun.idle(200);
        AppRun.until(() -> !main.fragmentRetryHelper.isShowing());
    }

    @Test
    public void myVehiclesAreListedNewestFirst() {
        MyVehicleBinding views = openMyVehicles();
        // The seed gives three rows; the first is expected to be "کیا سراتو", and "پراید ۱۳۱" must
        // not appear anywhere in the list.
        AppRun.until(() -> views.myVehiclesRv.getChildCount() == 3);
        List<String> first = AppRun.texts(views.myVehiclesRv.getChildAt(0));
        assertTrue(first.toString(), first.contains("کیا سراتو"));
        assertFalse(AppRun.texts(views.myVehiclesRv).toString().contains("پراید ۱۳۱"));
        settle();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        JsonObject model = vehicles().get(0).getAsJsonObject();
        // Nine copies of the first stored vehicle, each with its own ID and three-digit part, join
        // the three listed ones for 12 in all. A first page of 10 then leaves 2 for the second.
        for (int i = 0; i < 9; i++) {
            JsonObject copy = model.deepCopy();
            copy.addProperty("ID", 7100 + i);
            copy.addProperty("ThreeDigit", 500 + i);
            vehicles().add(copy);
        }
        MyVehicleBinding views = openMyVehicles();
        MyVehicleFragment fragment = (MyVehicleFragment) AppRun.shown(main, R.id.mainContainerFL);
        AppRun.until(() -> fragment.vehicles.size() == 10);
        settle();
        // Scrolling far past the end reaches the last row, which loads the next page until the
        // fragment holds all 12.
        views.myVehiclesRv.scrollBy(0, 100000);
        AppRun.until(() -> fragment.vehicles.size() == 12);
        assertEquals(12, views.myVehiclesRv.getAdapter().getItemCount());
        settle();
    }

    @Test
    public void aConfirmedDeleteRemovesTheVehicle() {
        MyVehicleBinding views = openMyVehicles();
        AppRun.until(() -> views.myVehiclesRv.getChildCount() == 3);
        settle();
        views.myVehiclesRv.getChildAt(0).findViewById(R.id.removeCarTv).performClick(); // کیا سراتو, 7003
        // The delete asks for confirmation in a dialog; only its positive button sends the
        // request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positiveTv).performClick();
        // The test waits first for the store to lose 7003, then for the adapter to drop to 2 rows,
        // and 7001 must remain.
        AppRun.until(() -> !stored(7003));
        AppRun.until(() -> views.myVehiclesRv.getAdapter().getItemCount() == 2);
        assertTrue(stored(7001));
        settle();
    }

    @Test
    public void aTappedVehicleOpensItsDetails() {
        MyVehicleBinding views = openMyVehicles();
        AppRun.until(() -> views.myVehiclesRv.getChildCount() == 3);
        settle();
        views.myVehiclesRv.getChildAt(2).findViewById(R.id.mainVehicleCl).performClick(); // پژو ۲۰۶, 7001
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof VehicleDetailsFragment);
        View details = AppRun.shown(main, R.id.mainContainerFL).getView();
        // The VIN arrives with the details request, so the test waits for it before laying the
        // view out.
        AppRun.until(() -> AppRun.texts(details).contains("NAAM01CA9KR123456"));
        // On a phone (360 x 640 dp) the vehicle's own data has its place, and no plate form of the freight screen shows.
        float density = details.getResources().getDisplayMetrics().density;
        details.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (640 * density), View.MeasureSpec.EXACTLY));
        details.layout(0, 0, details.getMeasuredWidth(), details.getMeasuredHeight());
        assertTrue(details.findViewById(R.id.vinTv).getHeight() > 0);
        assertFalse(details.findViewById(R.id.plateFirstPartInput).isShown());
        settle();
    }
}
