/*
 * Turns an integer kind into a configuration flag value, chooses system typefaces by weight and
 * style, reads package signatures and parses text into FsPath values. Each instance carries one
 * kind, and flagValue switches on it each time it is read, so the companion's preset instances act
 * as fixed keys for specific flags. Typeface work flows from resolveTypeface through
 * resolveFontFamily into createTypeface, and the result is compared against platform defaults to
 * detect a fallback. The path helpers all convert their input to a string and pass it through a
 * single parser.
 */
package app.typeface

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface

import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.g4
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.p3_2

import font.ColorPalette
import font.TypefaceContext
import font.TypefaceProvider

import paths.Buffer
import paths.FsPath

import pathinternal.PathParser

import supply.FlagSupplier

import app.core2.TypefaceResolver

import time.Clock

import fontstyle.TypefaceStyles

import java.io.File
import java.nio.file.Path

/**
 * kind is fixed at construction and only selects a branch in flagValue; values 9 to 28 each have
 * their own branch, and every other value, 29 included, falls into the else branch.
 */
class TypefaceFlagSource(@JvmField val kind: Int) : FlagSupplier, TypefaceResolver, TypefaceProvider, Clock {

    /**
     * Returns wall-clock milliseconds, so the value jumps if the device clock is changed.
     */
    override fun now(): Long = System.currentTimeMillis()

