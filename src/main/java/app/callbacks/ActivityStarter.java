/*
 * Given an activity class, finishes the splash activity and then starts that class from it;
 * DialogDismissListener hands one of these to SplashActivity.navigateTo.
 */
package app.callbacks;

import android.content.Intent;

import com.beldenia.ui.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStarter extends Lambda implements Function1 {

    public final SplashActivity activity;

    public ActivityStarter(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Class claz = (Class) o;
        Intrinsics.checkParameterIsNotNull(claz, "claz");
        SplashActivity activity = this.activity;
        // The activity stays usable as a context for the startActivity call on the next line.
        activity.finish();
        activity.startActivity(new Intent(activity, claz));
        return Unit.INSTANCE;
    }
}
