/*
 * Callback registered by EventCache that forwards only events whose name is in the cache's
 * eventNames set. Each forwarded event becomes a Bundle with a single events entry, sent with the
 * value 2 to the cache's listener; timestamp and parameters are dropped.
 */
package app.analytics2;

import a4.l5_2;

import android.os.Bundle;

import java.util.HashSet;

import unnamed.ViewUtils;

public final class CacheEventListener implements z3.a_2.a_3 {
    public final EventCache owner;

    public CacheEventListener(EventCache owner) {
        this.owner = owner;
    }

    @Override
    public final void a(long timestampInMillis, Bundle parameters, String logLevel, String name) {
        // Only events registered in the owner's set are forwarded
        if (!owner.eventNames.contains(name)) return;
        Bundle out = new Bundle();
        HashSet blockedEvents = EventFilter.blockedEvents;
        // When the l5_2.c lookup over the two ViewUtils name tables returns null, the raw name is
        // sent instead.
        String normalized = l5_2.c(name, ViewUtils.originalEventNames, ViewUtils.mappedEventNames);
        out.putString("events", normalized != null ? normalized : name);
        ((p5.a_2) owner.listener).a(2, out);
    }
}
