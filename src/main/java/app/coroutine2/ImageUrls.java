/*
 * Holds a fixed table of country codes mapped to English names, and a helper that turns an image
 * reference into a full URL on a single image host.
 */
package app.coroutine2;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class ImageUrls {
    /**
     * Both GB and UK map to United Kingdom, and the map built by mapOf is read-only.
     */
    public static final Map<String, String> countryNames = MapsKt.mapOf(TuplesKt.to("US", "United States"), TuplesKt.to("GB", "United Kingdom"), TuplesKt.to("UK", "United Kingdom"), TuplesKt.to("CA", "Canada"), TuplesKt.to("DE", "Germany"), TuplesKt.to("FR", "France"), TuplesKt.to("IT", "Italy"), TuplesKt.to("ES", "Spain"), TuplesKt.to("AU", "Australia"), TuplesKt.to("NZ", "New Zealand"), TuplesKt.to("IE", "Ireland"), TuplesKt.to("NL", "Netherlands"), TuplesKt.to("BE", "Belgium"), TuplesKt.to("AT", "Austria"), TuplesKt.to("CH", "Switzerland"), TuplesKt.to("PT", "Portugal"), TuplesKt.to("SE", "Sweden"), TuplesKt.to("NO", "Norway"), TuplesKt.to("DK", "Denmark"), TuplesKt.to("FI", "Finland"), TuplesKt.to("BR", "Brazil"), TuplesKt.to("MX", "Mexico"), TuplesKt.to("AR", "Argentina"), TuplesKt.to("CL", "Chile"), TuplesKt.to("CO", "Colombia"));

    public static final String resolveImageUrl(String str) {
        // Null and whitespace-only input both become an empty string and return null, so callers
        // must handle a null URL.
        String strTrim = str != null ? StringsKt.trim(str).toString() : null;
        String str2 = strTrim != null ? strTrim : "";
        if (str2.length() == 0) {
            return null;
        }
        // Checks against the host prefix, a slash and the two scheme strings lead to one of four
        // results: the trimmed input unchanged, the host placed before it, KeyBuilder.join of the
        // host with text derived around the scheme marker, or KeyBuilder.wrap between the proxy
        // path and a .webp suffix.
        if (!str2.startsWith("https://streamed.pk/")) {
            return str2.startsWith("/") ? "https://streamed.pk".concat(str2) : (str2.startsWith("http://") || str2.startsWith("https://")) ? "https://streamed.pk/" + StringsKt.substringAfter(StringsKt.substringAfter(str2, "://", str2), '/', StringsKt.substringAfter(str2, "://", str2)) : "https://streamed.pk/api/images/proxy/" + str2 + ".webp";
        }
        return str2;
    }
}
