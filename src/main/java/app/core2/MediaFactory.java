/*
 * One class implements many unrelated callback interfaces, and the int kind chosen at construction
 * changes only what getFlagValue returns; every other method behaves the same for all instances.
 * The subtitle methods createDecoder, getSupportLevel and isTextSubtitleMime share one set of nine
 * MIME types, so adding a type means updating all three. checkAvailability turns a local and a
 * remote version into a selection code. loadSettings delegates to createRetryPolicy, and
 * newSession builds navigation entries with random ids. The extractor and feature callbacks keep
 * no state and return fixed values.
 */
package app.core2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.p_2;

import com.google.firebase.components.ComponentRegistrar;
import com.imsdk.Log2;

import app.support.BackoffStrategy;
import app.support.RetryPolicy;
import app.support.SettingsLoader;
import host.Owner;
import navigation.Element2;
import navigation.EmptyState;
import navigation.NavBackStackEntry;
import settings.JsonObject2;
import components.ComponentInfo;
import common.Wrapper;
import media.Format;
import extractor.DefaultTrackOutput;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.SeekMap;
import extractor.TrackOutput;
import playback.Playback;
import feature.Feature;
import feature.FeatureListener;
import source.ExtractorSource;
import subtitle.Decoder;
import subtitle.DecoderFactory;
import availability.AvailabilityChecker;
import availability.AvailabilityHelper;
import core.AvailabilityResult;
import core.FixedSeekMap;
import shape.ShapeAppearance;
import dvb.DvbSubDecoder;
import pgs.PgsDecoder;
import mp4vtt.Mp4VttDecoder;
import webvtt.WebVttDecoder;
import tx3g.Tx3gDecoder;
import ssa.SsaDecoder;
import vobsub.VobSubDecoder;
import subrip.SubRipDecoder;
import ttml.TtmlDecoder;
import retry.RetryFlags;
import strings.KeyBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaFactory implements ChqRepository, SettingsLoader, FeatureListener, ExtractorSource, DecoderFactory, AvailabilityChecker, Extractor {
    /**
     * Shared instances for kinds 0 through 7. Go by kind, not by the constant name:
     * FLAG_RATE_LIMIT (4) reads measurement.rb.attribution.client2 and FLAG_SESSION (6) reads
     * measurement.upload.max_events_per_day.
     */
    public static final MediaFactory FLAG_DEFAULT = new MediaFactory(0);
    public static final MediaFactory FLAG_ATTRIBUTION = new MediaFactory(1);
    public static final MediaFactory FLAG_MAX_EVENTS = new MediaFactory(2);
    public static final MediaFactory FLAG_UPLOAD = new MediaFactory(3);
    public static final MediaFactory FLAG_RATE_LIMIT = new MediaFactory(4);
    public static final MediaFactory FLAG_CONFIG = new MediaFactory(5);
    public static final MediaFactory FLAG_SESSION = new MediaFactory(6);
    public static final MediaFactory FLAG_FALLBACK = new MediaFactory(7);
    /**
     * Only getFlagValue reads this. The ShapeAppearance constructor sets 10 and the Context
     * constructor sets 20, so both fall into that method's default branch, as 7 does.
     */
    public final int kind;

    public MediaFactory(int i) {
        this.kind = i;
    }

    public MediaFactory(ShapeAppearance shapeAppearance) {
        this.kind = 10;
        new CopyOnWriteArrayList();
    }

    public MediaFactory(Context context) {
        this.kind = 20;
    }

    /**
     * The session id is a fresh random UUID string. The getClass calls throw NullPointerException
     * early if element2 or lifecycleOwner is null. args and emptyState are passed through
     * unchecked, and the last constructor argument is always null.
     */
    public static NavBackStackEntry newSession(Owner owner, Element2 element2, Bundle args, p_2 lifecycleOwner, EmptyState emptyState) {
        String sessionId = UUID.randomUUID().toString();
        sessionId.getClass();
        element2.getClass();
        lifecycleOwner.getClass();
        return new NavBackStackEntry(owner, element2, args, lifecycleOwner, emptyState, sessionId, null);
    }

    // Policy that expires one hour from now
    public static RetryPolicy createRetryPolicy(LibraryLoadTask task) {
        // Backoff strategy 8, the flags (true, false, false) and the values 10.0, 1.2 and 60 are
        // fixed. The task is not consulted, so policies from different calls differ only in expiry
        // time.
        BackoffStrategy backoffStrategy = new BackoffStrategy(8);
        return new RetryPolicy(System.currentTimeMillis() + 3600000, backoffStrategy, new RetryFlags(true, false, false), 10.0d, 1.2d, 60);
    }

    @Override
    public void onFeatureClosed(Feature feature, boolean all) {
    }

    @Override
    public boolean onFeatureOpened(Feature feature) {
        return false;
    }

    @Override
    public AvailabilityResult checkAvailability(Context context, String str, AvailabilityHelper availabilityHelper) {
        AvailabilityResult result = new AvailabilityResult();
        int localVersion = availabilityHelper.getLocalVersion(context, str);
        result.localVersion = localVersion;
        // The remote lookup gets true only when there is no local version (0), and false
        // otherwise.
        int remoteVersion = localVersion != 0 ? availabilityHelper.getRemoteVersion(context, str, false) : availabilityHelper.getRemoteVersion(context, str, true);
        result.remoteVersion = remoteVersion;
        // 0 when both versions are 0, otherwise -1 if the local version is at least the remote one, else 1
        if (result.localVersion == 0 && remoteVersion == 0) {
            result.selection = 0;
        } else {
            // For example, local 3 with remote 5 gives 1, local 5 with remote 5 gives -1, and
            // local 0 with remote 4 gives 1.
            result.selection = result.localVersion >= remoteVersion ? -1 : 1;
        }
        return result;
    }

    @Override
    public SeekMap createSeekMap() {
        // Each call builds a new FixedSeekMap with the same constant, and no state is kept.
        return new FixedSeekMap(-9223372036854775807L);
    }

    @Override
    public Decoder createDecoder(Format format) {
        // SSA, tx3g, VobSub and DVB decoders receive the format's initialization data; the others
        // take fixed arguments or none. A null or unknown type logs and returns null, so callers
        // must handle null or check isTextSubtitleMime first.
        String mimeType = format.sampleMimeType;
        List initializationData = format.initializationData;
        // A switch on a null String throws NullPointerException, so null skips straight to the
        // log, which then reads "Unsupported MIME type: null".
        if (mimeType != null) {
            switch (mimeType) {
                case "text/x-ssa":
                    return new SsaDecoder(initializationData);
                case "text/vtt":
                    return new WebVttDecoder(15);
                case "application/x-mp4-vtt":
                    return new Mp4VttDecoder(0);
                case "application/x-subrip":
                    return new SubRipDecoder();
                case "application/x-quicktime-tx3g":
                    return new Tx3gDecoder(initializationData);
                case "application/pgs":
                    return new PgsDecoder(19);
                case "application/vobsub":
                    return new VobSubDecoder(initializationData);
                case "application/dvbsubs":
                    return new DvbSubDecoder(initializationData);
                case "application/ttml+xml":
                    return new TtmlDecoder();
            }
        }
        Log2.log(KeyBuilder.concat("Unsupported MIME type: ", mimeType));
        return null;
    }

    // Rebuilds every named component with its factory wrapped
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            ComponentInfo componentInfo = (ComponentInfo) it.next();
            String str = componentInfo.name;
            // Components with a null name go into the result unchanged. Named ones are rebuilt
            // with all fields kept except the sixth argument, which becomes Wrapper(7, name,
            // original). Result order follows the registrar's order.
            if (str != null) {
                componentInfo = new ComponentInfo(str, componentInfo.providedInterfaces, componentInfo.dependencies, componentInfo.instantiation, componentInfo.type, new Wrapper(7, str, componentInfo), componentInfo.publishedEvents);
            }
            arrayList.add(componentInfo);
        }
        return arrayList;
    }

    // Reads the measurement flag selected by kind
    @Override
    public Object getFlagValue() {
        // Every branch returns a Boolean except kind 6, which returns an Integer, so callers must
        // cast according to kind.
        switch (this.kind) {
            case 0: {
                List list = FlagNames.names;
                com.google.android.gms.internal.measurement.f3_2.c.get();
                return (Boolean) com.google.android.gms.internal.measurement.g3_2.a.b(10, "measurement.config.default_flag_values", true).get();
            }
            case 1: {
                List list = FlagNames.names;
                com.google.android.gms.internal.measurement.v3_2 flags = (com.google.android.gms.internal.measurement.v3_2) com.google.android.gms.internal.measurement.u3_2.c.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.v3_2.a.get();
            }
            case 2: {
                List list = FlagNames.names;
                com.google.android.gms.internal.measurement.z4_2 flags = (com.google.android.gms.internal.measurement.z4_2) com.google.android.gms.internal.measurement.y4_2.c.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.z4_2.a.get();
            }
            case 3: {
                List list = FlagNames.names;
                com.google.android.gms.internal.measurement.q4 flags = (com.google.android.gms.internal.measurement.q4) com.google.android.gms.internal.measurement.p4_2.c.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.q4.a.get();
            }
            case 4: {
                List list = FlagNames.names;
                com.google.android.gms.internal.measurement.h4.c.get();
                return (Boolean) com.google.android.gms.internal.measurement.i4.a.b(1, "measurement.rb.attribution.client2", true).get();
            }
            case 5: {
                List list = FlagNames.names;
                com.google.android.gms.internal.measurement.k4_2 flags = (com.google.android.gms.internal.measurement.k4_2) com.google.android.gms.internal.measurement.j4_2.c.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.k4_2.a.get();
            }
            case 6: {
                List list = FlagNames.names;
                com.google.android.gms.internal.measurement.f3_2.c.get();
                // The stored Long is narrowed to int, so a value above Integer.MAX_VALUE wraps
                // around; the default is 100000.
                return (int) ((Long) com.google.android.gms.internal.measurement.g3_2.a.f(71, "measurement.upload.max_events_per_day", 100000L).get()).longValue();
            }
            default: {
                com.google.android.gms.internal.measurement.e4_2 flags = (com.google.android.gms.internal.measurement.e4_2) com.google.android.gms.internal.measurement.c4_2.c.a.a;
                // Unboxing into a boolean throws NullPointerException if the flag yields null; the
                // value is then re-boxed as a new Boolean.
                boolean booleanValue = (Boolean) com.google.android.gms.internal.measurement.e4_2.a.get();
                return new Boolean(booleanValue);
            }
        }
    }

    @Override
    public int getSupportLevel(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/ttml+xml":
                case "application/x-subrip":
                case "text/x-ssa":
                case "text/vtt":
                    return 1;
                case "application/pgs":
                case "application/vobsub":
                case "application/dvbsubs":
                case "application/x-mp4-vtt":
                case "application/x-quicktime-tx3g":
                    return 2;
            }
        }
        Log2.log(KeyBuilder.concat("Unsupported MIME type: ", mimeType));
        return 0;
    }

    @Override
    public boolean isTextSubtitleMime(Format format) {
        String str = format.sampleMimeType;
        // True exactly for the nine types createDecoder accepts, including PGS, VobSub and DVB.
        // Objects.equals makes a null type return false instead of throwing, and unlike the other
        // two methods nothing is logged.
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/vobsub") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    public void onPlaybackUpdate(Playback playback, int first, int second) {
    }

    @Override
    public TrackOutput createTrackOutput(int trackId, int trackType) {
        // Every call returns a new DefaultTrackOutput, whatever the track id and type.
        return new DefaultTrackOutput();
    }

    @Override
    public long getSeekPosition(ExtractorInput input) {
        // Always -1, and the input is not read.
        return -1L;
    }

    @Override
    public RetryPolicy loadSettings(LibraryLoadTask task, JsonObject2 json) {
        // The json argument is ignored, so the policy expires one hour after this call.
        return createRetryPolicy(task);
    }

    @Override
    public void release(long seekPositionUs) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setSeekMap(SeekMap seekMap) {
    }
}
