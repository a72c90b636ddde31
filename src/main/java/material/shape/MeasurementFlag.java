/*
 * Serves a fixed set of configuration values, each one a shared static instance whose index picks
 * one branch of getValue. The static block builds one instance per index from 9 to 29 when the
 * class loads. getValue reads the value under a measurement flag key with a built-in default and
 * returns it boxed as Boolean, String, Integer or Long, depending on the branch. A static helper
 * also assembles a d1_2 from a view model owner, and the other interface methods return null or do
 * nothing.
 */
package material.shape;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.k;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;

import app.core2.FlagNames;
import app.core2.FlagWriter;
import app.core2.TypefaceResolver;

import flags.FlagReader;

import providers.DefaultFactory;

import viewmodel.ActionHost;
import viewmodel.Clock;
import viewmodel.Extras;

import java.util.List;

import table.CapacityTable;
import table.DefaultTable;
import table.TableConstants;

public class MeasurementFlag implements Clock, FlagReader, FlagWriter, TypefaceResolver {
    /**
     * Shared instances, one per index. fallbackFlag (9) and minTimeAfterBootFlag (29) both reach
     * the default branch of getValue, so they read the same key.
     */
    public static final MeasurementFlag alarmMinimumIntervalFlag;
    public static final MeasurementFlag attributionCacheTtlFlag;
    public static final MeasurementFlag booleanFlag;
    public static final MeasurementFlag engagementIntervalFlag;
    public static final MeasurementFlag eventsCachedNoDataModeFlag;
    public static final MeasurementFlag fallbackFlag;
    public static final MeasurementFlag googleSignalMaxQueueTimeFlag;
    public static final MeasurementFlag maxDailyDcuRealtimeEventsFlag;
    public static final MeasurementFlag maxErrorEventsPerDayFlag;
    public static final MeasurementFlag maxExperimentIdsFlag;
    public static final MeasurementFlag maxStoredEventsFlag;
    public static final MeasurementFlag minTimeAfterBootFlag;
    public static final MeasurementFlag queryParametersToRemoveFlag;
    public static final MeasurementFlag reconnectMillisFlag;
    public static final MeasurementFlag sgtmBackoffHttpCodesFlag;
    public static final MeasurementFlag sgtmBatchesRetrievalLimitFlag;
    public static final MeasurementFlag sgtmLongQueuingThresholdFlag;
    public static final MeasurementFlag sgtmRetryIntervalFlag;
    public static final MeasurementFlag testLongFlag;
    public static final MeasurementFlag uploadIntervalFlag;
    public static final MeasurementFlag urlSchemeFlag;
    /**
     * Set once at construction and never changed. getValue switches on it, and any value outside
     * 10 to 28 takes the default branch.
     */
    public final int flagIndex;

    /**
     * Index 5 has no case of its own, so getValue on an instance made here takes the default
     * branch.
     */
    public MeasurementFlag() {
        this.flagIndex = 5;
        new CapacityTable(16);
        long[] longs = TableConstants.defaultLongs;
        new DefaultTable();
    }

    /**
     * Builds a d1_2 from the owner's view model store, a factory and creation extras. The last
     * argument is a bit mask: n = 2 replaces the passed factory, while n = 0 keeps it unchanged,
     * so the factory must then be non-null.
     */
    public static d1_2 viewModelProvider(f1_2 owner, b1_2 viewModelFactory, int n) {
        // Bit 2 set: the caller passed no factory, so use the owner's default one
        if ((n & 2) != 0) {
            if (owner instanceof k) {
                viewModelFactory = ((k) owner).getDefaultViewModelProviderFactory();
            } else {
                viewModelFactory = DefaultFactory.instance;
            }
        }
        // The caller cannot supply extras: they come from the owner when it is a k, and otherwise
        // are the shared Extras.empty.
        ActionHost mutableExtras;
        if (owner instanceof k) {
            mutableExtras = ((k) owner).getDefaultViewModelCreationExtras();
        } else {
            mutableExtras = Extras.empty;
        }
        // Calling getClass() on a null reference throws NullPointerException, so a missing factory
        // or missing extras fails here rather than inside d1_2.
        viewModelFactory.getClass();
        mutableExtras.getClass();
        return new d1_2(owner.getViewModelStore(), viewModelFactory, mutableExtras);
    }

    @Override
    public String getStringOrDefault(String key, String defaultValue) {
        return null;
    }

    @Override
    public String getStringValue() {
        return null;
    }

    @Override
    public void init() {
    }

    @Override
    public void putLong(String key, long value) {
    }

