package com.beldenia.messages;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer;

/** What the 137 / 1888 tests share: the logged-in home, the product route, the tab pages and the stand-in's messages. */
final class MessagesRun {
    static final String URBAN = "ثبت پیام خدمات و فوریت\u200cهای شهری";

    private MessagesRun() {}

    /** A logged-in home, with the citizen messages data back at its seed. */
    static MainActivity main() {
        AppRun.keepImagesLocal();
        AppRun.reseed("citizen_messages");
        app.util.AppUtils.subjectClassification = null;
        app.util.AppUtils.subjectClassificationCallbacks = null;
        app.util.AppUtils.isSubjectClassificationLoading = false;
        MainActivity main = AppRun.home();
        return main;
    }

    /** Opens a product through the app's router and waits for the screen class it shows. */
    static <T extends Fragment> T open(MainActivity main, String product, Class<T> screen) {
        ProductItemKt.performAction(product, main);
        AppRun.until(() -> screen.isInstance(AppRun.shown(main, R.id.mainContainerFL)));
        return screen.cast(AppRun.shown(main, R.id.mainContainerFL));
    }

    /** The page of the tab host's pager that is of this class, once it is resumed. */
    static <T extends Fragment> T page(Fragment host, Class<T> type) {
        Fragment[] found = new Fragment[1];
        AppRun.until(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The row of a list that shows this text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + AppRun.texts(list));
    }

    /** The text of the activity's warning line (BaseActivity.showWarning, where the screens' showMessage goes). */
    static String warning(MainActivity main) {
        AppRun.idle(10);
        return ((android.widget.TextView) main.findViewById(R.id.warningMessageTv)).getText().toString();
    }

    /** The stand-in's message with this code. */
    static JsonObject message(long code) {
        for (JsonElement e : StandInServer.get().store().data("citizen_messages").getAsJsonArray("Messages")) {
            if (e.getAsJsonObject().get("Code").getAsLong() == code) return e.getAsJsonObject();
        }
        throw new AssertionError("no message " + code);
    }

    /** Clicks the innermost list row (a child of a RecyclerView) under root that shows this text. */
    static void clickRow(View root, String text) {
        View row = findRow(root, text);
        if (row == null && root instanceof RecyclerView) {
            // A list shows a few rows at a time: it is scrolled until the row comes into view.
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppRun.idle(20);
                row = findRow(root, text);
            }
        }
        if (row == null) throw new AssertionError("no row " + text + " in " + AppRun.texts(root));
        row.performClick();
        AppRun.idle(50);
    }

    private static View findRow(View view, String text) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inner = findRow(group.getChildAt(i), text);
                if (inner != null) return inner;
            }
            if (view.getParent() instanceof RecyclerView && AppRun.texts(view).contains(text)) return view;
        } else if (view.getParent() instanceof RecyclerView && AppRun.texts(view).contains(text)) {
            return view;
        }
        return null;
    }

    /** Clicks the row with this text in the dialog showing last, once its list has come. */
    static void clickRowWhenShown(String text) {
        View root = lastDialog();
        AppRun.until(() -> findRow(root, text) != null);
        clickRow(root, text);
    }

    /** The root view of the dialog showing last (a sheet or a dialog). */
    static View lastDialog() {
        AppRun.idle(100);
        // The newest dialog still showing, passing over the wait dialog of the calls it makes.
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog dialog = shown.get(i);
            if (dialog.isShowing() && !(dialog instanceof app.dialog.WaiterDialog)) return dialog.getWindow().getDecorView();
        }
        throw new AssertionError("no dialog showing");
    }

    /**
     * The manual address form (GardaLorAddressFragment) as its pickers are used: the region and the area
     * chosen from their lists by label, the address typed, then the confirm button.
     */
    static void fillAddress(MainActivity main, String regionLabel, String areaLabel, String address) {
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL)
                instanceof com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment);
        com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment form =
                (com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment) AppRun.shown(main, R.id.mainContainerFL);
        app.ui.binding.AddressFormBinding views = (app.ui.binding.AddressFormBinding) form.getMainBinding();
        AppRun.until(() -> !form.regions.isEmpty());
        org.junit.Assert.assertFalse(views.regionTv.getText().toString().trim().isEmpty());
        views.regionTv.performClick();
        pick(regionLabel);
        AppRun.until(() -> !form.areas.isEmpty());
        views.areaTv.performClick();
        pick(areaLabel);
        views.addressEdt.setText(address);
        views.nextBtn.performClick();
        AppRun.idle(300);
    }

    /** Long-presses the form's map and returns the one marker that the press placed. */
    static org.belrotro.vectorelements.Marker markerOfALongPress(com.beldenia.base.BaseMapFragment<?> form, org.belrotro.ui.MapView map) {
        long t = android.os.SystemClock.uptimeMillis();
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0));
        AppRun.idle(100);
        org.belrotro.vectorelements.ElementVector markers = form.markerLayer.getAll();
        org.junit.Assert.assertEquals(1, markers.size());
        return (org.belrotro.vectorelements.Marker) markers.get(0);
    }

    /** Waits until no call is running or queued, the answers of the last ones handled. */
    static void awaitCalls() {
        okhttp3.Dispatcher calls = ir.elrira.ayannetworking.networking.RetrofitClient.client(60L).dispatcher();
        AppRun.until(() -> {
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) return false;
            AppRun.idle(0);
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        });
    }

    /** Chooses the item with this label in the list dialog showing last. */
    static void pick(String label) {
        AppRun.idle(50);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                AppRun.idle(50);
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }
}
