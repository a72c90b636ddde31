package app.sort;

import androidx.recyclerview.widget.RecyclerView;

import com.app.alnezo.data.iptv.EpgProgram;
import com.app.mlounge.data.providers.Variant;
import com.app.mlounge.data.remote.model.ChqStream;
import com.app.alnezo.data.remote.model.HiAnimeEpisode;
import com.app.mlounge.data.remote.model.NtvMatch;
import com.app.mlounge.data.remote.model.TmdbMultiResult;
import com.app.mlounge.data.remote.model.TmdbSeason;

import app.fallback.FallbackSource;
import app.db.entity.GameDownloadItem;
import app.media.IndexedEntry;
import app.model.SortableItem;
import app.primary.PrimarySource;
import app.ui3.LabeledItem;
import app.widget.PrefetchTask;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

// One comparator class for many element types; the kind picks the ordering.
public final class SortComparator implements Comparator {
    /**
     * Shared instance with kind 8, which orders boxed Long values ascending.
     */
    public static final SortComparator LONG_ORDER;
    /**
     * Fixed at construction; any value outside 0 to 27 falls through to the prefetch task ordering
     * in the default branch.
     */
    public final int kind;
    static {
        LONG_ORDER = new SortComparator(8);
    }

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                // Ascending by Integer map key; kind 1 does the same, and readIndexInfo uses both
                // to order its entries by seqno.
                return ComparisonsKt.compareValues((Integer)((Map.Entry)a).getKey(), (Integer)((Map.Entry)b).getKey());
            }
            case 1: {
                return ComparisonsKt.compareValues((Integer)((Map.Entry)a).getKey(), (Integer)((Map.Entry)b).getKey());
            }
            case 2: {
                return ComparisonsKt.compareValues(((OrderedItem)a).order, ((OrderedItem)b).order);
            }
            case 3: {
                return ComparisonsKt.compareValues(((IndexInfo)a).name, ((IndexInfo)b).name);
            }
            case 4: {
                return ComparisonsKt.compareValues(((EpgProgram)a).getStartTimeMs(), ((EpgProgram)b).getStartTimeMs());
            }
            case 5: {
                // Arguments are swapped, so taller variants come first: heights 720 and 1080 order
                // as 1080, 720.
                return ComparisonsKt.compareValues(((Variant)b).getHeight(), ((Variant)a).getHeight());
            }
            case 6: {
                // Both sides share the same fixed priority.
                ((FallbackSource)b).getClass();
                Integer priority = 2;
                ((FallbackSource)a).getClass();
                return ComparisonsKt.compareValues(priority, priority);
            }
            case 7: {
                // Both sides share the same fixed priority.
                ((PrimarySource)b).getClass();
                Integer priority = 0;
                ((PrimarySource)a).getClass();
                return ComparisonsKt.compareValues(priority, priority);
            }
            case 8: {
                // Unboxing means a null element throws NullPointerException here instead of being
                // ordered.
                return Long.compare((Long)a, (Long)b);
            }
            case 9: {
                return ComparisonsKt.compareValues(((SortableItem)a).key, ((SortableItem)b).key);
            }
            case 10: {
                String label = (String)((Pair)a).getSecond();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps case folding independent of the device locale, so the same
                // labels always sort the same way.
                String first = label.toLowerCase(locale);
                String second = ((String)((Pair)b).getSecond()).toLowerCase(locale);
                return ComparisonsKt.compareValues(first, second);
            }
            case 11: {
                String name = ((File)a).getName();
                Locale locale = Locale.ROOT;
                String first = name.toLowerCase(locale);
                String otherName = ((File)b).getName();
                String second = otherName.toLowerCase(locale);
                return ComparisonsKt.compareValues(first, second);
            }
            case 12: {
                return ComparisonsKt.compareValues(((TmdbSeason)a).getSeasonNumber(), ((TmdbSeason)b).getSeasonNumber());
            }
            case 13: {
                // A missing rank becomes Integer.MAX_VALUE, so unranked episodes sort after every
                // ranked one: ranks 3, null, 1 order as 1, 3, null.
                Integer rank = ((HiAnimeEpisode)a).getStableRank();
                int first;
                if (rank != null) {
                    first = rank;
                } else {
                    first = Integer.MAX_VALUE;
                }
                rank = ((HiAnimeEpisode)b).getStableRank();
                int second;
                if (rank != null) {
                    second = rank;
                } else {
                    second = Integer.MAX_VALUE;
                }

                return ComparisonsKt.compareValues(first, second);
            }
            case 14: {
                // Descending by map value, because b's value is passed first.
                return ComparisonsKt.compareValues((Integer)((Map.Entry)b).getValue(), (Integer)((Map.Entry)a).getValue());
            }
            case 15: {
                // Matches without a positive start time go last.
                Long start = ((NtvMatch)a).getStartTimeMs();
                // Long.MAX_VALUE is the fallback for both sides and stays as b's value when b has
                // no positive start. So start times 500, 0 and null order as 500, then the two
                // unset matches tied.
                long second = Long.MAX_VALUE;
                long first;
                if (start != null && start > 0L) {
                    first = start;
                } else {
                    first = second;
                }
                start = ((NtvMatch)b).getStartTimeMs();
                if (start != null && start > 0L) {
                    second = start;
                }

                return ComparisonsKt.compareValues(first, second);
            }
            case 16: {
                // Reads b first, so higher popularity sorts earlier; a null popularity counts as
                // 0.0 on either side.
                Double popularity = ((TmdbMultiResult)b).getPopularity();
                Double second = 0.0;
                double first;
                if (popularity != null) {
                    first = popularity;
                } else {
                    first = second;
                }
                popularity = ((TmdbMultiResult)a).getPopularity();
                if (popularity != null) {
                    second = popularity;
                }

                return ComparisonsKt.compareValues(first, second);
            }
            case 17: {
                // Descending by quality with null read as 0, so streams without a quality land
                // after those with a positive one.
                Integer quality = ((ChqStream)b).getQualityHeight();
                Integer second = 0;
                int first;
                if (quality != null) {
                    first = quality;
                } else {
                    first = 0;
                }

                quality = ((ChqStream)a).getQualityHeight();
                if (quality != null) {
                    second = quality;
                }

                return ComparisonsKt.compareValues(first, second);
            }
            case 18: {
                // Kinds 18 to 21 sort game downloads ascending by added time, lowercased title,
                // rating and release date; kinds 22 to 25 repeat them with a and b swapped for
                // descending order.
                return ComparisonsKt.compareValues(((GameDownloadItem)a).addedAt, ((GameDownloadItem)b).addedAt);
            }
            case 19: {
                String title = ((GameDownloadItem)a).title;
                Locale locale = Locale.ROOT;
                String first = title.toLowerCase(locale);
                String second = ((GameDownloadItem)b).title.toLowerCase(locale);
                return ComparisonsKt.compareValues(first, second);
            }
            case 20: {
                // A null rating counts as 0.0, so unrated items sort among the items rated zero.
                Double rating = ((GameDownloadItem)a).rating;
                Double second = 0.0;
                double first;
                if (rating != null) {
                    first = rating;
                } else {
                    first = second;
                }
                rating = ((GameDownloadItem)b).rating;
                if (rating != null) {
                    second = rating;
                }

                return ComparisonsKt.compareValues(first, second);
            }
            case 21: {
                // Release dates compare as plain strings, with null read as the empty string,
                // which sorts before any non-empty date.
                String first = ((GameDownloadItem)a).releaseDate;
                first = first != null ? first : "";
                String second = ((GameDownloadItem)b).releaseDate;
                return ComparisonsKt.compareValues(first, second != null ? (Comparable)second : (Comparable)"");
            }
            case 22: {
                return ComparisonsKt.compareValues(((GameDownloadItem)b).addedAt, ((GameDownloadItem)a).addedAt);
            }
            case 23: {
                String title = ((GameDownloadItem)b).title;
                Locale locale = Locale.ROOT;
                String first = title.toLowerCase(locale);
                String second = ((GameDownloadItem)a).title.toLowerCase(locale);
                return ComparisonsKt.compareValues(first, second);
            }
            case 24: {
                Double rating = ((GameDownloadItem)b).rating;
                Double second = 0.0;
                double first;
                if (rating != null) {
                    first = rating;
                } else {
                    first = second;
                }
                rating = ((GameDownloadItem)a).rating;
                if (rating != null) {
                    second = rating;
                }

                return ComparisonsKt.compareValues(first, second);
            }
            case 25: {
                String first = ((GameDownloadItem)b).releaseDate;
                first = first != null ? first : "";
                String second = ((GameDownloadItem)a).releaseDate;
                return ComparisonsKt.compareValues(first, second != null ? (Comparable)second : (Comparable)"");
            }
            case 26: {
                IndexedEntry first = (IndexedEntry) a;
                IndexedEntry second = (IndexedEntry) b;
                // Ascending by index, taken as a plain difference instead of through
                // compareValues.
                return first.index - second.index;
            }
            case 27: {
                String label = ((LabeledItem)a).label;
                Locale locale = Locale.ROOT;
                String first = label.toLowerCase(locale);
                String second = ((LabeledItem)b).label.toLowerCase(locale);
                return ComparisonsKt.compareValues(first, second);
            } default: {
                // Tasks with a view first, then immediate ones, then higher velocity, then shorter distance.
                PrefetchTask first = (PrefetchTask)a;
                PrefetchTask second = (PrefetchTask)b;
                RecyclerView view = first.view;
                // True when exactly one task has a view; a returns 1 when its own view is null,
                // otherwise control reaches the final return -1.
                if (view == null ^ second.view == null) {
                    if (view == null) {
                        return 1;
                    }
                } else if (first.immediate == second.immediate) {
                    // Higher velocity first: velocities 5 and 2 give 2 - 5 = -3, so the faster
                    // task sorts earlier.
                    int difference = second.velocity - first.velocity;
                    if (difference != 0) {
                        return difference;
                    }

                    // Among equal velocities the nearer task comes first, with distance ascending.
                    difference = first.distance - second.distance;
                    if (difference != 0) {
                        return difference;
                    }

                    return 0;
                } else if (!first.immediate) {
                    return 1;
                }

                return -1;
            }
        }
    }
}
