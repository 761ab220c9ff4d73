/*
 * Implements AnalyticsApi by handing each call to the client given at construction. Each query
 * creates a fresh receiver, passes it with the arguments to client.b inside a task object, and
 * then reads the answer back from the receiver with a numeric argument that differs per method.
 * Setters and event logging pass a task without a receiver and read nothing back. When a read
 * yields null, the method falls back to a local value: a random event id, an empty list, a count
 * of 25 or an empty map.
 */
package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import app.measurement.AnalyticsApi;

import com.google.android.gms.internal.measurement.a_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.l_2;
import com.google.android.gms.internal.measurement.v;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsBridge implements AnalyticsApi {
    public final v client;

    public AnalyticsBridge(v client) {
        this.client = client;
    }

    @Override
    public final String getAppInstanceId() {
        v sdk = this.client;
        // getClass dereferences the client, so a null client fails here with a
        // NullPointerException before any task is built.
        sdk.getClass();
        h8_2 receiver = new h8_2();
        sdk.b(new h(sdk, receiver, 1));
        // The string getters pass 500 here, except getGmpAppId, which passes 50.
        return receiver.f(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        v sdk = this.client;
        sdk.getClass();
        h8_2 receiver = new h8_2();
        sdk.b(new g_2(sdk, receiver, 0));
        return receiver.f(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        v sdk = this.client;
        sdk.getClass();
        h8_2 receiver = new h8_2();
        sdk.b(new g_2(sdk, receiver, 1));
        return receiver.f(500L);
    }

    @Override
    public final String getGmpAppId() {
        v sdk = this.client;
        sdk.getClass();
        h8_2 receiver = new h8_2();
        sdk.b(new h(sdk, receiver, 0));
        return receiver.f(50L);
    }

    @Override
    public final void clearConditionalUserProperty(String name) {
        v sdk = this.client;
        sdk.getClass();
        sdk.b(new a_2(sdk, name, 1));
    }

    @Override
    public final void setUserId(String userId) {
        v sdk = this.client;
        sdk.getClass();
        sdk.b(new f_2(sdk, userId, 0));
    }

    @Override
    public final long generateEventId() {
        v sdk = this.client;
        sdk.getClass();
        h8_2 receiver = new h8_2();
        sdk.b(new a_2(sdk, receiver, 2));
        // The answer is read as a Long; a null result leads to the local fallback below.
        Long eventId = h8_2.I(receiver.g(500L), Long.class);
        if (eventId != null) {
            return eventId.longValue();
        }
        // No id came back in time: fall back to a locally generated one
        return new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++sdk.d;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        v sdk = this.client;
        sdk.getClass();
        sdk.b(new b_2(sdk, origin, name, params));
    }

    @Override
    public final void logInternalEvent(String origin, String name, Bundle params) {
        // Unlike logEvent, this calls the client's d method directly instead of submitting a task
        // through b, and passes true as the last argument.
        this.client.d(origin, name, params, true);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String name, String prefix) {
        v sdk = this.client;
        sdk.getClass();
        h8_2 receiver = new h8_2();
        sdk.b(new c_2(sdk, name, prefix, receiver));
        List list = h8_2.I(receiver.g(5000L), List.class);
        // A null answer becomes an empty list, so callers never receive null.
        return list != null ? list : Collections.emptyList();
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        v sdk = this.client;
        sdk.getClass();
        sdk.b(new a_2(sdk, bundle, 0));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        v sdk = this.client;
        sdk.getClass();
        h8_2 receiver = new h8_2();
        sdk.b(new l_2(sdk, origin, receiver));
        Integer maxCount = h8_2.I(receiver.g(10000L), Integer.class);
        if (maxCount == null) {
            // A null answer yields 25 rather than zero.
            return 25;
        }
        return maxCount.intValue();
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        v sdk = this.client;
        sdk.getClass();
        h8_2 receiver = new h8_2();
        sdk.b(new i_2(sdk, origin, name, includeInternal, receiver));
        BaseBundle bundle = receiver.g(5000L);
        // A missing or empty bundle yields the shared empty map instead of a new one.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap map = new HashMap(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only Double, Long and String values are copied; values of any other type, and null
            // values, are left out. For keys a=1L, b=true and c="x", the map holds only a and c.
            if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                map.put(key, value);
            }
        }
        return map;
    }
}
