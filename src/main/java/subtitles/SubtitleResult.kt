/* A subtitle search result under the name MultiBlockCoroutine's searchOpenSubtitles gives it by. */
package subtitles

typealias SubtitleResult = Subtitle
