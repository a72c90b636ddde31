/*
 * Queries a public music web API over HTTP and maps its JSON replies into MusicTrack, MusicArtist
 * and MusicAlbum objects. Each public fetch or search method passes its arguments and this
 * instance to a task object and runs it on the IO dispatcher with withContext. getJson does the
 * blocking request and returns null on any failure. getTrackPage adds paging parameters on top of
 * it and works out whether another page may exist. The static parse methods replace missing fields
 * with defaults, so a sparse JSON object still yields a model.
 */
package app.data.stream;

import android.content.Context;

import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;
import com.app.mlounge.data.remote.model.MusicTrack;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.display.SwitchFunction;
import app.logging.AppLogger;
import text.StringFormatter;
import app.player.FetchSourcesLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DeezerMusic implements RomApi {
    public final OkHttpClient httpClient;
    public final StreamResolver fileHandle;
    public final Gson gson;

    public DeezerMusic(OkHttpClient httpClient, StreamResolver fileHandle) {
        this.httpClient = httpClient;
        this.fileHandle = fileHandle;
        // One Gson instance is created per client and reused for every response.
        this.gson = new Gson();
    }

    @Override
    public String getName() {
        return "Deezer";
    }

    /**
     * Returns whatever withContext returns for the continuation, which in coroutine style may be a
     * suspension marker rather than the result.
     */
    @Override
    public Object fetchTracks(String streamUrl, String str, Object category, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchSourcesLambda(category, str, this, streamUrl, null, 2), continuation);
    }

    @Override
    public Object fetchAlbumTracks(String presetData, String albumId, Object category, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoginResponse(category, this, null, 1), continuation);
    }

    @Override
    public Object fetchTrackInfo(String presetData, String trackId, boolean refresh, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new AdultResolveTask(trackId, this, presetData, null), continuation);
    }

    @Override
    public Object fetchArtistAlbums(String streamUrl, String str, Object category, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoginResponse(category, this, null, 2), continuation);
    }

    @Override
    public Object fetchTopTracks(String presetData, String artistId, Object category, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoginResponse(category, this, null, 0), continuation);
    }

    @Override
    public Object searchTracks(String presetData, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new AuthApi(presetData, this, null, 1), continuation);
    }

    @Override
    public Object searchArtists(String presetData, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new AuthApi(presetData, this, null, 0), continuation);
    }

    /**
     * Sends a blocking GET to the API host with the given path and query record, and parses the
     * body as a JsonObject. It returns null on a non-success status, a missing body or any
     * exception, so callers must handle null.
     */
    public final JsonObject getJson(String str, Map<String, String> record) {
        try {
            String str2 = CollectionsKt.joinToString(record.entrySet(), "&", "", "", -1, "...", new SwitchFunction(11));
            String strConcat = "https://api.deezer.com".concat(str);
            // The "?" is added only when the query is non-empty. For example, path "/chart" with
            // an empty record requests just the base host plus "/chart".
            if (str2.length() > 0) {
                strConcat = "https://api.deezer.com" + str + "?" + str2;
            }
            // Every request sends a fixed browser-like User-Agent and asks for JSON.
            Request request_build = new Request.Builder().url(strConcat).header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/133.0.0.0 Safari/537.36").header("Accept", "application/json").build();
            // execute() blocks the calling thread, which is why the public methods run their work
            // on the IO dispatcher.
            Response response = this.httpClient.newCall(request_build).execute();
            String body = null;
            try {
                // A non-success status leaves body null, which leads to the null return below.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        body = responseBody.string();
                    }
                }
            } catch (Throwable t) {
                // The response is closed on both the failing path and the normal path, before any
                // parsing.
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            CloseableKt.closeFinally(response, null);
            if (body == null) {
                return null;
            }
            return this.gson.fromJson(body, JsonObject.class);
        } catch (Exception e) {
            Context context = AppLogger.context;
            // Network errors, I/O failures and malformed JSON all end up here; each is logged with
            // the path and turned into null.
            AppLogger.log("D", "DeezerMusic", StringFormatter.concat("API failed ", str, ": ", e.getMessage()));
            return null;
        }
    }

    /**
     * Fetches one page of up to 25 items starting at offset i. It returns the item objects
     * together with a flag saying whether a further page may exist.
     */
    public final Pair<List<JsonObject>, Boolean> getTrackPage(String str, int i, Map<String, String> record) {
        // The paging map is added last, so its limit and index replace any values with the same
        // keys in the caller's record.
        JsonObject json = getJson(str, MapsKt.plus(record, MapsKt.mapOf(TuplesKt.to("limit", "25"), TuplesKt.to("index", String.valueOf(i)))));
        if (json == null) {
            // A failed request and a reply without a data array both give an empty page with the
            // flag false.
            return TuplesKt.to(CollectionsKt.emptyList(), false);
        }
        JsonArray asJsonArray = json.getAsJsonArray("data");
        if (asJsonArray == null) {
            return TuplesKt.to(CollectionsKt.emptyList(), false);
        }
        ArrayList<JsonObject> arrayList = new ArrayList<>();
        Iterator<JsonElement> it = asJsonArray.iterator();
        while (it.hasNext()) {
            JsonElement element = it.next();
            // Elements of data that are not objects are dropped without notice.
            JsonObject asJsonObject = element.isJsonObject() ? element.getAsJsonObject() : null;
            if (asJsonObject != null) {
                arrayList.add(asJsonObject);
            }
        }
        // The flag is true only for a full page of 25 objects. A last page of exactly 25 still
        // says true, and the next call then returns an empty page with false. A page of 25 where
        // one element is not an object gives 24 objects and false.
        return TuplesKt.to(arrayList, Boolean.valueOf(arrayList.size() >= 25));
    }

    /**
     * Builds a MusicTrack from one track object and returns null when the id is missing or blank.
     * The album title and album id fall back to the given values when the nested album object
     * lacks them.
     */
    public static MusicTrack parseTrack(JsonObject jsonObject, String fallbackAlbum, String fallbackAlbumId) {
        JsonElement idElement = jsonObject.get("id");
        String id = idElement != null && idElement.isJsonPrimitive() ? idElement.getAsString() : null;
        if (id == null || StringsKt.isBlank(id)) {
            return null;
        }
        JsonElement titleElement = jsonObject.get("title");
        String title = titleElement != null && titleElement.isJsonPrimitive() ? titleElement.getAsString() : null;
        if (title == null) {
            // A missing or non-primitive title becomes "Unknown"; the artist below follows the
            // same rule.
            title = "Unknown";
        }
        // The artist name is read first from the nested artist object's name.
        JsonElement artistRaw = jsonObject.get("artist");
        JsonObject artistObject = artistRaw != null && artistRaw.isJsonObject() ? artistRaw.getAsJsonObject() : null;
        JsonElement artistNameElement = artistObject != null ? artistObject.get("name") : null;
        String artist = artistNameElement != null && artistNameElement.isJsonPrimitive() ? artistNameElement.getAsString() : null;
        if (artist == null) {
            // Falls back to a plain "artist" value
            JsonElement artistElement = jsonObject.get("artist");
            artist = artistElement != null && artistElement.isJsonPrimitive() ? artistElement.getAsString() : null;
            if (artist == null) {
                artist = "Unknown";
            }
        }
        JsonObject albumObject = jsonObject.getAsJsonObject("album");
        JsonElement albumTitleElement = albumObject != null ? albumObject.get("title") : null;
        // Album fields are read from the nested album object, and when that object is absent both
        // fall back to the given arguments.
        String albumTitle = albumTitleElement != null && albumTitleElement.isJsonPrimitive() ? albumTitleElement.getAsString() : null;
        if (albumTitle == null) {
            albumTitle = fallbackAlbum;
        }
        JsonElement albumIdElement = albumObject != null ? albumObject.get("id") : null;
        String albumId = albumIdElement != null && albumIdElement.isJsonPrimitive() ? albumIdElement.getAsString() : null;
        if (albumId == null) {
            albumId = fallbackAlbumId;
        }
        JsonElement previewElement = jsonObject.get("preview");
        String preview = previewElement != null && previewElement.isJsonPrimitive() ? previewElement.getAsString() : null;
        if (preview == null) {
            // A missing preview becomes an empty string, so the stream info still has three lines.
            preview = "";
        }
        JsonElement durationElement = jsonObject.get("duration");
        // A missing or non-primitive duration counts as 0 seconds.
        int durationSeconds = durationElement != null && durationElement.isJsonPrimitive() ? durationElement.getAsInt() : 0;
        // The track id is the remote id with a "dz:" prefix, for example id 123 becomes "dz:123".
        String trackId = "dz:".concat(id);
        // Title, artist and preview are joined with newlines, for example "Song\nBand\n" when
        // there is no preview.
        String streamInfo = title + "\n" + artist + "\n" + preview;
        // Non-positive durations give null. Otherwise the value is minutes and zero-padded
        // seconds, for example 245 seconds gives "4:05" and 60 gives "1:00".
        String duration = durationSeconds <= 0 ? null
                : durationSeconds / 60 + ":" + String.format("%02d", durationSeconds % 60);
        // The cover comes only from the album's cover_medium, so a track with no album object gets
        // a null cover.
        JsonElement coverElement = albumObject != null ? albumObject.get("cover_medium") : null;
        String cover = coverElement != null && coverElement.isJsonPrimitive() ? coverElement.getAsString() : null;
        return new MusicTrack(trackId, streamInfo, title, artist, albumTitle, duration, cover, albumId);
    }

    /**
     * Builds a MusicArtist from an artist object. The name defaults to "Unknown" and the id to an
     * empty string. The picture prefers picture_big, then picture_medium, and may end up null.
     */
    public static final MusicArtist parseArtist(DeezerMusic deezerMusic, JsonObject jsonObject) {
        JsonElement nameElement = jsonObject.get("name");
        String name = nameElement != null && nameElement.isJsonPrimitive() ? nameElement.getAsString() : null;
        if (name == null) {
            name = "Unknown";
        }
        JsonElement idElement = jsonObject.get("id");
        String id = idElement != null && idElement.isJsonPrimitive() ? idElement.getAsString() : null;
        if (id == null) {
            id = "";
        }
        JsonElement bigElement = jsonObject.get("picture_big");
        String picture = bigElement != null && bigElement.isJsonPrimitive() ? bigElement.getAsString() : null;
        if (picture == null) {
            JsonElement mediumElement = jsonObject.get("picture_medium");
            picture = mediumElement != null && mediumElement.isJsonPrimitive() ? mediumElement.getAsString() : null;
        }
        return new MusicArtist(name, id, picture);
    }

    /**
     * Builds a MusicAlbum from an album object. The artist and title default to "Unknown" and the
     * id to an empty string. The cover prefers cover_big, then cover_medium, and may be null.
     */
    public static final MusicAlbum parseAlbum(DeezerMusic deezerMusic, JsonObject jsonObject) {
        JsonObject artistObject = jsonObject.getAsJsonObject("artist");
        JsonElement artistNameElement = artistObject != null ? artistObject.get("name") : null;
        String artist = artistNameElement != null && artistNameElement.isJsonPrimitive() ? artistNameElement.getAsString() : null;
        if (artist == null) {
            artist = "Unknown";
        }
        JsonElement titleElement = jsonObject.get("title");
        String title = titleElement != null && titleElement.isJsonPrimitive() ? titleElement.getAsString() : null;
        if (title == null) {
            title = "Unknown";
        }
        JsonElement idElement = jsonObject.get("id");
        String id = idElement != null && idElement.isJsonPrimitive() ? idElement.getAsString() : null;
        if (id == null) {
            id = "";
        }
        JsonElement bigElement = jsonObject.get("cover_big");
        String cover = bigElement != null && bigElement.isJsonPrimitive() ? bigElement.getAsString() : null;
        if (cover == null) {
            JsonElement mediumElement = jsonObject.get("cover_medium");
            cover = mediumElement != null && mediumElement.isJsonPrimitive() ? mediumElement.getAsString() : null;
        }
        JsonElement releaseElement = jsonObject.get("release_date");
        String releaseDate = releaseElement != null && releaseElement.isJsonPrimitive() ? releaseElement.getAsString() : null;
        // Only the year part of the release date is kept
        String year = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;
        // The year is the first four characters of the release date: "2019-05-03" gives "2019", a
        // shorter string is kept whole, and a missing date gives null.
        return new MusicAlbum(title, artist, id, cover, year);
    }
}