    /**
     * Each branch passes a number, a flag name and a default to a holder and calls get() on the
     * result. Integer branches narrow the Long with an int cast: 100000 becomes Integer 100000,
     * while a value above Integer.MAX_VALUE would wrap. Callers must cast the returned Object to
     * the type their branch yields.
     */
    @Override
    public Object getValue() {
        switch (this.flagIndex) {
            case 10: {
                // Only this branch reads from r3_2.a instead of g3_2. Its result is unboxed as
                // Boolean, so a non-Boolean value would throw ClassCastException.
                r3_2 flagSource = (r3_2) q3_2.c.a.a;
                boolean enabled = (Boolean) r3_2.a.get();
                return enabled;
            }
            case 11: {
                List flags = FlagNames.all;
                // f3_2.c.get() is called before every g3_2 read, and its result is discarded.
                f3_2.c.get();
                // The comma-separated list is returned as one String; nothing here splits it.
                return g3_2.a.i(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
            }
            case 12: {
                List flags = FlagNames.all;
                f3_2.c.get();
                // The (Long) cast assumes the holder yields a Long. A default of 1000 comes back
                // as Integer 1000.
                return (int) ((Long) g3_2.a.f(69, "measurement.upload.max_error_events_per_day", Long.valueOf(1000)).get()).longValue();
            }
            case 13: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(20, "measurement.store.max_stored_events_per_app", Long.valueOf(100000)).get()).longValue();
            }
            case 14: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return g3_2.a.i(45, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get();
            }
            case 15: {
                List flags = FlagNames.all;
                f3_2.c.get();
                // Left as a Long: 1800000 would fit an int, but this branch and the other interval
                // branches keep the Long type.
                return g3_2.a.f(41, "measurement.sgtm.batch.retry_interval", Long.valueOf(1800000)).get();
            }
            case 16: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(46, "measurement.sgtm.upload.batches_retrieval_limit", Long.valueOf(5)).get()).longValue();
            }
            case 17: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return g3_2.a.f(40, "measurement.sgtm.batch.long_queuing_threshold", Long.valueOf(240000)).get();
            }
            case 18: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return g3_2.a.f(65, "measurement.upload.interval", Long.valueOf(3600000)).get();
            }
            case 19: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return g3_2.a.f(27, "measurement.alarm_manager.minimum_interval", Long.valueOf(60000)).get();
            }
            case 20: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return g3_2.a.i(8, "measurement.config.url_scheme", "https").get();
            }
            case 21: {
                List flags = FlagNames.all;
                f3_2.c.get();
                // The default is a long literal, autoboxed to Long just as Long.valueOf boxes the
                // others.
                return g3_2.a.f(15, "measurement.upload.google_signal_max_queue_time", 605000L).get();
            }
            case 22: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return g3_2.a.f(38, "measurement.service_client.reconnect_millis", Long.valueOf(1000)).get();
            }
            case 23: {
                List flags = FlagNames.all;
                // Only this branch uses f4_2 and g4 in place of f3_2 and g3_2.
                f4_2.c.get();
                return g4.a.f(4, "measurement.test.long_flag", Long.valueOf(-1)).get();
            }
            case 24: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(21, "measurement.experiment.max_ids", Long.valueOf(50)).get()).longValue();
            }
            case 25: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return g3_2.a.f(61, "measurement.sdk.attribution.cache.ttl", Long.valueOf(604800000)).get();
            }
            case 26: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(18, "measurement.dma_consent.max_daily_dcu_realtime_events", Long.valueOf(1)).get()).longValue();
            }
            case 27: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return g3_2.a.f(12, "measurement.session.engagement_interval", Long.valueOf(3600000)).get();
            }
            case 28: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return g3_2.a.i(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
            }
            // Reached for 9, 29, the 5 from the no-argument constructor and any index outside 10
            // to 28. For example, a default of 90 returns Integer 90.
            default: {
                List flags = FlagNames.all;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(55, "measurement.rb.attribution.client.min_time_after_boot_seconds", Long.valueOf(90)).get()).longValue();
            }
        }
    }
    public MeasurementFlag(int i) {
        this.flagIndex = i;
    }
    
    static {
        // Indexes run from 9 to 29 in field order. A new flag needs both an index here and a
        // branch in getValue; otherwise it reads the default branch.
        fallbackFlag = new MeasurementFlag(9);
        booleanFlag = new MeasurementFlag(10);
        eventsCachedNoDataModeFlag = new MeasurementFlag(11);
        maxErrorEventsPerDayFlag = new MeasurementFlag(12);
        maxStoredEventsFlag = new MeasurementFlag(13);
        sgtmBackoffHttpCodesFlag = new MeasurementFlag(14);
        sgtmRetryIntervalFlag = new MeasurementFlag(15);
        sgtmBatchesRetrievalLimitFlag = new MeasurementFlag(16);
        sgtmLongQueuingThresholdFlag = new MeasurementFlag(17);
        uploadIntervalFlag = new MeasurementFlag(18);
        alarmMinimumIntervalFlag = new MeasurementFlag(19);
        urlSchemeFlag = new MeasurementFlag(20);
        googleSignalMaxQueueTimeFlag = new MeasurementFlag(21);
        reconnectMillisFlag = new MeasurementFlag(22);
        testLongFlag = new MeasurementFlag(23);
        maxExperimentIdsFlag = new MeasurementFlag(24);
        attributionCacheTtlFlag = new MeasurementFlag(25);
        maxDailyDcuRealtimeEventsFlag = new MeasurementFlag(26);
        engagementIntervalFlag = new MeasurementFlag(27);
        queryParametersToRemoveFlag = new MeasurementFlag(28);
        minTimeAfterBootFlag = new MeasurementFlag(29);
    }
}
