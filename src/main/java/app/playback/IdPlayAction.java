/*
 * Plays a stream of a title known by its TMDB id: the three arguments (the stream's address, its
 * name and its request headers) go to the play request with the title's type (kind 0 movie, any
 * other kind tv), no container, the id, and season and episode 0, as GenreFunction3 does for
 * titles known by a key.
 */
package app.playback;

import java.util.Map;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function9;

public final class IdPlayAction implements Function3 {
    public final Function9 playRequest;
    public final int id;
    public final int kind;

    public IdPlayAction(Function9 playRequest, int id, int kind) {
        this.playRequest = playRequest;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object url, Object name, Object headers) {
        Integer zero = 0;
        return playRequest.invoke((String) url, (String) name, (Map) headers, kind == 0 ? "movie" : "tv", null, id, zero, zero, "");
    }
}
