/*
 * Looks up, lists, deletes and checks per-profile rows in the favourite_games, history,
 * iptv_channels, watch_progress and watchlist tables, through a single Function1 whose invoke
 * receives the database. The constructor fixes a query selector and two string arguments, and
 * invoke switches on that selector. Each branch prepares one SQL statement, binds the arguments,
 * resolves result columns by name, steps the cursor and maps rows into model objects. Single-row
 * lookups return the mapped object or null, the channel listing returns an ArrayList, the delete
 * returns Unit.INSTANCE, and any selector outside 0 to 7 runs an existence check that returns a
 * Boolean. Every branch closes its cursor both before returning and before rethrowing a failure.
 */
package app.db.query;

import java.util.ArrayList;

import database.SqlCursor;
import database.SqlDatabase;
import dbutil.CursorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db.entity.AdultDownloadItem;
import app.db.entity.ChannelEntity;
import app.db.entity.ChannelRef;
import app.db.entity.FavouriteGame;
import app.db.entity.GameDownloadItem;

/**
 * Runs one of several queries, chosen by {@link #queryType}, on the database passed to {@link #invoke}.
 */
public final class DatabaseQuery implements Function1 {
    /**
     * Selects the branch of invoke: 0 through 7 pick specific statements, and every other value,
     * negative ones included, falls to the watchlist existence check.
     */
    public final int queryType;
    /**
     * Always bound as the first SQL parameter: a profileId in every branch except 2, where it is
     * the channel provider.
     */
    public final String firstArg;
    /**
     * Bound after firstArg. It is a slug, contentId, group name, url prefix, full url or
     * contentKey, depending on queryType. It may be null only in branch 2, the one branch that
     * binds NULL for it.
     */
    public final String secondArg;

