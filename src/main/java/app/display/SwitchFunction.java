/*
 * Maps one input object to one result, picking the mapping by the int kind fixed at construction,
 * so one class serves as many different single-argument functions. Kinds 3 to 9 derive stable keys
 * from media models. Kinds 17 to 22 turn an edit context's cursor and a found text boundary into
 * an OffsetPair, whose first value counts back from the cursor and whose second counts forward.
 * The remaining kinds convert storage errors, URL parameters, HTML text, layout values, contexts,
 * state elements and files. The edit and state kinds return null when no boundary or matching
 * subtype is found. Callers must pass the type their kind casts to, or a ClassCastException
 * follows.
 */
package app.display;

import app.action.ActionHost;
import app.datastore.CorruptionException;
import app.download.DownloadResponse;
import app.editing.EditCommandContext;
import app.input.OffsetPair;
import app.input.ScrollEvent;
import app.keys.KeyBuilder;
import app.layout.RenderScope;
import app.logging.AppLogger;
import app.prefs.ArgsMap;
import app.session.ListLayoutState;
import app.session.ListenerHost;
import app.session.TextUtils;
import app.state.Element2;
import app.state.EmptyState;
import app.state.ExtendedState;
import app.strings.TextJoin;
import app.sync.Orientation;
import app.text.TextBoundary;
import app.time.TimeProvider;
import app.time.TimestampValue;
import app.ui.render.AnnotationKt;
import app.ui.render.ModelEvent;
import app.util.BundleKt;

import android.content.Context;
import android.content.ContextWrapper;

import com.app.mlounge.data.remote.model.EpornerVideo;
import com.app.mlounge.data.remote.model.Game;
import com.app.alnezo.data.remote.model.HiAnimeItem;
import com.app.alnezo.data.remote.model.IptvChannel;
import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;
import com.app.mlounge.data.remote.model.MusicTrack;
import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jsoup.nodes.Element;

