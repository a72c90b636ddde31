/*
 * Holds fixed lookup data for browse screens: ordered pairs of a sort key and a string resource id
 * for its label, with one list for movies and one for TV, plus a descending list of years.
 */
package app.logging;

import com.app.mlounge.R;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class SortOptions {
    /**
     * Each key has the form field.direction, and list order is kept as written; movies sort dates
     * and titles by primary_release_date and original_title, and only movies offer a revenue
     * option.
     */
    public static final List movieSortOptions = CollectionsKt.listOf(
            TuplesKt.to("popularity.desc", Integer.valueOf(R.string.sort_most_popular)),
            TuplesKt.to("popularity.asc", Integer.valueOf(R.string.sort_least_popular)),
            TuplesKt.to("vote_average.desc", Integer.valueOf(R.string.sort_highest_rated)),
            TuplesKt.to("vote_average.asc", Integer.valueOf(R.string.sort_lowest_rated)),
            TuplesKt.to("primary_release_date.desc", Integer.valueOf(R.string.sort_newest)),
            TuplesKt.to("primary_release_date.asc", Integer.valueOf(R.string.sort_oldest)),
            TuplesKt.to("revenue.desc", Integer.valueOf(R.string.sort_highest_revenue)),
            TuplesKt.to("original_title.asc", Integer.valueOf(R.string.sort_title_az)));

    /**
     * Same labels as the movie list, but dates and titles use first_air_date and original_name,
     * and there is no revenue entry.
     */
    public static final List tvSortOptions = CollectionsKt.listOf(
            TuplesKt.to("popularity.desc", Integer.valueOf(R.string.sort_most_popular)),
            TuplesKt.to("popularity.asc", Integer.valueOf(R.string.sort_least_popular)),
            TuplesKt.to("vote_average.desc", Integer.valueOf(R.string.sort_highest_rated)),
            TuplesKt.to("vote_average.asc", Integer.valueOf(R.string.sort_lowest_rated)),
            TuplesKt.to("first_air_date.desc", Integer.valueOf(R.string.sort_newest)),
            TuplesKt.to("first_air_date.asc", Integer.valueOf(R.string.sort_oldest)),
            TuplesKt.to("original_name.asc", Integer.valueOf(R.string.sort_title_az)));

    /**
     * downTo runs from 2026 to 1950 inclusive with step -1, so the list holds 77 years, newest
     * first.
     */
    public static final List years = CollectionsKt.toList(
            RangesKt.downTo(2026, 1950));
}
