/*
 * Leaves the splash screen for the activity class it is given: it finishes the splash activity and
 * starts the new one with an explicit Intent.
 */
package com.beldenia.ui.activity;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigator extends Lambda<Unit> implements Function1<Class<?>, Unit> {
    public final SplashActivity this$0;

    @Override
    public final Unit invoke(Class<?> o) {
        Class cls = (Class) o;
        Intrinsics.checkNotNullParameter(cls, "it");
        SplashActivity splashActivity = this.this$0;
        // Because the splash finishes first, it does not stay in the back stack under the next
        // screen.
        splashActivity.finish();
        splashActivity.startActivity(new Intent(splashActivity, cls));
        return Unit.INSTANCE;
    }

    public SplashNavigator(SplashActivity splashActivity) {
        super(1);
        this.this$0 = splashActivity;
    }
}
