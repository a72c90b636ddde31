/*
 * How the adult catalogue's search orders its videos: the API's order parameter, which
 * ContentRepository.searchVideos passes on (MultiTaskLambda case 7).
 */
package repository

enum class VideoSearchMode(val order: String) {
    TOP_WEEKLY("top-weekly"),
}
