package com.beldenia.tolls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import standin.StandInServer;

/** What the toll, parking and booking tests share: the logged-in home, opening a service, finding and clicking texts. */
public final class TollScreens {
    private TollScreens() {}

    /** A logged-in MainActivity with its home screen shown. */
    public static MainActivity home() {
        Context context = AppRun.start();
        AppRun.saveSession(context, AppRun.MOBILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) != null);
        return main;
    }

    /** Opens a service through the app's router (ProductItem's performAction) and waits for its screen. */
    public static <T> T open(MainActivity main, String service, Class<T> screen) {
        ProductItemKt.performAction(service, main);
        return current(main, screen);
    }

    public static <T> T current(MainActivity main, Class<T> screen) {
        AppRun.until(() -> screen.isInstance(AppRun.shown(main, R.id.mainContainerFL)));
        return screen.cast(AppRun.shown(main, R.id.mainContainerFL));
    }

    /** Lays the views out (lists bind their rows) and tells whether a visible text contains [text]. */
    public static boolean shows(View root, String text) {
        return withTextOrNull(root, text) != null;
    }

    public static View withText(View root, String text) {
        View view = withTextOrNull(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + AppRun.texts(root));
        return view;
    }

    private static View withTextOrNull(View root, String text) {
        if (root == null) return null;
        layout(root);
        List<TextView> found = new ArrayList<>();
        collect(root, found);
        for (TextView view : found) if (view.getText().toString().contains(text)) return view;
        return null;
    }

    /** Clicks the view, or the nearest parent that takes clicks. */
    public static void click(View view) {
        View target = view;
        while (!target.hasOnClickListeners()) {
            ViewParent parent = target.getParent();
            if (!(parent instanceof View)) throw new AssertionError("nothing clickable around " + view);
            target = (View) parent;
        }
        target.performClick();
        AppRun.idle(50);
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    public static View row(View view) {
        View v = view;
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            if (!(v.getParent() instanceof View)) throw new AssertionError("not in a list: " + view);
            v = (View) v.getParent();
        }
        return v;
    }

    /** The last shown dialog of this class that is still showing, or null. */
    public static <T extends android.app.Dialog> T dialog(Class<T> type) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return type.cast(shown.get(i));
        }
        return null;
    }

    /** The digits of a text, Persian digits read as Latin ones. */
    public static String digits(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= '۰' && c <= '۹') out.append((char) ('0' + c - '۰'));
            else if (c >= '0' && c <= '9') out.append(c);
        }
        return out.toString();
    }

    /** The rows of a list of the car_toll_parking data set that belong to a vehicle. */
    public static List<JsonObject> ofVehicle(String member, long vehicleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StandInServer.get().store().list("car_toll_parking", member)) {
            if (e.getAsJsonObject().get("VehicleID").getAsLong() == vehicleId) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static void layout(View root) {
        View top = root.getRootView();
        int w = top.getWidth() > 0 ? top.getWidth() : 1080;
        int h = top.getHeight() > 0 ? top.getHeight() : 1920;
        top.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, w, h);
    }

    private static void collect(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
