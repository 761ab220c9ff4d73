/*
 * Callback registered by EventBridge that repacks each accepted event's name, timestamp and
 * parameters into a new Bundle and passes it, with the value 3, to the bridge's sink.
 */
package app.analytics2;

import android.os.Bundle;

public final class AnalyticsListener implements z3.a_2.a_3 {
    public final EventBridge owner;

    public AnalyticsListener(EventBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void a(long timestampInMillis, Bundle parameters, String logLevel, String name) {
        // Crash events and filtered event names are not forwarded
        if (logLevel == null) return;
        // The null test comes first so that equals is never called on a null logLevel.
        if (logLevel.equals("crash")) return;
        if (EventFilter.blockedEvents.contains(name)) return;
        // The keys are name, timestampInMillis and params; the cast of sink back to p5.a_2 holds
        // because EventBridge's constructor only stores a p5.a_2 there.
        Bundle out = new Bundle();
        out.putString("name", name);
        out.putLong("timestampInMillis", timestampInMillis);
        out.putBundle("params", parameters);
        ((p5.a_2) owner.sink).a(3, out);
    }
}
