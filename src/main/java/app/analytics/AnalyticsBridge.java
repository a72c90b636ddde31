/*
 * Implements AnalyticsInterface by forwarding every call to a measurement object, handing it a
 * task object built for that call through its a method. Event and setter methods only hand over
 * the task. Getters first create an x5_2 holder and pass it into the task, then read it back
 * through c with a numeric argument and x5_2.d with the expected class. A few methods replace null
 * results with defaults, and user properties are filtered by value type.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.x5_2;

import app.core2.AnalyticsInterface;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements AnalyticsInterface {
    public final b7_2 measurement;

    public AnalyticsBridge(b7_2 appMeasurementSdk) {
        this.measurement = appMeasurementSdk;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        b7_2 sdk = this.measurement;
        // logEvent and logEventInternal build the same o6_2 task and differ only in its last
        // argument, 1 here and 0 there.
        sdk.a(new o6_2(sdk, str, str2, bundle, 1));
    }

    @Override
    public final String getAppInstanceId() {
        x5_2 result = new x5_2();
        b7_2 sdk = this.measurement;
        sdk.a(new t6_2(sdk, result, 3, false));
        // The numeric argument to c differs by getter: 500 here, 50 for the screen class, 5000 for
        // the list and map reads, and 10000 for the property limit.
        return (String) x5_2.d(result.c(500L), String.class);
    }

    @Override
    public final String getGmpAppId() {
        x5_2 result = new x5_2();
        b7_2 sdk = this.measurement;
        sdk.a(new t6_2(sdk, result, 4, false));
        return (String) x5_2.d(result.c(500L), String.class);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        b7_2 sdk = this.measurement;
        sdk.a(new n6_2(sdk, bundle, 1));
    }

    @Override
    public final void resetUserData(String str) {
        b7_2 sdk = this.measurement;
        sdk.a(new r6_2(sdk, str, 1));
    }

    @Override
    public final long getCurrentTime() {
        return this.measurement.d();
    }

    @Override
    public final void setUserId(String str) {
        b7_2 sdk = this.measurement;
        // setUserId and resetUserData both build an r6_2 with the given string and differ only in
        // the final argument, 0 here and 1 there.
        sdk.a(new r6_2(sdk, str, 0));
    }

    @Override
    public final void logEventInternal(String str, String str2, Bundle bundle) {
        b7_2 sdk = this.measurement;
        sdk.a(new o6_2(sdk, str, str2, bundle, 0));
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        x5_2 result = new x5_2();
        b7_2 sdk = this.measurement;
        sdk.a(new p6_2(sdk, str, str2, result));
        List list = (List) x5_2.d(result.c(5000L), List.class);
        // A null read is replaced by an empty list, so this method never returns null.
        return list != null ? list : Collections.EMPTY_LIST;
    }

    @Override
    public final int getMaxUserProperties(String str) {
        x5_2 result = new x5_2();
        b7_2 sdk = this.measurement;
        sdk.a(new q6_2(sdk, str, result, 1));
        Integer num = (Integer) x5_2.d(result.c(10000L), Integer.class);
        // When no Integer comes back, the limit falls back to 25.
        return num == null ? 25 : num.intValue();
    }

    @Override
    public final String getCurrentScreenClass() {
        x5_2 result = new x5_2();
        b7_2 sdk = this.measurement;
        sdk.a(new t6_2(sdk, result, 1));
        return (String) x5_2.d(result.c(50L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        x5_2 result = new x5_2();
        b7_2 sdk = this.measurement;
        sdk.a(new t6_2(sdk, result, 0));
        return (String) x5_2.d(result.c(500L), String.class);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean flag) {
        x5_2 result = new x5_2();
        b7_2 sdk = this.measurement;
        sdk.a(new u6_2(sdk, str, str2, flag, result));
        Bundle bundleC = result.c(5000L);
        if (bundleC == null || bundleC.size() == 0) {
            return Collections.EMPTY_MAP;
        }
        int size = bundleC.size();
        // The map is sized to the bundle's entry count, but entries with other value types, such
        // as Integer or Boolean, are dropped, so it may hold fewer entries.
        HashMap map = new HashMap(size);
        // Keep only values of type Double, Long or String
        for (String str3 : bundleC.keySet()) {
            Object obj = bundleC.get(str3);
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                map.put(str3, obj);
            }
        }
        return map;
    }
}