    /**
     * The parameter order (firstArg, secondArg, queryType) differs from the field order, so
     * callers must pass the selector last.
     */
    public DatabaseQuery(String firstArg, String secondArg, int queryType) {
        this.queryType = queryType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * p1 is cast to SqlDatabase in every branch, so any other argument type fails with a
     * ClassCastException before any SQL runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Shared scratch boolean, reused by branch 0 for isDeleted and by the default branch for
        // the EXISTS result.
        boolean flag;
        switch (this.queryType) {
            case 0:
                String gameProfileId = this.firstArg;
                String gameSlug = this.secondArg;
                SqlDatabase gameDb = (SqlDatabase) p1;
                // LIMIT 1 makes this a single-row lookup on the profile and slug pair, even if
                // several rows match.
                SqlCursor gameStatement = gameDb.prepare("SELECT * FROM favourite_games WHERE profileId = ? AND slug = ? LIMIT 1");
                try {
                    gameStatement.bindText(1, gameProfileId);
                    gameStatement.bindText(2, gameSlug);
                    // Columns are located by name rather than by position, because SELECT *
                    // returns them in table-definition order. Indices are resolved once, before
                    // stepping.
                    int profileIdIndex = CursorUtil.columnIndex(gameStatement, "profileId");
                    int slugIndex = CursorUtil.columnIndex(gameStatement, "slug");
                    int platformIndex = CursorUtil.columnIndex(gameStatement, "platform");
                    int nameIndex = CursorUtil.columnIndex(gameStatement, "name");
                    int posterUrlIndex = CursorUtil.columnIndex(gameStatement, "posterUrl");
                    int yearIndex = CursorUtil.columnIndex(gameStatement, "year");
                    int addedAtIndex = CursorUtil.columnIndex(gameStatement, "addedAt");
                    int isDeletedIndex = CursorUtil.columnIndex(gameStatement, "isDeleted");
                    int updatedAtIndex = CursorUtil.columnIndex(gameStatement, "updatedAt");
                    FavouriteGame favouriteGame = null;
                    // A true result from step means a row is available. If none matches,
                    // favouriteGame stays null and that null is the return value.
                    if (gameStatement.step()) {
                        String profileId = gameStatement.getText(profileIdIndex);
                        String slug = gameStatement.getText(slugIndex);
                        String platform = gameStatement.getText(platformIndex);
                        // name, posterUrl and year are nullable columns, checked with isNull
                        // first, while profileId, slug and platform are read directly as required
                        // text.
                        String name = gameStatement.isNull(nameIndex) ? null : gameStatement.getText(nameIndex);
                        String posterUrl = gameStatement.isNull(posterUrlIndex) ? null : gameStatement.getText(posterUrlIndex);
                        String year = gameStatement.isNull(yearIndex) ? null : gameStatement.getText(yearIndex);
                        long addedAt = gameStatement.getLong(addedAtIndex);
                        // The integer column is turned into a boolean: 0 means false and any other
                        // value means true, so a stored 1 yields a deleted flag of true.
                        if (((int) gameStatement.getLong(isDeletedIndex)) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }
                        favouriteGame = new FavouriteGame(profileId, slug, platform, name, posterUrl, year, addedAt, flag, gameStatement.getLong(updatedAtIndex));
                    }
                    // The cursor is closed on the success path before returning. The catch below
                    // closes it on failure, so neither path leaves it open.
                    gameStatement.close();
                    return favouriteGame;
                } catch (Throwable error) {
                    gameStatement.close();
                    throw error;
                }
            case 1:
                String historyProfileId = this.firstArg;
                String historyContentId = this.secondArg;
                SqlDatabase historyDb = (SqlDatabase) p1;
                // Matches the history table by profileId and contentId, and maps at most one row
                // into an AdultDownloadItem.
                SqlCursor historyStatement = historyDb.prepare("SELECT * FROM history WHERE profileId = ? AND contentId = ? LIMIT 1");
                try {
                    historyStatement.bindText(1, historyProfileId);
                    historyStatement.bindText(2, historyContentId);
                    int profileIdIndex = CursorUtil.columnIndex(historyStatement, "profileId");
                    int contentIdIndex = CursorUtil.columnIndex(historyStatement, "contentId");
                    int contentTypeIndex = CursorUtil.columnIndex(historyStatement, "contentType");
                    int titleIndex = CursorUtil.columnIndex(historyStatement, "title");
                    int posterPathIndex = CursorUtil.columnIndex(historyStatement, "posterPath");
                    int backdropPathIndex = CursorUtil.columnIndex(historyStatement, "backdropPath");
                    int ratingIndex = CursorUtil.columnIndex(historyStatement, "rating");
                    int releaseDateIndex = CursorUtil.columnIndex(historyStatement, "releaseDate");
                    int overviewIndex = CursorUtil.columnIndex(historyStatement, "overview");
                    int watchedAtIndex = CursorUtil.columnIndex(historyStatement, "watchedAt");
                    int progressIndex = CursorUtil.columnIndex(historyStatement, "progress");
                    int durationIndex = CursorUtil.columnIndex(historyStatement, "duration");
                    int externalIdIndex = CursorUtil.columnIndex(historyStatement, "externalId");
                    int seasonIndex = CursorUtil.columnIndex(historyStatement, "season");
                    int episodeIndex = CursorUtil.columnIndex(historyStatement, "episode");
                    int episodeTitleIndex = CursorUtil.columnIndex(historyStatement, "episodeTitle");
                    int isDeletedIndex = CursorUtil.columnIndex(historyStatement, "isDeleted");
                    int updatedAtIndex = CursorUtil.columnIndex(historyStatement, "updatedAt");
                    AdultDownloadItem adultDownloadItem = null;
                    // Without a matching row the method returns null rather than an empty
                    // AdultDownloadItem.
                    if (historyStatement.step()) {
                        String profileId = historyStatement.getText(profileIdIndex);
                        String contentId = historyStatement.getText(contentIdIndex);
                        String contentType = historyStatement.getText(contentTypeIndex);
                        // contentType and title are read without a null check, while posterPath,
                        // backdropPath, releaseDate, overview, externalId and episodeTitle may
                        // come back as null.
                        String title = historyStatement.getText(titleIndex);
                        String posterPath = historyStatement.isNull(posterPathIndex) ? null : historyStatement.getText(posterPathIndex);
                        String backdropPath = historyStatement.isNull(backdropPathIndex) ? null : historyStatement.getText(backdropPathIndex);
                        // rating is boxed as a Double so that SQL NULL can stay null, instead of
                        // becoming 0.0.
                        Double rating = historyStatement.isNull(ratingIndex) ? null : Double.valueOf(historyStatement.getDouble(ratingIndex));
                        String releaseDate = historyStatement.isNull(releaseDateIndex) ? null : historyStatement.getText(releaseDateIndex);
                        String overview = historyStatement.isNull(overviewIndex) ? null : historyStatement.getText(overviewIndex);
                        long watchedAt = historyStatement.getLong(watchedAtIndex);
                        // progress and duration are nullable Longs, while watchedAt just above is
                        // a required primitive long.
                        Long progress = historyStatement.isNull(progressIndex) ? null : Long.valueOf(historyStatement.getLong(progressIndex));
                        Long duration = historyStatement.isNull(durationIndex) ? null : Long.valueOf(historyStatement.getLong(durationIndex));
                        String externalId = historyStatement.isNull(externalIdIndex) ? null : historyStatement.getText(externalIdIndex);
                        // season and episode are stored as integers but read with getLong and
                        // narrowed to Integer. A NULL column gives a null Integer.
                        Integer season = historyStatement.isNull(seasonIndex) ? null : Integer.valueOf((int) historyStatement.getLong(seasonIndex));
                        Integer episode = historyStatement.isNull(episodeIndex) ? null : Integer.valueOf((int) historyStatement.getLong(episodeIndex));
                        String episodeTitle = historyStatement.isNull(episodeTitleIndex) ? null : historyStatement.getText(episodeTitleIndex);
                        // Same 0/non-0 mapping as branch 0; for example, a stored 0 yields false.
                        boolean deleted = ((int) historyStatement.getLong(isDeletedIndex)) != 0;
                        long updatedAt = historyStatement.getLong(updatedAtIndex);
                        adultDownloadItem = new AdultDownloadItem(profileId, contentId, contentType, title, posterPath, backdropPath, rating, releaseDate, overview, watchedAt, progress, duration, externalId, season, episode, episodeTitle, deleted, updatedAt);
                    }
                    historyStatement.close();
                    return adultDownloadItem;
                } catch (Throwable error) {
                    historyStatement.close();
                    throw error;
                }
            case 2:
                String listProvider = this.firstArg;
                String listGroupName = this.secondArg;
                SqlDatabase listDb = (SqlDatabase) p1;
                // The group filter is optional. When the group parameter is NULL, `? IS NULL` is
                // true and every channel of the provider is returned. Otherwise only rows whose
                // groupName equals it are returned. Results are sorted by name in ascending order.
                SqlCursor listStatement = listDb.prepare("SELECT * FROM iptv_channels WHERE provider = ? AND (? IS NULL OR groupName = ?) ORDER BY name ASC");
                try {
                    listStatement.bindText(1, listProvider);
                    // Parameters 2 and 3 must carry the same value. Passing "News" binds 'News'
                    // twice and keeps only News rows. Passing null binds NULL twice, which
                    // disables the filter.
                    if (listGroupName == null) {
                        listStatement.bindNull(2);
                    } else {
                        listStatement.bindText(2, listGroupName);
                    }
                    if (listGroupName == null) {
                        listStatement.bindNull(3);
                    } else {
                        listStatement.bindText(3, listGroupName);
                    }
                    // These channel column lookups are repeated identically in branches 3 and 4,
                    // because each branch owns its own cursor.
                    int idIndex = CursorUtil.columnIndex(listStatement, "id");
                    int profileIdIndex = CursorUtil.columnIndex(listStatement, "profileId");
                    int nameIndex = CursorUtil.columnIndex(listStatement, "name");
                    int urlIndex = CursorUtil.columnIndex(listStatement, "url");
                    int logoIndex = CursorUtil.columnIndex(listStatement, "logo");
                    int groupNameIndex = CursorUtil.columnIndex(listStatement, "groupName");
                    int providerIndex = CursorUtil.columnIndex(listStatement, "provider");
                    int tvgIdIndex = CursorUtil.columnIndex(listStatement, "tvgId");
                    int isFavouriteIndex = CursorUtil.columnIndex(listStatement, "isFavourite");
                    int isDeletedIndex = CursorUtil.columnIndex(listStatement, "isDeleted");
                    int updatedAtIndex = CursorUtil.columnIndex(listStatement, "updatedAt");
                    // The list is built fresh on each call. No matching rows gives an empty list,
                    // never null.
                    ArrayList channels = new ArrayList();
                    // Loops until step reports no more rows, so every matching channel is added in
                    // the ORDER BY order.
                    while (listStatement.step()) {
                        // logo, groupName and tvgId are nullable, while isFavourite and isDeleted
                        // become booleans through the same 0/non-0 test.
                        channels.add(new ChannelEntity(listStatement.getLong(idIndex), listStatement.getText(profileIdIndex), listStatement.getText(nameIndex), listStatement.getText(urlIndex), listStatement.isNull(logoIndex) ? null : listStatement.getText(logoIndex), listStatement.isNull(groupNameIndex) ? null : listStatement.getText(groupNameIndex), listStatement.getText(providerIndex), listStatement.isNull(tvgIdIndex) ? null : listStatement.getText(tvgIdIndex), ((int) listStatement.getLong(isFavouriteIndex)) != 0, ((int) listStatement.getLong(isDeletedIndex)) != 0, listStatement.getLong(updatedAtIndex)));
                    }
                    listStatement.close();
                    return channels;
                } catch (Throwable error) {
                    listStatement.close();
                    throw error;
                }
            case 3:
                String prefixProfileId = this.firstArg;
                String urlPrefix = this.secondArg;
                SqlDatabase prefixDb = (SqlDatabase) p1;
                // Finds a channel whose url is the given prefix followed by '|'.
                SqlCursor prefixStatement = prefixDb.prepare("SELECT * FROM iptv_channels WHERE profileId = ? AND length(url) > length(?) AND substr(url, 1, length(?)) = ? AND substr(url, length(?) + 1, 1) = '|' LIMIT 1");
                try {
                    // Parameters 2 to 5 all refer to the same prefix, so it is bound four times,
                    // once per `?` in the statement.
                    prefixStatement.bindText(1, prefixProfileId);
                    prefixStatement.bindText(2, urlPrefix);
                    prefixStatement.bindText(3, urlPrefix);
                    prefixStatement.bindText(4, urlPrefix);
                    prefixStatement.bindText(5, urlPrefix);
                    int idIndex = CursorUtil.columnIndex(prefixStatement, "id");
                    int profileIdIndex = CursorUtil.columnIndex(prefixStatement, "profileId");
                    int nameIndex = CursorUtil.columnIndex(prefixStatement, "name");
                    int urlIndex = CursorUtil.columnIndex(prefixStatement, "url");
                    int logoIndex = CursorUtil.columnIndex(prefixStatement, "logo");
                    int groupNameIndex = CursorUtil.columnIndex(prefixStatement, "groupName");
                    int providerIndex = CursorUtil.columnIndex(prefixStatement, "provider");
                    int tvgIdIndex = CursorUtil.columnIndex(prefixStatement, "tvgId");
                    int isFavouriteIndex = CursorUtil.columnIndex(prefixStatement, "isFavourite");
                    int isDeletedIndex = CursorUtil.columnIndex(prefixStatement, "isDeleted");
                    int updatedAtIndex = CursorUtil.columnIndex(prefixStatement, "updatedAt");
                    ChannelEntity channelEntity = null;
                    // The first matching channel, or null if no url of this profile has the
                    // prefix-and-pipe form.
                    if (prefixStatement.step()) {
                        channelEntity = new ChannelEntity(prefixStatement.getLong(idIndex), prefixStatement.getText(profileIdIndex), prefixStatement.getText(nameIndex), prefixStatement.getText(urlIndex), prefixStatement.isNull(logoIndex) ? null : prefixStatement.getText(logoIndex), prefixStatement.isNull(groupNameIndex) ? null : prefixStatement.getText(groupNameIndex), prefixStatement.getText(providerIndex), prefixStatement.isNull(tvgIdIndex) ? null : prefixStatement.getText(tvgIdIndex), ((int) prefixStatement.getLong(isFavouriteIndex)) != 0, ((int) prefixStatement.getLong(isDeletedIndex)) != 0, prefixStatement.getLong(updatedAtIndex));
                    }
                    prefixStatement.close();
                    return channelEntity;
                } catch (Throwable error) {
                    prefixStatement.close();
                    throw error;
                }
            case 4:
                String urlProfileId = this.firstArg;
                String channelUrl = this.secondArg;
                SqlDatabase urlDb = (SqlDatabase) p1;
                // Exact url match within one profile. Unlike branch 3, nothing after the url is
                // required.
                SqlCursor urlStatement = urlDb.prepare("SELECT * FROM iptv_channels WHERE profileId = ? AND url = ? LIMIT 1");
                try {
                    urlStatement.bindText(1, urlProfileId);
                    urlStatement.bindText(2, channelUrl);
                    int idIndex = CursorUtil.columnIndex(urlStatement, "id");
                    int profileIdIndex = CursorUtil.columnIndex(urlStatement, "profileId");
                    int nameIndex = CursorUtil.columnIndex(urlStatement, "name");
                    int urlIndex = CursorUtil.columnIndex(urlStatement, "url");
                    int logoIndex = CursorUtil.columnIndex(urlStatement, "logo");
                    int groupNameIndex = CursorUtil.columnIndex(urlStatement, "groupName");
                    int providerIndex = CursorUtil.columnIndex(urlStatement, "provider");
                    int tvgIdIndex = CursorUtil.columnIndex(urlStatement, "tvgId");
                    int isFavouriteIndex = CursorUtil.columnIndex(urlStatement, "isFavourite");
                    int isDeletedIndex = CursorUtil.columnIndex(urlStatement, "isDeleted");
                    int updatedAtIndex = CursorUtil.columnIndex(urlStatement, "updatedAt");
                    ChannelEntity channelEntity2 = null;
                    // Maps the row exactly as branch 3 does, returning null when the url is not
                    // found for that profile.
                    if (urlStatement.step()) {
                        channelEntity2 = new ChannelEntity(urlStatement.getLong(idIndex), urlStatement.getText(profileIdIndex), urlStatement.getText(nameIndex), urlStatement.getText(urlIndex), urlStatement.isNull(logoIndex) ? null : urlStatement.getText(logoIndex), urlStatement.isNull(groupNameIndex) ? null : urlStatement.getText(groupNameIndex), urlStatement.getText(providerIndex), urlStatement.isNull(tvgIdIndex) ? null : urlStatement.getText(tvgIdIndex), ((int) urlStatement.getLong(isFavouriteIndex)) != 0, ((int) urlStatement.getLong(isDeletedIndex)) != 0, urlStatement.getLong(updatedAtIndex));
                    }
                    urlStatement.close();
                    return channelEntity2;
                } catch (Throwable error) {
                    urlStatement.close();
                    throw error;
                }
            case 5:
                String progressProfileId = this.firstArg;
                String progressContentKey = this.secondArg;
                SqlDatabase progressDb = (SqlDatabase) p1;
                // Reads a watch_progress row keyed by profileId and contentKey. The row is mapped
                // into a ChannelRef.
                SqlCursor progressStatement = progressDb.prepare("SELECT * FROM watch_progress WHERE profileId = ? AND contentKey = ? LIMIT 1");
                try {
                    progressStatement.bindText(1, progressProfileId);
                    progressStatement.bindText(2, progressContentKey);
                    int profileIdIndex = CursorUtil.columnIndex(progressStatement, "profileId");
                    int contentKeyIndex = CursorUtil.columnIndex(progressStatement, "contentKey");
                    int positionMsIndex = CursorUtil.columnIndex(progressStatement, "positionMs");
                    int durationMsIndex = CursorUtil.columnIndex(progressStatement, "durationMs");
                    int updatedAtIndex = CursorUtil.columnIndex(progressStatement, "updatedAt");
                    ChannelRef channelRef = null;
                    // positionMs, durationMs and updatedAt are all read as required longs, with no
                    // null check on any of them.
                    if (progressStatement.step()) {
                        String profileId = progressStatement.getText(profileIdIndex);
                        String contentKey = progressStatement.getText(contentKeyIndex);
                        long positionMs = progressStatement.getLong(positionMsIndex);
                        long durationMs = progressStatement.getLong(durationMsIndex);
                        channelRef = new ChannelRef(profileId, contentKey, positionMs, durationMs, progressStatement.getLong(updatedAtIndex));
                    }
                    progressStatement.close();
                    // Returns null when no progress row exists for the pair.
                    return channelRef;
                } catch (Throwable error) {
                    progressStatement.close();
                    throw error;
                }
            case 6:
                String deleteProfileId = this.firstArg;
                String deleteContentKey = this.secondArg;
                SqlDatabase deleteDb = (SqlDatabase) p1;
                // Removes the matching watch_progress rows outright, with no check on any
                // isDeleted column. If no row matches, nothing changes.
                SqlCursor deleteStatement = deleteDb.prepare("DELETE FROM watch_progress WHERE profileId = ? AND contentKey = ?");
                try {
                    deleteStatement.bindText(1, deleteProfileId);
                    deleteStatement.bindText(2, deleteContentKey);
                    // For a DELETE, a single step executes the statement. Its boolean result is
                    // ignored because no rows are produced.
                    deleteStatement.step();
                    deleteStatement.close();
                    // Unit.INSTANCE is the Function1 result for this branch, because the delete
                    // yields no value.
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    deleteStatement.close();
                    throw error;
                }
            case 7:
                String watchlistProfileId = this.firstArg;
                String watchlistContentId = this.secondArg;
                SqlDatabase watchlistDb = (SqlDatabase) p1;
                // Fetches the full watchlist row for the pair, including rows whose isDeleted is
                // set, unlike the default branch.
                SqlCursor watchlistStatement = watchlistDb.prepare("SELECT * FROM watchlist WHERE profileId = ? AND contentId = ? LIMIT 1");
                try {
                    watchlistStatement.bindText(1, watchlistProfileId);
                    watchlistStatement.bindText(2, watchlistContentId);
                    int profileIdIndex = CursorUtil.columnIndex(watchlistStatement, "profileId");
                    int contentIdIndex = CursorUtil.columnIndex(watchlistStatement, "contentId");
                    int contentTypeIndex = CursorUtil.columnIndex(watchlistStatement, "contentType");
                    int titleIndex = CursorUtil.columnIndex(watchlistStatement, "title");
                    int posterPathIndex = CursorUtil.columnIndex(watchlistStatement, "posterPath");
                    int backdropPathIndex = CursorUtil.columnIndex(watchlistStatement, "backdropPath");
                    int ratingIndex = CursorUtil.columnIndex(watchlistStatement, "rating");
                    int releaseDateIndex = CursorUtil.columnIndex(watchlistStatement, "releaseDate");
                    int overviewIndex = CursorUtil.columnIndex(watchlistStatement, "overview");
                    int addedAtIndex = CursorUtil.columnIndex(watchlistStatement, "addedAt");
                    int externalIdIndex = CursorUtil.columnIndex(watchlistStatement, "externalId");
                    int providerDataIndex = CursorUtil.columnIndex(watchlistStatement, "providerData");
                    int isDeletedIndex = CursorUtil.columnIndex(watchlistStatement, "isDeleted");
                    int updatedAtIndex = CursorUtil.columnIndex(watchlistStatement, "updatedAt");
                    GameDownloadItem gameDownloadItem = null;
                    // A missing row leaves gameDownloadItem null, and that null is returned.
                    if (watchlistStatement.step()) {
                        String profileId = watchlistStatement.getText(profileIdIndex);
                        String contentId = watchlistStatement.getText(contentIdIndex);
                        String contentType = watchlistStatement.getText(contentTypeIndex);
                        String title = watchlistStatement.getText(titleIndex);
                        String posterPath = watchlistStatement.isNull(posterPathIndex) ? null : watchlistStatement.getText(posterPathIndex);
                        String backdropPath = watchlistStatement.isNull(backdropPathIndex) ? null : watchlistStatement.getText(backdropPathIndex);
                        Double rating = watchlistStatement.isNull(ratingIndex) ? null : Double.valueOf(watchlistStatement.getDouble(ratingIndex));
                        String releaseDate = watchlistStatement.isNull(releaseDateIndex) ? null : watchlistStatement.getText(releaseDateIndex);
                        String overview = watchlistStatement.isNull(overviewIndex) ? null : watchlistStatement.getText(overviewIndex);
                        long addedAt = watchlistStatement.getLong(addedAtIndex);
                        String externalId = watchlistStatement.isNull(externalIdIndex) ? null : watchlistStatement.getText(externalIdIndex);
                        // providerData is an optional text column, read as a string or null with
                        // no further parsing here.
                        String providerData = watchlistStatement.isNull(providerDataIndex) ? null : watchlistStatement.getText(providerDataIndex);
                        boolean deleted = ((int) watchlistStatement.getLong(isDeletedIndex)) != 0;
                        long updatedAt = watchlistStatement.getLong(updatedAtIndex);
                        gameDownloadItem = new GameDownloadItem(profileId, contentId, contentType, title, posterPath, backdropPath, rating, releaseDate, overview, addedAt, externalId, providerData, deleted, updatedAt);
                    }
                    watchlistStatement.close();
                    return gameDownloadItem;
                } catch (Throwable error) {
                    watchlistStatement.close();
                    throw error;
                }
            // Catches every queryType not listed above, so an unexpected selector silently runs
            // this existence check rather than failing.
            default:
                String existsProfileId = this.firstArg;
                String existsContentId = this.secondArg;
                SqlDatabase existsDb = (SqlDatabase) p1;
                // EXISTS yields one row with a single 0 or 1 in column 0. Rows marked deleted are
                // excluded, so a pair whose only row has isDeleted = 1 gives false.
                SqlCursor existsStatement = existsDb.prepare("SELECT EXISTS(SELECT 1 FROM watchlist WHERE profileId = ? AND contentId = ? AND isDeleted = 0)");
                try {
                    existsStatement.bindText(1, existsProfileId);
                    existsStatement.bindText(2, existsContentId);
                    // Starts false so that, if step were ever to return no row, the answer would
                    // still be false.
                    boolean exists = false;
                    if (existsStatement.step()) {
                        // Column 0 is read by position because the EXISTS expression has no name
                        // to resolve. A value of 1 gives true.
                        if (((int) existsStatement.getLong(0)) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }
                        exists = flag;
                    }
                    existsStatement.close();
                    // The result is boxed because Function1.invoke returns Object.
                    return Boolean.valueOf(exists);
                } catch (Throwable error) {
                    existsStatement.close();
                    throw error;
                }
        }
    }
}
