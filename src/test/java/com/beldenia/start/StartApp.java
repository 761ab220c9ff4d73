package com.beldenia.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: starts the web-services stand-in, launches the launcher activity named by the manifest, lets
 * each screen's delays pass, and for every activity that appears prints its visible texts and writes
 * target/screens/R-N-Name.png: run 1 without a session (splash, login), run 2 with a session the runner
 * saves itself (splash, AccountAuthentication, the home with its bottom navigation, then the drawer open).
 * Run with: mvn -q test -Dtest=StartApp (not part of the default test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fa-w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = AppRun.start();
        run("1", "no session");
        AppRun.saveSession(context, AppRun.MOBILE);
        run("2", "a saved session");
    }

    /** Launches the launcher activity and follows the activities it starts, showing each. */
    static void run(String run, String title) throws Exception {
        System.out.println("== run " + run + ": " + title);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        intent.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        for (int n = 1; intent != null && n <= 6; n++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().visible().get();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            intent = next();
            show(run + "-" + n, activity);
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).onMenuIconClickListener();
                for (int i = 0; i < 40; i++) {
                    ((MainActivity) activity).getNavDrawerBinding().drawer.computeScroll();
                    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                }
                show(run + "-" + n + "-drawer", activity);
            }
        }
    }

    /** The activity started next, once the stand-in's answers have arrived (null after 3 s without one). */
    static Intent next() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(50);
        }
        return null;
    }

    static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println(activity.getClass().getSimpleName() + ": " + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format(Locale.ROOT, "%s-%s.png", name, activity.getClass().getSimpleName())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