    /**
     * A getter, so the flag is read again on every access. Each branch first calls get() on a
     * holder, then reads one named flag by numeric id with a default, using f for Long flags and i
     * for String flags. Integer-valued flags are narrowed with toInt, so kind 12 with its default
     * gives the Int 10000 rather than a Long.
     */
    override val flagValue: Any?
        get() = when (kind) {
            // The cast to Boolean throws if the stored value is null or has another type, unlike
            // the nullable casts in most other branches.
            9 -> {
                j3_2.c.a.a as l3_2?
                l3_2.b.get() as Boolean
            }
            // The default is in milliseconds: 3600000 ms is one hour.
            10 -> {
                f3_2.c.get()
                g3_2.a.f(1, "measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L).get() as Long?
            }
            11 -> {
                o3_2.c.a.a as p3_2?
                p3_2.b.get() as String?
            }
            // toInt keeps only the low 32 bits, so a stored value above Int.MAX_VALUE would wrap
            // instead of failing.
            12 -> {
                f3_2.c.get()
                (g3_2.a.f(68, "measurement.upload.max_conversions_per_day", 10000L).get() as Long).toInt()
            }
            13 -> {
                f3_2.c.get()
                g3_2.a.i(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get() as String?
            }
            14 -> {
                f3_2.c.get()
                g3_2.a.f(29, "measurement.monitoring.sample_period_millis", 86400000L).get() as Long?
            }
            15 -> {
                f3_2.c.get()
                (g3_2.a.f(42, "measurement.sgtm.batch.retry_max_count", 10L).get() as Long).toInt()
            }
            16 -> {
                f3_2.c.get()
                g3_2.a.f(49, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L).get() as Long?
            }
            17 -> {
                f3_2.c.get()
                g3_2.a.f(63, "measurement.upload.backoff_period", 43200000L).get() as Long?
            }
            18 -> {
                f3_2.c.get()
                g3_2.a.f(9, "measurement.upload.debug_upload_interval", 1000L).get() as Long?
            }
            19 -> {
                f3_2.c.get()
                g3_2.a.f(34, "measurement.upload.refresh_blacklisted_config_interval", 604800000L).get() as Long?
            }
            20 -> {
                f3_2.c.get()
                (g3_2.a.f(76, "measurement.upload.retry_count", 6L).get() as Long).toInt()
            }
            21 -> {
                f3_2.c.get()
                (g3_2.a.f(22, "measurement.audience.filter_result_max_count", 200L).get() as Long).toInt()
            }
            // Kinds 22 and 23 go through f4_2 and g4 instead of f3_2 and g3_2; with its default,
            // kind 23 returns -2.
            22 -> {
                f4_2.c.get()
                g4.a.i(5, "measurement.test.string_flag", "---").get() as String?
            }
            23 -> {
                f4_2.c.get()
                (g4.a.f(3, "measurement.test.int_flag", -2L).get() as Long).toInt()
            }
            24 -> {
                f3_2.c.get()
                (g3_2.a.f(19, "measurement.upload.max_event_parameter_value_length", 500L).get() as Long).toInt()
            }
            25 -> {
                f3_2.c.get()
                (g3_2.a.f(67, "measurement.upload.max_bundles", 100L).get() as Long).toInt()
            }
            26 -> {
                f3_2.c.get()
                g3_2.a.i(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get() as String?
            }
            27 -> {
                f3_2.c.get()
                g3_2.a.i(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get() as String?
            }
            28 -> {
                f3_2.c.get()
                g3_2.a.f(57, "measurement.rb.attribution.max_queue_time", 864000000L).get() as Long?
            }
            else -> {
                f3_2.c.get()
                (g3_2.a.f(24, "measurement.rb.max_trigger_registrations_per_day", 1000L).get() as Long).toInt()
            }
        }

    /**
     * Passing a null family makes createTypeface use the platform default family with the resolved
     * style.
     */
    override fun createDefaultTypeface(
        weightPalette: ColorPalette,
        style: Int
    ): Typeface = createTypeface(null, weightPalette, style)

    /**
     * The result is never null. For weight 500, resolveFontFamily gives sans-serif-medium, which
     * is kept only if the created typeface differs from both default-family typefaces for that
     * style; otherwise plain sans-serif is returned.
     */
    override fun resolveTypeface(
        context: TypefaceContext,
        weightPalette: ColorPalette,
        style: Int
    ): Typeface {
        val baseFamily = resolveFontFamily(weightPalette)
        var typeface: Typeface? = null
        if (baseFamily.isNotEmpty()) {
            val createdTypeface = createTypeface(baseFamily, weightPalette, style)

            val baseTypeface = Typeface.create(
                Typeface.DEFAULT,
                TypefaceStyles.resolveStyle(weightPalette, style)
            )

            // Only keep the named family if the platform did not fall back to a default typeface
            if (createdTypeface != baseTypeface && createdTypeface != createTypeface(null, weightPalette, style)) {
                typeface = createdTypeface
            }
        }
        // Also reached when the named family matched a default, so the caller still gets a
        // sans-serif typeface in the requested style.
        return typeface ?: createTypeface("sans-serif", weightPalette, style)
    }

    /**
     * Throws NameNotFoundException when no installed package has this name; the deprecated
     * GET_SIGNATURES flag is used, so the deprecation warning is suppressed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? =
        @Suppress("DEPRECATION")
        pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    // Maps the weight in hundreds to the matching system font family
    private fun resolveFontFamily(weightPalette: ColorPalette): String {
        // Integer division puts weights into hundreds: 350 becomes 3 (light), 950 becomes 9
        // (black), 1100 becomes 11 and takes the else branch. Weights from -99 to 199 give 0 or 1
        // and map to thin.
        val weight = weightPalette.weight / 100
        return when {
            weight in 0..1 -> "sans-serif-thin"
            weight in 2..3 -> "sans-serif-light"
            weight == 4 -> "sans-serif"
            weight == 5 -> "sans-serif-medium"
            weight in 6..7 -> "sans-serif"
            weight in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }
    }

    /**
     * Preset instances, one per kind, so callers reuse shared objects instead of passing raw
     * integers.
     */
    companion object {
        @JvmField
        val BOOLEAN_FLAG = TypefaceFlagSource(9)
        @JvmField
        val UNINSTALL_AD_ID_CACHE_TIME = TypefaceFlagSource(10)
        @JvmField
        val STRING_FLAG = TypefaceFlagSource(11)
        @JvmField
        val MAX_CONVERSIONS_PER_DAY = TypefaceFlagSource(12)
        @JvmField
        val SGTM_SIGNAL_URL = TypefaceFlagSource(13)
        @JvmField
        val MONITORING_SAMPLE_PERIOD = TypefaceFlagSource(14)
        @JvmField
        val SGTM_BATCH_RETRY_MAX_COUNT = TypefaceFlagSource(15)
        @JvmField
        val SGTM_MIN_DELAY_AFTER_BROADCAST = TypefaceFlagSource(16)
        @JvmField
        val UPLOAD_BACKOFF_PERIOD = TypefaceFlagSource(17)
        @JvmField
        val DEBUG_UPLOAD_INTERVAL = TypefaceFlagSource(18)
        @JvmField
        val BLACKLISTED_CONFIG_REFRESH_INTERVAL = TypefaceFlagSource(19)
        @JvmField
        val UPLOAD_RETRY_COUNT = TypefaceFlagSource(20)
        @JvmField
        val AUDIENCE_FILTER_RESULT_MAX_COUNT = TypefaceFlagSource(21)
        @JvmField
        val TEST_STRING_FLAG = TypefaceFlagSource(22)
        @JvmField
        val TEST_INT_FLAG = TypefaceFlagSource(23)
        @JvmField
        val MAX_EVENT_PARAMETER_VALUE_LENGTH = TypefaceFlagSource(24)
        @JvmField
        val MAX_BUNDLES = TypefaceFlagSource(25)
        @JvmField
        val ATTRIBUTION_URI_AUTHORITY = TypefaceFlagSource(26)
        @JvmField
        val ATTRIBUTION_USER_PROPERTIES = TypefaceFlagSource(27)
        @JvmField
        val ATTRIBUTION_MAX_QUEUE_TIME = TypefaceFlagSource(28)
        /**
         * 29 has no branch of its own and is served by the else branch of flagValue.
         */
        @JvmField
        val MAX_TRIGGER_REGISTRATIONS_PER_DAY = TypefaceFlagSource(29)

        @JvmStatic
        fun createTypeface(
            fontFamily: String?,
            weightPalette: ColorPalette,
            style: Int
        ): Typeface {
            // With no family, normal style and the normal palette, the shared DEFAULT instance is
            // returned and no style is resolved.
            if (style == Typeface.NORMAL && weightPalette == ColorPalette.NORMAL && (fontFamily == null || fontFamily.isEmpty())) {
                return Typeface.DEFAULT
            }

            // Combines the palette's weight with the requested style into one platform style value
            // that both return paths use.
            val resolvedStyle = TypefaceStyles.resolveStyle(weightPalette, style)
            if (fontFamily != null && fontFamily.isNotEmpty()) {
                return Typeface.create(fontFamily, resolvedStyle)
            }
            // Reached with a null or empty family, so only the style picks the typeface.
            return Typeface.defaultFromStyle(resolvedStyle)
        }

        // Parses the text into a path without normalizing it
        @JvmStatic
        fun fromString(path: String): FsPath {
            // The text is written into a buffer because the parser reads from a Buffer, not from a
            // String.
            val buffer = Buffer()
            buffer.writeUtf8(path)
            return PathParser.parsePath(buffer, false)
        }

        @JvmStatic
        fun fromFile(path: File): FsPath = fromString(path.toString())

        /**
         * Uses the Path's string form, so the result follows the same parsing rules as fromString.
         */
        @JvmStatic
        fun fromPath(path: Path): FsPath = fromString(path.toString())
    }
}
