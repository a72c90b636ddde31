/*
 * Stand-in for NewPipe Extractor's StreamInfo under the renamed name jj.g_2. e(service, url) reads
 * the video id from a YouTube or YouTube Music URL (its v parameter, else its last path segment),
 * asks the service's player endpoint for that video and keeps what the answer's streamingData
 * holds: the muxed formats and the video-only adaptive formats as video streams (E), the
 * audio-only adaptive formats as audio streams (F), the DASH manifest (H) and the HLS manifest
 * (I). A video that is not playable, or an answer that fails, throws.
 */
package jj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ji.m_2;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class g_2 {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String id;
    public final List<VideoStream> E = new ArrayList<>();
    public final List<AudioStream> F = new ArrayList<>();
    public String H;
    public String I;

    private g_2(String id) {
        this.id = id;
    }

    public static g_2 e(m_2 service, String url) throws IOException {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("Not a URL: " + url);
        String id = parsed.queryParameter("v");
        if (id == null || id.isEmpty()) id = parsed.pathSegments().get(parsed.pathSize() - 1);
        if (id.isEmpty()) throw new IllegalArgumentException("No video id in " + url);
        JsonObject query = new JsonObject();
        query.addProperty("videoId", id);
        Request request = new Request.Builder().url(service.playerUrl)
                .post(RequestBody.create(query.toString(), MediaType.get("application/json"))).build();
        JsonObject answer;
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("Player HTTP " + response.code() + " for " + id);
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        JsonObject status = answer.getAsJsonObject("playabilityStatus");
        String state = status == null ? null : text(status, "status");
        if (!"OK".equals(state)) {
            throw new IOException("Video " + id + " is not playable: " + (status == null ? "no status" : text(status, "reason")));
        }
        g_2 info = new g_2(id);
        JsonObject data = answer.getAsJsonObject("streamingData");
        if (data == null) return info;
        info.H = text(data, "dashManifestUrl");
        info.I = text(data, "hlsManifestUrl");
        info.addFormats(data.getAsJsonArray("formats"), false);
        info.addFormats(data.getAsJsonArray("adaptiveFormats"), true);
        return info;
    }

    private void addFormats(JsonArray formats, boolean adaptive) {
        if (formats == null) return;
        for (JsonElement element : formats) {
            JsonObject format = element.getAsJsonObject();
            String streamUrl = text(format, "url");
            String mime = text(format, "mimeType");
            if (streamUrl == null || mime == null) continue;
            MediaFormat mediaFormat = new MediaFormat(mime.split(";")[0].trim());
            int bitrate = format.has("bitrate") ? format.get("bitrate").getAsInt() : 0;
            if (mime.startsWith("audio/")) {
                F.add(new AudioStream(mediaFormat, streamUrl, bitrate));
            } else if (mime.startsWith("video/")) {
                E.add(new VideoStream(mediaFormat, streamUrl, adaptive, text(format, "qualityLabel"), bitrate));
            }
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
