/*
 * The video sites whose chips the search screen shows on its adult tab where providers are shown,
 * in the order of the chips.
 */
package sites

enum class VideoSite { XVideos, Eporner }
