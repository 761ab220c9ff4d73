/*
 * Connects an event observer to a sink by registering an AnalyticsListener that forwards accepted
 * events to sink.
 */
package app.analytics2;

public final class EventBridge {
    public final m5.a_2.a_3 sink;

    public EventBridge(z3.a_2 eventObserver, p5.a_2 sink) {
        // sink is assigned before registration, so a callback made during registration already
        // finds it set.
        this.sink = sink;
        eventObserver.a(new AnalyticsListener(this));
    }
}
