/*
 * The orders the library list (games, live TV channels and the profile's own items, merged by
 * app.profile.MergeGuideLambda) can be sorted in; the sort dialog hands the chosen one on
 * (app.core.DispatchTask kind 17).
 */
package app.coroutine2

enum class SortOrder {
    NAME_ASC,
    NAME_DESC,
    DATE_NEWEST,
    DATE_OLDEST,
    TIME_ASC,
    TIME_DESC,
    RATING_HIGH,
    RATING_LOW,
}
