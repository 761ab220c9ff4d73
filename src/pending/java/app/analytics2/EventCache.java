/*
 * Holds the listener and the name set that CacheEventListener consults; eventNames starts empty,
 * and construction registers the listener on the observer.
 */
package app.analytics2;

import java.util.HashSet;

public final class EventCache {
    public final m5.a_2.a_3 listener;
    public final HashSet eventNames;

    public EventCache(z3.a_2 eventObserver, p5.a_2 listener) {
        this.listener = listener;
        eventObserver.a(new CacheEventListener(this));
        eventNames = new HashSet();
    }
}
