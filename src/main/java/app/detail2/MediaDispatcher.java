/*
 * Turns its input into a result chosen by the immutable kind set at construction. The kinds cover
 * list keys for music albums, artists and movie or TV search results, reads of the downloads and
 * profiles tables into entity lists, a non-blank text test, a rewrite of stream playlist lines and
 * key=value formatting. Each branch casts the input to the one type it expects, so a caller must
 * pair a kind with a matching input or the cast throws ClassCastException. Calls share no state,
 * and any throwable from a branch leaves invoke unchanged through rethrow.
 */
package app.detail2;

import app.db.entity.DownloadEntity;
import app.db.entity.Profile;

import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;
import com.app.mlounge.data.remote.model.TmdbMultiResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

// Shared single-argument function; the behaviour is chosen by kind.
public final class MediaDispatcher implements Function1 {
    /**
     * Fixed selector for invoke; any value not listed as a case, including negatives, runs the
     * default branch instead of failing.
     */
    public final int kind;

    public MediaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
      // The try covers every branch so that a checked exception from a branch's calls can leave
      // invoke, which declares none, without being wrapped.
      try {
      switch (this.kind) {
         case 0:
            return new e0.b_2(u9.t_2.c(e0.t_2.b));
         case 1:
            return new e0.b_2(u9.t_2.c(e0.t_2.b));
         case 2:
            return new e0.b_2(u9.t_2.c(e0.t_2.b));
         case 3:
            // Albums and artists are keyed from different literals, album_ and artist_, together
            // with their url, so an album and an artist with the same url stay apart. Any other
            // item falls back to its hashCode, which is not unique, and a null input throws
            // NullPointerException there.
            return input instanceof MusicAlbum ? w0.k.d("album_", ((MusicAlbum)input).getUrl())
                  : input instanceof MusicArtist ? w0.k.d("artist_", ((MusicArtist)input).getUrl())
                  : String.valueOf(input.hashCode());
         case 4:
            // Same keying as kind 3.
            return input instanceof MusicAlbum ? w0.k.d("album_", ((MusicAlbum)input).getUrl())
                  : input instanceof MusicArtist ? w0.k.d("artist_", ((MusicArtist)input).getUrl())
                  : String.valueOf(input.hashCode());
         case 5:
            return new e0.b_2(u9.t_2.c(e0.t_2.b));
         case 6: {
            n2.i1_2 placementScope = (n2.i1_2)input;
            return Unit.INSTANCE;
         }
         case 7: {
            List pair = (List)input;
            // Expects a list of at least two numbers; for [3, 7] the constructor gets 3 then 7,
            // and a shorter list throws IndexOutOfBoundsException.
            return new e0.z_2(((Number)pair.get(0)).intValue(), ((Number)pair.get(1)).intValue());
         }
         case 8:
            ((Integer)input).intValue();
            // The result is always an empty list whatever integer is supplied.
            return CollectionsKt.emptyList();
         case 9: {
            e0.n_2 marker = e0.a0_2.a;
            // Always returns -1, whatever the input.
            return -1;
         }
         case 10:
            // Both backtick kinds pass the a field of an eb.a_2 input between two backtick
            // literals.
            return w0.k.e("`", ((eb.a_2)input).a, "`");
         case 11:
            return w0.k.e("`", ((eb.a_2)input).a, "`");
         case 12:
            // Movie and TV results go to the same helper with different tag literals, so kinds 12,
            // 15 and 17 behave alike, and so do 13, 16 and 18.
            return m.c_2.i(((TmdbMultiResult)input).getId(), "mov_");
         case 13:
            return m.c_2.i(((TmdbMultiResult)input).getId(), "tv_");
         case 14:
            return new e0.b_2(u9.t_2.c(e0.t_2.b));
         case 15:
            return m.c_2.i(((TmdbMultiResult)input).getId(), "mov_");
         case 16:
            return m.c_2.i(((TmdbMultiResult)input).getId(), "tv_");
         case 17:
            return m.c_2.i(((TmdbMultiResult)input).getId(), "mov_");
         case 18:
            return m.c_2.i(((TmdbMultiResult)input).getId(), "tv_");
         case 19: {
            // Reads every download row, newest addedAt first; the finally block closes the
            // statement even when a column lookup or a row read throws.
            f9.c_2 statement = ((f9.a_2)input).Y("SELECT * FROM downloads ORDER BY addedAt DESC");

            try {
               // Columns are resolved by name once before the loop, so the mapping does not depend
               // on the table's column order.
               int idColumn = gi.a_2.s(statement, "id");
               int profileIdColumn = gi.a_2.s(statement, "profileId");
               int urlColumn = gi.a_2.s(statement, "url");
               int fileNameColumn = gi.a_2.s(statement, "fileName");
               int titleColumn = gi.a_2.s(statement, "title");
               int contentTypeColumn = gi.a_2.s(statement, "contentType");
               int contentIdColumn = gi.a_2.s(statement, "contentId");
               int posterPathColumn = gi.a_2.s(statement, "posterPath");
               int qualityColumn = gi.a_2.s(statement, "quality");
               int sizeColumn = gi.a_2.s(statement, "size");
               int statusColumn = gi.a_2.s(statement, "status");
               int progressColumn = gi.a_2.s(statement, "progress");
               int downloadedBytesColumn = gi.a_2.s(statement, "downloadedBytes");
               int totalBytesColumn = gi.a_2.s(statement, "totalBytes");
               int filePathColumn = gi.a_2.s(statement, "filePath");
               int headersColumn = gi.a_2.s(statement, "headers");
               int addedAtColumn = gi.a_2.s(statement, "addedAt");
               int completedAtColumn = gi.a_2.s(statement, "completedAt");
               int tmdbIdColumn = gi.a_2.s(statement, "tmdbId");
               int seasonColumn = gi.a_2.s(statement, "season");
               int episodeColumn = gi.a_2.s(statement, "episode");
               int failureReasonColumn = gi.a_2.s(statement, "failureReason");
               ArrayList downloads = new ArrayList();

               while(statement.S()) {
                  long id = statement.getLong(idColumn);
                  String profileId = statement.H(profileIdColumn);
                  String url = statement.H(urlColumn);
                  String fileName = statement.H(fileNameColumn);
                  String title = statement.H(titleColumn);
                  String contentType = statement.H(contentTypeColumn);
                  String contentId;
                  // Nullable columns are tested with isNull first, so SQL NULL becomes Java null.
                  // Required columns such as profileId, url and status are read without that test.
                  if (statement.isNull(contentIdColumn)) {
                     contentId = null;
                  } else {
                     contentId = statement.H(contentIdColumn);
                  }

                  String posterPath;
                  if (statement.isNull(posterPathColumn)) {
                     posterPath = null;
                  } else {
                     posterPath = statement.H(posterPathColumn);
                  }

                  String quality;
                  if (statement.isNull(qualityColumn)) {
                     quality = null;
                  } else {
                     quality = statement.H(qualityColumn);
                  }

                  String size;
                  if (statement.isNull(sizeColumn)) {
                     size = null;
                  } else {
                     size = statement.H(sizeColumn);
                  }

                  String status = statement.H(statusColumn);
                  // Integer columns are read as 64-bit values and cast to int, which keeps only
                  // the low 32 bits of a value outside the int range.
                  int progress = (int)statement.getLong(progressColumn);
                  long downloadedBytes = statement.getLong(downloadedBytesColumn);
                  long totalBytes = statement.getLong(totalBytesColumn);
                  String filePath;
                  if (statement.isNull(filePathColumn)) {
                     filePath = null;
                  } else {
                     filePath = statement.H(filePathColumn);
                  }

                  String headers;
                  if (statement.isNull(headersColumn)) {
                     headers = null;
                  } else {
                     headers = statement.H(headersColumn);
                  }

                  long addedAt = statement.getLong(addedAtColumn);
                  // A boxed Long lets an unfinished download carry null here, unlike the primitive
                  // addedAt.
                  Long completedAt;
                  if (statement.isNull(completedAtColumn)) {
                     completedAt = null;
                  } else {
                     completedAt = statement.getLong(completedAtColumn);
                  }

                  int tmdbId = (int)statement.getLong(tmdbIdColumn);
                  int season = (int)statement.getLong(seasonColumn);
                  int episode = (int)statement.getLong(episodeColumn);
                  String failureReason;
                  if (statement.isNull(failureReasonColumn)) {
                     failureReason = null;
                  } else {
                     failureReason = statement.H(failureReasonColumn);
                  }

                  // Rows are appended in query order, so the returned list stays newest first.
                  downloads.add(new DownloadEntity(id, profileId, url, fileName, title, contentType, contentId, posterPath, quality, size, status, progress, downloadedBytes, totalBytes, filePath, headers, addedAt, completedAt, tmdbId, season, episode, failureReason));
               }

               // An empty table yields an empty list, never null.
               return downloads;
            } finally {
               statement.close();
            }
         }
         case 20: {
            // Profiles sort by displayOrder, and createdAt breaks ties, so two profiles both at
            // order 0 appear oldest first.
            f9.c_2 statement = ((f9.a_2)input).Y("SELECT * FROM profiles ORDER BY displayOrder ASC, createdAt ASC");

            try {
               int idColumn = gi.a_2.s(statement, "id");
               int nameColumn = gi.a_2.s(statement, "name");
               int avatarIconColumn = gi.a_2.s(statement, "avatarIcon");
               int avatarUrlColumn = gi.a_2.s(statement, "avatarUrl");
               int isOnlineAccountColumn = gi.a_2.s(statement, "isOnlineAccount");
               int accountEmailColumn = gi.a_2.s(statement, "accountEmail");
               int accountTokenColumn = gi.a_2.s(statement, "accountToken");
               int lastServerTimeMsColumn = gi.a_2.s(statement, "lastServerTimeMs");
               int displayOrderColumn = gi.a_2.s(statement, "displayOrder");
               int createdAtColumn = gi.a_2.s(statement, "createdAt");
               ArrayList profiles = new ArrayList();

               while(statement.S()) {
                  String id = statement.H(idColumn);
                  String name = statement.H(nameColumn);
                  String avatarIcon = statement.H(avatarIconColumn);
                  String avatarUrl;
                  if (statement.isNull(avatarUrlColumn)) {
                     avatarUrl = null;
                  } else {
                     avatarUrl = statement.H(avatarUrlColumn);
                  }

                  boolean isOnlineAccount;
                  // Any non-zero stored value reads as true, so 2 counts as an online account just
                  // as 1 does.
                  if ((int)statement.getLong(isOnlineAccountColumn) != 0) {
                     isOnlineAccount = true;
                  } else {
                     isOnlineAccount = false;
                  }

                  String accountEmail;
                  if (statement.isNull(accountEmailColumn)) {
                     accountEmail = null;
                  } else {
                     accountEmail = statement.H(accountEmailColumn);
                  }

                  String accountToken;
                  if (statement.isNull(accountTokenColumn)) {
                     accountToken = null;
                  } else {
                     accountToken = statement.H(accountTokenColumn);
                  }

                  // These numeric columns have no isNull test, unlike avatarUrl, accountEmail and
                  // accountToken.
                  long lastServerTimeMs = statement.getLong(lastServerTimeMsColumn);
                  int displayOrder = (int)statement.getLong(displayOrderColumn);
                  long createdAt = statement.getLong(createdAtColumn);
                  profiles.add(new Profile(id, name, avatarIcon, avatarUrl, isOnlineAccount, accountEmail, accountToken, lastServerTimeMs, displayOrder, createdAt));
               }

               return profiles;
            } finally {
               statement.close();
            }
         }
         case 21:
            ((Boolean)input).booleanValue();
            // Accepts a Boolean and returns Unit whatever its value.
            return Unit.INSTANCE;
         case 22: {
            String text = (String)input;
            boolean notBlank;
            // Trims before measuring, so three spaces count as blank and give false.
            if (StringsKt.trim(text).toString().length() > 0) {
               notBlank = true;
            } else {
               notBlank = false;
            }

            return notBlank;
         }
         case 23: {
            String line = (String)input;
            // Only lines that pass both tests involving the HLS stream-info tag and the BANDWIDTH=
            // literal are rewritten; every other line is returned as given. The replacement
            // literal is the tag with BANDWIDTH=0, appended.
            if (StringsKt.startsWith(line, "#EXT-X-STREAM-INF:", false) && !StringsKt.contains(line, "BANDWIDTH=", false)) {
               line = StringsKt.replace(line, "#EXT-X-STREAM-INF:", "#EXT-X-STREAM-INF:BANDWIDTH=0,", false);
            }

            return line;
         }
         case 24: {
            Map.Entry mapEntry = (Map.Entry)input;
            // String concatenation prints a null key or value as null, so an entry from quality to
            // 1080 gives quality=1080.
            return "" + mapEntry.getKey() + '=' + mapEntry.getValue();
         }
         case 25: {
            fi.o_2 fileEntry = (fi.o_2)input;
            ei.i0_2 rootPath = fi.m_2.i;
            return fe.a0_2.g(fileEntry.a);
         }
         case 26:
            // Constant result: every input gives true.
            return Boolean.TRUE;
         case 27:
            // Returns the input after a cast; a null input passes through and a mismatched one
            // throws ClassCastException.
            return (ga.h_2)input;
         case 28:
            // Maps a Profile to its id field.
            return ((Profile)input).id;
         default: {
            // Every unlisted kind passes the fixed key x2.y_2.e and Unit to the receiver's a
            // method, then returns that same Unit.
            x2.c0_2 receiver = (x2.c0_2)input;
            KProperty[] properties = x2.a0_2.a;
            x2.b0_2 key = x2.y_2.e;
            Unit unit = Unit.INSTANCE;
            receiver.a(key, unit);
            return unit;
         }
      }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without being
     * declared. The RuntimeException return type lets callers write throw rethrow(...), so Java's
     * flow analysis treats the catch block as ending there, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
