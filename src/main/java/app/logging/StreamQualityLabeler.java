/*
 * Decides whether a stream's text hints at a video format the device cannot decode, and returns a
 * short warning label or null. Device capabilities are probed once from the platform codec list
 * and cached in a static field. Each call then lowercases the stream's name, title and
 * description, tests them against fixed word patterns, and checks the most severe mismatch first.
 */
package app.logging;

import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.app.mlounge.data.remote.model.ChqStream;

import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import text.KeyBuilder;

public final class StreamQualityLabeler {

    public static final StreamQualityLabeler instance = new StreamQualityLabeler();

    /**
     * The patterns run on lowercased text and use word boundaries, so 4k in 1080p.4k.mkv matches,
     * but av1 inside nav10 does not.
     */
    public static final Regex uhdPattern         = new Regex("\\b(2160p?|4k|uhd)\\b");
    public static final Regex hevcPattern        = new Regex("\\b(hevc|h\\.?265|x265)\\b");
    public static final Regex av1Pattern         = new Regex("\\bav1\\b");
    public static final Regex dolbyVisionPattern = new Regex("\\b(dolby\\s*vision|dovi|dv)\\b");

    /**
     * Shared across threads; it stays null until the first qualityWarning call fills it.
     */
    public static volatile DeviceVideoCaps cachedCaps;

    public final String qualityWarning(ChqStream stream) {
        DeviceVideoCaps caps = cachedCaps;
        if (caps == null) {
            // Double-checked locking: the second read inside the lock keeps two threads from both
            // probing, and the volatile field makes the stored caps visible to later readers.
            synchronized (this) {
                caps = cachedCaps;
                if (caps == null) {
                    caps = probeDeviceCaps();
                    cachedCaps = caps;
                    AppLogger.log("D", "DeviceCaps",
                            "video: " + caps.maxWidth + "x" + caps.maxHeight
                            + " hevc=" + caps.hevc + " hevc4k=" + caps.hevc4k
                            + " av1=" + caps.av1 + " dv=" + caps.dolbyVision);
                }
            }
        }

        String name = stream.getName();
        String title = stream.getTitle();
        String description = stream.getDescription();
        // Null fields become empty strings, so a stream with only a title yields the title padded
        // by a space on each side.
        StringBuilder sb = new StringBuilder()
                .append(name != null ? name : "")
                .append(' ')
                .append(title != null ? title : "")
                .append(' ')
                .append(description != null ? description : "");
        String lc = sb.toString().toLowerCase(Locale.ROOT);

        // When all three fields are missing or blank, only spaces remain, and the method returns
        // null with no warning.
        if (StringsKt.isBlank(lc)) return null;

        boolean is4k = uhdPattern.containsMatchIn(lc);
        boolean isHevc = hevcPattern.containsMatchIn(lc);
        boolean isAv1 = av1Pattern.containsMatchIn(lc);
        boolean isDv = dolbyVisionPattern.containsMatchIn(lc);

        // The resolution check runs first and needs both dimensions to fall short. For example,
        // caps of 1920x1080 give a label built around 1080, while 3840x1600 passes this check.
        if (is4k && caps.maxHeight < 2160 && caps.maxWidth < 3840)
            return KeyBuilder.wrapInt(caps.maxHeight, "2160p on a ", "p device");
        // The first mismatch found wins. A device without HEVC also has hevc4k false, so a 4K HEVC
        // stream on it reports 4K HEVC rather than HEVC.
        if (is4k && isHevc && !caps.hevc4k) return "4K HEVC";
        if (isHevc && !caps.hevc) return "HEVC";
        if (isAv1 && !caps.av1) return "AV1";
        if (isDv && !caps.dolbyVision) return "Dolby Vision";
        return null;
    }

    /**
     * Any failure while looking up the service is reported as not low-RAM.
     */
    public static boolean isLowRamDevice(Context context) {
        try {
            ActivityManager am = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);
            return am != null && am.isLowRamDevice();
        } catch (Exception e) { return false; }
    }

    /** isLowRamDevice as the start-up's playlist refresh (PlaylistRefreshTask) names it. */
    public static boolean isLowRamDevice2(Context context) {
        return isLowRamDevice(context);
    }

    /**
     * Scans every decoder, collecting format flags and the largest size supported by any HEVC, AVC
     * or AV1 decoder; each size falls back to 1920x1080 when none was read.
     */
    public static DeviceVideoCaps probeDeviceCaps() {
        int maxH = 0;
        int maxW = 0;
        boolean hevc = false, hevc4k = false, av1 = false, dv = false;
        try {
            MediaCodecList list = new MediaCodecList(MediaCodecList.ALL_CODECS);
            for (MediaCodecInfo info : list.getCodecInfos()) {
                if (info.isEncoder()) continue;
                String[] types = info.getSupportedTypes();
                String hevcType = null, av01Type = null, avcType = null;
                boolean hasDolby = false;
                for (String t : types) {
                    if (StringsKt.equals(t, "video/hevc", true) || StringsKt.equals(t, "video/h265", true)) { hevcType = t; break; }
                }
                for (String t : types) { if (StringsKt.equals(t, "video/av01", true)) { av01Type = t; break; } }
                for (String t : types) { if (StringsKt.equals(t, "video/avc", true)) { avcType = t; break; } }
                for (String t : types) { if (StringsKt.contains(t, "dolby", true)) { hasDolby = true; break; } }
                // A decoder with none of these formats and no dolby type leaves the result
                // unchanged.
                if (hevcType == null && av01Type == null && avcType == null && !hasDolby) continue;
                if (hevcType != null) hevc = true;
                if (av01Type != null) av1 = true;
                if (hasDolby) dv = true;
                // The size is read from HEVC first, then AVC, then AV1. A decoder with only a
                // dolby type has no mime here and is skipped after setting dv.
                String mime = (hevcType != null) ? hevcType : (avcType != null) ? avcType : av01Type;
                if (mime == null) continue;
                Object codecCaps = null;
                try { codecCaps = info.getCapabilitiesForType(mime); } catch (Throwable ignored) {}
                if (codecCaps instanceof android.media.MediaCodecInfo.CodecCapabilities) {
                    MediaCodecInfo.CodecCapabilities cc = (MediaCodecInfo.CodecCapabilities) codecCaps;
                    MediaCodecInfo.VideoCapabilities vc = cc.getVideoCapabilities();
                    if (vc != null) {
                        Integer height = 0, width = 0;
                        try { height = vc.getSupportedHeights().getUpper(); } catch (Throwable ignored) {}
                        // Heights are capped at 4320 and widths at 7680, so a decoder reporting
                        // 8192x8192 counts as 7680x4320; a failed query leaves 0, which never
                        // raises the maximum.
                        int h = Math.min(height, 4320);
                        try { width = vc.getSupportedWidths().getUpper(); } catch (Throwable ignored) {}
                        int w = Math.min(width, 7680);
                        if (h > maxH) maxH = h;
                        if (w > maxW) maxW = w;
                        // 4K HEVC needs a single decoder that handles HEVC and reports at least
                        // 2160 lines for that type.
                        if (hevcType != null && h >= 2160) hevc4k = true;
                    }
                }
            }
        } catch (Throwable e) {
            // A failing codec query ends the scan; what was found so far is kept.
        }
        // The fallback applies to each dimension on its own, so a read width with zero height
        // still gets a height of 1080.
        if (maxW <= 0) maxW = 1920;
        if (maxH <= 0) maxH = 1080;
        return new DeviceVideoCaps(maxW, maxH, hevc, hevc4k, av1, dv);
    }
}