public final class SwitchFunction implements Function1 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 28 falls to the default branch, which
     * expects a File.
     */
    public final int kind;

    public SwitchFunction(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns Unit without touching the scope, so a layout block built from it
                // places nothing.
                RenderScope renderScope = (RenderScope) obj;
                return Unit.INSTANCE;
            case 1:
                // Logs a corrupt preferences store together with its message and cause, then
                // returns a new ArgsMap(true) as the result instead of rethrowing.
                Throwable error = (CorruptionException) obj;
                Context context = AppLogger.context;
                AppLogger.logError("DataStore", "Preferences file corrupt! User settings may be reset. Error: " + error.getMessage(), error);
                return new ArgsMap(true);
            case 2:
                ListenerHost listenerHost = (ListenerHost) obj;
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 5, 7 and 9 each key an item by its own id.
                TmdbTvShow show = (TmdbTvShow) obj;
                return show.getId();
            case 4:
                HiAnimeItem animeItem = (HiAnimeItem) obj;
                Object animeId = animeItem.getId();
                // A null id falls back to the item's hash code, boxed as an Integer, so every item
                // still gets a non-null key. Two id-less items with equal hashes would share a
                // key.
                return animeId == null ? Integer.valueOf(animeItem.hashCode()) : animeId;
            case 5:
                Game game = (Game) obj;
                return game.getId();
            case 6:
                IptvChannel channel = (IptvChannel) obj;
                // Joins name and provider with an underscore, so channels of the same name from
                // different providers get different keys. For example, name News and provider A
                // give News_A.
                return TextJoin.join(channel.getName(), "_", channel.getProvider());
            case 7:
                EpornerVideo video = (EpornerVideo) obj;
                return video.getId();
            case 8:
                Object musicItem = obj;
                // Prefixing by type keeps an album, an artist and a track with the same URL from
                // producing the same key. Any other object falls back to its hash code as a
                // string.
                if (musicItem instanceof MusicAlbum) {
                    return KeyBuilder.concat("album_", ((MusicAlbum) musicItem).getUrl());
                }
                if (musicItem instanceof MusicArtist) {
                    return KeyBuilder.concat("artist_", ((MusicArtist) musicItem).getUrl());
                }
                if (musicItem instanceof MusicTrack) {
                    return KeyBuilder.concat("track_", ((MusicTrack) musicItem).getUrl());
                }
                return String.valueOf(musicItem.hashCode());
            case 9:
                TmdbMovie movie = (TmdbMovie) obj;
                return movie.getId();
            case 10:
                TimeProvider timeProvider = (TimeProvider) obj;
                // The input is never read. The shared TimeProvider.baseValue is packed into a long
                // and wrapped.
                long timestamp = BundleKt.pack(TimeProvider.baseValue);
                return new TimestampValue(timestamp);
            case 11:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                try {
                    // Both sides are form-encoded as UTF-8 before being joined. For example, key a
                    // b and value x&y become a+b=x%26y.
                    return TextJoin.join(URLEncoder.encode(key, "UTF-8"), "=", URLEncoder.encode(value, "UTF-8"));
                } catch (UnsupportedEncodingException encodingError) {
                    // Every Java runtime must support UTF-8, so this branch is not expected to
                    // run. If it does, the checked exception is rethrown without being wrapped.
                    throw sneakyThrow(encodingError);
                }
            case 12:
                Element element = (Element) obj;
                // Returns the element's text with leading and trailing whitespace removed.
                return StringsKt.trim(element.text()).toString();
            case 13:
                ModelEvent event = (ModelEvent) obj;
                return Unit.INSTANCE;
            case 14:
                RenderScope updateScope = (RenderScope) obj;
                return Unit.INSTANCE;
            case 15:
                RenderScope interpolateScope = (RenderScope) obj;
                return Unit.INSTANCE;
            case 16:
                ScrollEvent scrollEvent = (ScrollEvent) obj;
                return Unit.INSTANCE;
            case 17:
                EditCommandContext editContext = (EditCommandContext) obj;
                String text = editContext.state.text;
                long selection = editContext.selection;
                int intValue = AnnotationKt.value;
                // Masking with 4294967295L keeps the low 32 bits of the packed selection. That
                // value is the position the backward search starts from.
                int selectionStart = (int) (selection & 4294967295L);
                // Steps back to the preceding boundary, falling back to one code point.
                int previousWordStart;
                // At position 0 nothing precedes the cursor. The -1 marks this as no result, and
                // the case then returns null.
                if (selectionStart > 0) {
                    TextBoundary boundary = TextUtils.getTextBoundary();
                    if (boundary == null) {
                        previousWordStart = selectionStart > 0 ? Character.offsetByCodePoints(text, selectionStart, -1) : -1;
                    } else {
                        // Searches from one position before the cursor. A negative result means no
                        // boundary was found and takes the code-point fallback.
                        previousWordStart = boundary.preceding(text, selectionStart - 1);
                        if (previousWordStart < 0) {
                            previousWordStart = selectionStart > 0 ? Character.offsetByCodePoints(text, selectionStart, -1) : -1;
                        }
                    }
                } else {
                    previousWordStart = -1;
                }
                if (previousWordStart != -1) {
                    int selectionStart2 = (int) (4294967295L & editContext.selection);
                    // The distance from the boundary back to the cursor goes in the first slot.
                    // For example, a cursor at 10 with a boundary at 6 gives OffsetPair(4, 0).
                    return new OffsetPair(selectionStart2 - previousWordStart, 0);
                }
                break;
            case 18:
                EditCommandContext editContext2 = (EditCommandContext) obj;
                String text2 = editContext2.state.text;
                long selection2 = editContext2.selection;
                int intValue2 = AnnotationKt.value;
                // Searches forward from the same low-32-bit position. A result of -1 means no
                // boundary, and the case returns null.
                int nextBoundary = TextUtils.findNextBoundary((int) (selection2 & 4294967295L), text2);
                if (nextBoundary != -1) {
                    // The forward distance goes in the second slot. For example, a cursor at 3
                    // with the next boundary at 8 gives OffsetPair(0, 5).
                    return new OffsetPair(0, nextBoundary - ((int) (4294967295L & editContext2.selection)));
                }
                break;
            case 19:
                EditCommandContext editContext3 = (EditCommandContext) obj;
                int intValue3 = AnnotationKt.value;
                // Kinds 19 to 22 use the context's own word and line lookups, where null means
                // none and leads to a null result. Preceding lookups fill the first slot and
                // following ones fill the second.
                Integer precedingWord = editContext3.precedingBoundary();
                if (precedingWord != null) {
                    return new OffsetPair(((int) (4294967295L & editContext3.selection)) - precedingWord.intValue(), 0);
                }
                break;
            case 20:
                EditCommandContext editContext4 = (EditCommandContext) obj;
                int intValue4 = AnnotationKt.value;
                Integer followingWord = editContext4.followingBoundary();
                if (followingWord != null) {
                    return new OffsetPair(0, followingWord.intValue() - ((int) (4294967295L & editContext4.selection)));
                }
                break;
            case 21:
                EditCommandContext editContext5 = (EditCommandContext) obj;
                int intValue5 = AnnotationKt.value;
                Integer precedingLine = editContext5.precedingLineBoundary();
                if (precedingLine != null) {
                    return new OffsetPair(((int) (4294967295L & editContext5.selection)) - precedingLine.intValue(), 0);
                }
                break;
            case 22:
                EditCommandContext editContext6 = (EditCommandContext) obj;
                int intValue6 = AnnotationKt.value;
                Integer followingLine = editContext6.followingLineBoundary();
                if (followingLine != null) {
                    return new OffsetPair(0, followingLine.intValue() - ((int) (4294967295L & editContext6.selection)));
                }
                break;
            case 23:
                List layoutValues = (List) obj;
                Object companion = ListLayoutState.Companion;
                // The list must hold a Float at index 0 and a Boolean at index 1. True selects
                // vertical orientation, so [12.5, false] gives a horizontal state carrying 12.5.
                return new ListLayoutState(((Boolean) layoutValues.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal, ((Float) layoutValues.get(0)).floatValue());
            case 24:
                Context context2 = (Context) obj;
                // Unwraps a single layer of ContextWrapper. A Context that is not a wrapper gives
                // null, and kind 25 behaves the same way.
                return context2 instanceof ContextWrapper ? ((ContextWrapper) context2).getBaseContext() : null;
            case 25:
                Context wrappedContext = (Context) obj;
                return wrappedContext instanceof ContextWrapper ? ((ContextWrapper) wrappedContext).getBaseContext() : null;
            case 26:
                ActionHost actionHost = (ActionHost) obj;
                // Builds a fresh EmptyState on every call and ignores the host.
                return new EmptyState();
            case 27:
                Element2 element2 = (Element2) obj;
                return element2.value;
            case 28:
                Element2 stateElement = (Element2) obj;
                // Only the extended subtype carries a response, which resolves its own content.
                // Any other element breaks out and returns null.
                if (stateElement instanceof ExtendedState) {
                    DownloadResponse response = ((ExtendedState) stateElement).response;
                    return response.resolve(response.content);
                }
                break;
            default:
                // Used for the default kind and any unknown kind. It expects a File and returns
                // its absolute path.
                File file = (File) obj;
                String absolutePath = file.getAbsolutePath();
                return absolutePath;
        }
        // Only the edit and state kinds that find nothing reach this point.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged.
        // The RuntimeException return type lets callers write throw before the call, so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
