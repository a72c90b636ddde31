/*
 * Turns one extracted media source into a list of ChqStream entries for a provider. collect first
 * fetches up to 1024 bytes of the source to tell a direct media file from a playlist. It then
 * downloads the whole playlist, parses its variant tags into Variant records keyed by resolved
 * URL, sorts them by height and makes repeated labels distinct by bandwidth. Requests copy the
 * source headers except those in UNCOPYABLE_HEADERS and run on a private client with an 8-second
 * call timeout. A failed fetch, an empty variant list, or a master with separate audio renditions
 * falls back to one stream for the original URL, built by singleStream.
 */
package com.app.mlounge.data.providers;

import app.extractor.ExtractResult;
import app.logging.AppLogger;

import com.app.mlounge.data.remote.model.ChqStream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.Grouping;
import kotlin.collections.GroupingKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PlatformCollector {
    public static final int $stable = 8;

    /** Matches a master playlist that declares separate audio renditions. */
    private static final Regex AUDIO_RENDITION = new Regex("#EXT-X-MEDIA:[^\\n]*TYPE=AUDIO[^\\n]*URI=", RegexOption.IGNORE_CASE);

    /**
     * Derived from the injected client in the constructor, so every probe and playlist download is
     * bounded by the same whole-call timeout.
     */
    private final OkHttpClient client;

    private static final Regex NAMED_QUALITY = new Regex("", RegexOption.IGNORE_CASE);
    private static final CollectorCompanion Companion = new CollectorCompanion();

    /** Headers of the extracted source that are never copied onto the probe requests. */
    private static final Set<String> UNCOPYABLE_HEADERS = SetsKt.setOf(new String[]{"host", "connection", "content-length", "transfer-encoding",
            "upgrade", "keep-alive", "proxy-connection", "expect", "", "trailer"});

    /**
     * Prefix for every AppLogger message written by collect.
     */
    private final String tag;

    @Deprecated
    public static final String STREAM_INF = "";

    public PlatformCollector(OkHttpClient client, String tag) {
        this.tag = tag;
        // newBuilder keeps the caller's connection pool and dispatcher but adds an 8-second
        // callTimeout that covers connecting, sending and reading the body.
        this.client = client.newBuilder().callTimeout(8L, TimeUnit.SECONDS).build();
    }

    /**
     * Static entry point that takes the collector explicitly. It returns a list with one element
     * on every fallback path, and one element per parsed variant when the playlist lists several
     * renditions without separate audio.
     */
    public static List<ChqStream> collect(PlatformCollector collector, ExtractResult result, String provider) {
        Map<String, String> headers = result.headers;
        String url = result.url;

        // Read the first kilobyte to tell a playlist from a direct media file.
        String head = null;
        // An unparseable URL skips the probe entirely, leaving head null, so the method returns
        // the single "Auto" stream.
        HttpUrl sniffUrl = HttpUrl.parse(url);
        if (sniffUrl != null) {
            Request request = null;
            try {
                // The Range header asks for only the first 1024 bytes; if the server ignores it
                // and sends the whole body, peekBody below still reads no more than 1024 bytes.
                Request.Builder builder = new Request.Builder().url(sniffUrl).get().header("Range", "bytes=0-1023");
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!UNCOPYABLE_HEADERS.contains(key.toLowerCase(Locale.ROOT))) {
                        try {
                            // header replaces any earlier value under the same name. The
                            // per-header try keeps one value that OkHttp rejects from discarding
                            // the whole request.
                            builder.header(key, value);
                        } catch (Throwable ignored) {
                            // headers that OkHttp rejects are skipped
                        }
                    }
                }
                request = builder.build();
            } catch (Exception e) {
                AppLogger.log(collector.tag, "sniff request failed: " + e.getMessage());
            }
            if (request != null) {
                try {
                    String body;
                    // try-with-resources closes the response on every path, including a non-2xx
                    // status, so the connection goes back to the pool.
                    try (Response response = collector.client.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            AppLogger.log(collector.tag, "sniff HTTP " + response.code());
                            body = null;
                        } else {
                            // peekBody reads from a copy of the buffered source without consuming
                            // it, capped at 1024 bytes.
                            body = response.peekBody(1024L).string();
                        }
                    }
                    head = body;
                } catch (Exception e) {
                    AppLogger.log(collector.tag, "sniff failed: " + e.getMessage());
                }
            }
        }
        // A failed request, a non-2xx status and an exception all end here with head null; the
        // caller still gets the source as one stream.
        if (head == null) {
            return CollectionsKt.listOf(singleStream(result, provider, headers, "Auto"));
        }
        // Leading whitespace is trimmed before the prefix test. A head without the prefix is
        // treated as a direct media file and never parsed as a playlist.
        if (!StringsKt.startsWith(StringsKt.trimStart((CharSequence) head).toString(), "", false)) {
            AppLogger.log(collector.tag, "direct media source: …" + StringsKt.takeLast(url, 50));
            // Query and fragment are removed before the extension test, and the path is lowered,
            // so ".../movie.MKV?sig=1#t" becomes ".../movie.mkv" and yields format "mkv".
            // Unmatched extensions fall back to "file".
            String path = StringsKt.substringBefore(StringsKt.substringBefore(url, '?', url), '#', url).toLowerCase(Locale.ROOT);
            String format = StringsKt.endsWith(path, "", false) ? "" : StringsKt.endsWith(path, "", false) ? "" : StringsKt.endsWith(path, ".mkv", false) ? "mkv" : StringsKt.endsWith(path, "", false) ? "" : "file";
            return CollectionsKt.listOf(new ChqStream(provider, url, null, format, format, headers, null));
        }

        // Fetch the whole playlist.
        String playlist = null;
        // The playlist is fetched without a Range header, because the variant tags can appear
        // anywhere in the body.
        HttpUrl playlistUrl = HttpUrl.parse(url);
        if (playlistUrl != null) {
            Request request = null;
            try {
                Request.Builder builder = new Request.Builder().url(playlistUrl).get();
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!UNCOPYABLE_HEADERS.contains(key.toLowerCase(Locale.ROOT))) {
                        try {
                            builder.header(key, value);
                        } catch (Throwable ignored) {
                            // headers that OkHttp rejects are skipped
                        }
                    }
                }
                request = builder.build();
            } catch (Exception e) {
                AppLogger.log(collector.tag, "playlist request failed: " + e.getMessage());
            }
            if (request != null) {
                try {
                    String body;
                    try (Response response = collector.client.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            AppLogger.log(collector.tag, "playlist fetch HTTP " + response.code());
                            body = null;
                        } else {
                            // Unlike the probe, this reads the full body into memory; a large body
                            // is bounded only by the client's call timeout.
                            body = response.body().string();
                        }
                    }
                    playlist = body;
                } catch (Exception e) {
                    AppLogger.log(collector.tag, "playlist fetch failed: " + e.getMessage());
                }
            }
        }
        if (playlist == null) {
            return CollectionsKt.listOf(singleStream(result, provider, headers, "Auto"));
        }

        List<Variant> variants;
        HttpUrl baseUrl = HttpUrl.parse(url);
        if (baseUrl == null) {
            variants = CollectionsKt.emptyList();
        } else {
            // Lines are trimmed and blank lines dropped before indexing, so the URI search below
            // never stops on an empty line.
            List<String> lines = SequencesKt.toList(SequencesKt.filter(SequencesKt.map(StringsKt.lineSequence(playlist),
                    (Function1<String, String>) line -> StringsKt.trim(line).toString()),
                    (Function1<String, Boolean>) line -> !StringsKt.isBlank(line)));
            Map<String, Variant> byUrl = new LinkedHashMap<>();
            int index = 0;
            for (String line : lines) {
                // Incremented before the test, so index already points at the line after the
                // current one and the URI scan starts there.
                index++;
                if (StringsKt.startsWith(line, "", false)) {
                    // the variant URI is the next line that is not a tag
                    int uriIndex;
                    // Skips any further tag lines between the variant tag and its URI. If the list
                    // ends first, uriIndex equals the size and the variant is dropped.
                    for (uriIndex = index; uriIndex < lines.size() && StringsKt.startsWith(lines.get(uriIndex), "#", false); uriIndex++) {}
                    if (uriIndex < lines.size()) {
                        HttpUrl resolved = baseUrl.resolve(lines.get(uriIndex));
                        if (resolved != null) {
                            // variants without a query of their own get the master's query
                            String variantUrl = resolved.query() == null && baseUrl.query() != null
                                    ? resolved.newBuilder().encodedQuery(baseUrl.encodedQuery()).build().toString()
                                    : resolved.toString();

                            // split the attribute list on commas outside quoted values
                            String attributeList = StringsKt.substringAfter(line, ':', line);
                            // For `BANDWIDTH=1280000,RESOLUTION=1280x720,CODECS="avc1,mp4a"` this
                            // yields three attributes, because the comma inside the quotes does
                            // not split. The quotes themselves stay in the text.
                            List<String> attributes = new ArrayList<>();
                            StringBuilder current = new StringBuilder();
                            boolean inQuotes = false;
                            for (int position = 0; position < attributeList.length(); position++) {
                                char ch = attributeList.charAt(position);
                                if (ch == '"') {
                                    inQuotes = !inQuotes;
                                    current.append(ch);
                                } else if (ch == ',' && !inQuotes) {
                                    attributes.add(current.toString());
                                    current.setLength(0);
                                } else {
                                    current.append(ch);
                                }
                            }
                            // Adds the text after the last comma. A trailing comma leaves current
                            // empty, so no empty attribute is added.
                            if (current.length() > 0) {
                                attributes.add(current.toString());
                            }
                            Map<String, String> attributeMap = new HashMap<>(attributes.size());
                            for (String attribute : attributes) {
                                // Names are upper-cased so the lookups below match any case. An
                                // attribute with no '=' uses its whole text as both name and
                                // value, and a repeated name keeps its last value.
                                String name = StringsKt.trim(StringsKt.substringBefore(attribute, '=', attribute)).toString().toUpperCase(Locale.ROOT);
                                if (name.length() == 0) {
                                    continue;
                                }
                                attributeMap.put(name,
                                        StringsKt.trim(StringsKt.trim(StringsKt.substringAfter(attribute, '=', attribute)).toString(), new char[]{}));
                            }

                            String resolution = attributeMap.get("RESOLUTION");
                            List<String> dimensions = resolution != null ? StringsKt.split(resolution, new char[]{}, false, 0) : null;
                            String widthText = dimensions != null ? (String) CollectionsKt.getOrNull(dimensions, 0) : null;
                            Integer widthValue = widthText != null ? StringsKt.toIntOrNull(StringsKt.trim(widthText).toString()) : null;
                            int width = widthValue != null ? widthValue : 0;
                            String heightText = dimensions != null ? (String) CollectionsKt.getOrNull(dimensions, 1) : null;
                            Integer heightValue = heightText != null ? StringsKt.toIntOrNull(StringsKt.trim(heightText).toString()) : null;
                            int declaredHeight = heightValue != null ? heightValue : 0;
                            // a 16:9 width also counts towards the height
                            int height = Math.max(declaredHeight, Math.round(width * 9.0F / 16.0F));

                            // BANDWIDTH wins over AVERAGE-BANDWIDTH. A missing or non-numeric
                            // value becomes 0, which routes labelling to the height tiers or to
                            // "Auto".
                            String bandwidthText = attributeMap.get("BANDWIDTH");
                            if (bandwidthText == null) {
                                bandwidthText = attributeMap.get("AVERAGE-BANDWIDTH");
                            }
                            Long bandwidthValue = bandwidthText != null ? StringsKt.toLongOrNull(bandwidthText) : null;
                            long bandwidth = bandwidthValue != null ? bandwidthValue : 0L;

                            String label = attributeMap.get("NAME");
                            // A NAME attribute is kept only when NAMED_QUALITY matches the entire
                            // value; otherwise the label is derived from height, then bandwidth.
                            if (label == null || !NAMED_QUALITY.matches(label)) {
                                label = null;
                            }
                            if (label == null) {
                                // Height tiers are checked from the top down, so 720 lands in the
                                // >= 700 branch. Bandwidth is consulted only when height is 0, and
                                // "Auto" only when both are 0.
                                if (height >= 2000) {
                                    label = "";
                                } else if (height >= 1000) {
                                    label = "";
                                } else if (height >= 700) {
                                    label = "";
                                } else if (height >= 560) {
                                    label = "";
                                } else if (height >= 400) {
                                    label = "";
                                } else if (height >= 300) {
                                    label = "";
                                } else if (height > 0) {
                                    // Heights from 1 to 299 get a label built from the number
                                    // itself.
                                    label = height + "";
                                } else if (bandwidth >= 4000000L) {
                                    label = "";
                                } else if (bandwidth >= 2000000L) {
                                    label = "";
                                } else if (bandwidth >= 900000L) {
                                    label = "";
                                } else if (bandwidth <= 0L) {
                                    label = "Auto";
                                } else {
                                    label = "";
                                }
                            }
                            // Keyed by final URL, so a repeated variant URI replaces the earlier
                            // Variant's data but keeps its first position in the LinkedHashMap.
                            byUrl.put(variantUrl, new Variant(variantUrl, label, height, bandwidth));
                        }
                    }
                }
            }
            Collection<Variant> unique = byUrl.values();
            // The sort is stable and descending by height, so variants of equal height keep their
            // playlist order.
            List<Variant> sorted = CollectionsKt.sortedWith(unique,
                    (first, second) -> Integer.compare(second.getHeight(), first.getHeight()));
            // Counts how many sorted variants share each label; the counts drive the relabeling
            // loop below.
            Map<String, Integer> labelCounts = GroupingKt.eachCount(new Grouping<Variant, String>() {
                @Override
                public Iterator<Variant> sourceIterator() {
                    return sorted.iterator();
                }

                @Override
                public String keyOf(Variant element) {
                    return element.getLabel();
                }
            });
            List<Variant> relabeled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            for (Variant variant : sorted) {
                Integer count = labelCounts.get(variant.getLabel());
                // Only labels used more than once and with a known bandwidth are changed;
                // duplicates with bandwidth 0 keep identical labels.
                if ((count != null ? count : 0) > 1 && variant.getBandwidth() > 0L) {
                    // tell equal labels apart by their bandwidth
                    long tenthsOfMbps = variant.getBandwidth() / 100000;
                    variant = variant.withLabel(variant.getLabel() + "" + tenthsOfMbps / 10 + "." + tenthsOfMbps % 10 + "");
                }
                relabeled.add(variant);
            }
            variants = relabeled;
        }

        // Reached when no tag line had a resolvable URI, or when the URL could not be parsed as a
        // base.
        if (variants.isEmpty()) {
            AppLogger.log(collector.tag, "no variants in the playlist; keeping it as one source");
            return CollectionsKt.listOf(singleStream(result, provider, headers, "Auto"));
        }
        // With audio in separate renditions, returning single variants would lose it, so the
        // master URL is kept and only the label of the tallest variant is borrowed.
        if (AUDIO_RENDITION.containsMatchIn(playlist)) {
            Variant best = null;
            for (Variant candidate : variants) {
                // The strict less-than keeps the first of several variants with the same height.
                if (best == null || best.getHeight() < candidate.getHeight()) {
                    best = candidate;
                }
            }
            if (best == null) {
                best = (Variant) CollectionsKt.first(variants);
            }
            AppLogger.log(collector.tag, "master declares separate audio renditions; keeping it whole (" + best.getLabel() + ")");
            return CollectionsKt.listOf(singleStream(result, provider, headers, best.getLabel()));
        }
        int size = variants.size();
        List<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variants, 10));
        for (Variant variant : variants) {
            labels.add(variant.getLabel());
        }
        AppLogger.log(collector.tag, "master: " + size + " rendition(s) " + labels);
        AppLogger.log(collector.tag, "renditions: " + CollectionsKt.joinToString(variants, ", ", "", "", -1, "...",
                (Function1<Variant, CharSequence>) rendition -> rendition.getLabel() + " " + rendition.getHeight() + "p " + rendition.getBandwidth() + "bps"));
        // Each variant becomes its own stream with the variant URL and label. All of them carry
        // the original source headers unchanged.
        List<ChqStream> streams = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variants, 10));
        for (Variant variant : variants) {
            String variantUrl = variant.getUrl();
            String label = variant.getLabel();
            streams.add(new ChqStream(provider, variantUrl, label, "", "", headers, null));
        }
        return streams;
    }

    /**
     * Builds the fallback stream from the extracted URL rather than any variant URL, with the
     * caller's headers and label.
     */
    public static ChqStream singleStream(ExtractResult result, String provider, Map<String, String> headers, String label) {
        return new ChqStream(provider, result.url, label, "", "", headers, null);
    }
}

/** The Kotlin companion of PlatformCollector; it holds nothing. */
final class CollectorCompanion {}
