package com.beldenia.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.util.AppUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.StandInServer;
import standin.Store;

/** What the tests share: the stand-in server, the device's network, a saved session, waiting, and reading screens. */
public final class AppRun {
    public static final String MOBILE = "09120000001";

    private AppRun() {}

    /** Starts the web-services stand-in (once) and reports the device as online over Wi-Fi. */
    public static Context start() {
        StandInServer.start();
        // Calls an earlier test of the class left in flight end here, so their answers can't reach this test's screens.
        settle();
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        return context;
    }

    /**
     * A session as the login leaves it, made by the test itself: the stand-in opens one for the mobile
     * (refresh token), and the app's preferences hold the tokens, their expiry (an hour on) and the finished subscription.
     */
    public static void saveSession(Context context, String mobile) {
        Store store = StandInServer.get().store();
        String device = store.newToken();
        String refresh = store.newToken();
        store.session(device).mobile = mobile;
        store.session("refresh:" + refresh).mobile = mobile;
        AppUtils.putString(AppUtils.getPreferences(context), "pref_token", device);
        AppUtils.putString(AppUtils.getPreferences(context), "pref_refresh_token", refresh);
        AppUtils.putBoolean(AppUtils.getPreferences(context), "pref_complete_subscription", true);
        AppUtils.putString(AppUtils.getPreferences(context), "pref_mobile", mobile); // EnterPhoneSuccessHandler keeps it
        AppUtils.putString(AppUtils.getPreferences(context), "pref_date_time_expiration", new java.text.SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() + 3600_000L)));
    }

    /**
     * Puts a data set of the stand-in back to its seed (stubs/standin/data/<name>.json), in place, so a test
     * starts from the seeded store whatever the tests before it changed.
     */
    public static void reseed(String name) {
        com.google.gson.JsonObject set = StandInServer.get().store().data(name);
        try {
            java.io.File file = new java.io.File(System.getProperty("user.dir"), "stubs/standin/data/" + name + ".json");
            com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseString(
                    new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (StandInServer.get().store()) {
                for (String key : new ArrayList<>(set.keySet())) set.remove(key);
                for (String key : seed.keySet()) set.add(key, seed.get(key));
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Sets the wallet balance of the user with this mobile in the stand-in (core.json Users[].CreditAmount). */
    public static void wallet(String mobile, long rials) {
        StandInServer.get().store().findUser(mobile).addProperty("CreditAmount", rials);
    }

    /** Image addresses Glide was asked for outside this machine, refused by {@link #keepImagesLocal}. */
    public static final List<String> refusedImages = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Makes Glide fail at once for any picture on a host other than 127.0.0.1 (noted in {@link #refusedImages}),
     * so no screen reaches the network in tests; local addresses load as usual.
     */
    public static void keepImagesLocal() {
        Context context = RuntimeEnvironment.getApplication();
        com.bumptech.glide.Glide.get(context).getRegistry().replace(com.bumptech.glide.load.model.GlideUrl.class, java.io.InputStream.class,
                new com.bumptech.glide.load.model.ModelLoaderFactory<com.bumptech.glide.load.model.GlideUrl, java.io.InputStream>() {
                    @Override
                    public com.bumptech.glide.load.model.ModelLoader<com.bumptech.glide.load.model.GlideUrl, java.io.InputStream> build(
                            com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
                        com.bumptech.glide.load.model.ModelLoader<com.bumptech.glide.load.model.GlideUrl, java.io.InputStream> http =
                                new com.bumptech.glide.load.model.stream.HttpGlideUrlLoader();
                        return new com.bumptech.glide.load.model.ModelLoader<com.bumptech.glide.load.model.GlideUrl, java.io.InputStream>() {
                            @Override
                            public LoadData<java.io.InputStream> buildLoadData(com.bumptech.glide.load.model.GlideUrl url, int width, int height,
                                    com.bumptech.glide.load.Options options) {
                                if ("127.0.0.1".equals(android.net.Uri.parse(url.toStringUrl()).getHost())) return http.buildLoadData(url, width, height, options);
                                return new LoadData<>(url, new com.bumptech.glide.load.data.DataFetcher<java.io.InputStream>() {
                                    @Override
                                    public void loadData(com.bumptech.glide.Priority priority, DataCallback<? super java.io.InputStream> callback) {
                                        refusedImages.add(url.toStringUrl());
                                        callback.onLoadFailed(new java.io.IOException("outside host refused in tests: " + url));
                                    }

                                    @Override public void cleanup() {}

                                    @Override public void cancel() {}

                                    @Override public Class<java.io.InputStream> getDataClass() { return java.io.InputStream.class; }

                                    @Override public com.bumptech.glide.load.DataSource getDataSource() { return com.bumptech.glide.load.DataSource.REMOTE; }
                                });
                            }

                            @Override
                            public boolean handles(com.bumptech.glide.load.model.GlideUrl url) {
                                return true;
                            }
                        };
                    }

                    @Override
                    public void teardown() {}
                });
    }

    /**
     * Ends what a test left running: the app's calls still on their way are cancelled and their answers
     * handled now, so none reaches the next test's screens.
     */
    public static void settle() {
        ir.elrira.ayannetworking.networking.RetrofitClient.INSTANCE.cancelCalls();
        idle(300);
    }

    /** Brings the view into sight as a user scrolls to it, and asserts it is on screen (a visible rect with height) to be tapped. */
    public static void assertOnScreen(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(50);
        android.graphics.Rect rect = new android.graphics.Rect();
        boolean visible = view.getGlobalVisibleRect(rect);
        org.junit.Assert.assertTrue("not on screen: " + rect, visible && rect.height() > 0);
    }

    /** A logged-in MainActivity as the splash opens it with a saved session, its first screen shown. */
    public static com.beldenia.ui.activity.MainActivity home() {
        saveSession(start(), MOBILE);
        Robolectric.buildActivity(com.beldenia.ui.activity.SplashActivity.class).setup();
        idle(2600);
        com.beldenia.ui.activity.MainActivity main = next(com.beldenia.ui.activity.MainActivity.class);
        until(() -> shown(main, com.beldenia.R.id.mainContainerFL) != null);
        return main;
    }

    /** Runs the main looper until the condition holds (answers of the stand-in arrive on other threads). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Waits for the activity the app starts next and brings it up. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, started[0]).setup().visible().get();
    }

    /** The fragment shown in a container of the activity. */
    public static Fragment shown(FragmentActivity activity, int containerId) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** The visible texts under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The visible texts of the dialogs showing now (a dialog shown more than once counts once). */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (android.app.Dialog dialog : new java.util.LinkedHashSet<>(org.robolectric.shadows.ShadowDialog.getShownDialogs())) {
            if (dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
