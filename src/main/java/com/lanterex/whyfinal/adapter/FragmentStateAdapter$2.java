/*
 * Lifecycle observer whose callback answers every lifecycle event by throwing null, which the JVM
 * raises as a NullPointerException.
 */
package com.lanterex.whyfinal.adapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class FragmentStateAdapter$2 implements LifecycleEventObserver {

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        throw null;
    }
}
