/*
 * The linear seek map of a source that cannot seek by its own index (a host without byte ranges,
 * or a Matroska file without cues): once the duration is known, a time maps to the byte at the
 * same fraction of the content length (ConstantBitrateSeekMap). mode is the case it was made for:
 * 0 the Drive host, 1 a Matroska file.
 */
package app.player

class ChannelRef(val contentLength: Long, val mode: Int) {
    fun seekMap(durationUs: Long): extractor.SeekMap = ConstantBitrateSeekMap(durationUs, contentLength)
}
