/*
 * The route of the sources search that EnabledFunction3 opens when a title is not played
 * directly: its type, id and title, then season and episode (0 unless given). route$default is
 * the form the callers call, with the mask of the arguments left to their defaults.
 */
package routes;

import android.net.Uri;

public final class SearchRoute {
    public static final SearchRoute INSTANCE = new SearchRoute();
    public static final String PATTERN = "sources/{type}/{id}/{title}?season={season}&episode={episode}";

    private SearchRoute() {
    }

    public String route(String type, String id, String title, int season, int episode) {
        return "sources/" + Uri.encode(type) + "/" + Uri.encode(id) + "/" + Uri.encode(title)
                + "?season=" + season + "&episode=" + episode;
    }

    public static String route$default(SearchRoute route, String type, String id, String title, int season, int episode, int mask) {
        return route.route(type, id, title, (mask & 8) != 0 ? 0 : season, (mask & 16) != 0 ? 0 : episode);
    }
}
