/*
 * Stand-in for NewPipe Extractor's MediaFormat, whose renamed name the code does not show: the
 * stream's MIME type and its file suffix (field c, e.g. "m4a", "webm", "mp4").
 */
package jj;

public final class MediaFormat {
    public final String mimeType;
    public final String c;

    MediaFormat(String mimeType) {
        this.mimeType = mimeType;
        boolean audio = mimeType.startsWith("audio/");
        this.c = mimeType.contains("webm") ? "webm" : mimeType.contains("mp4") ? (audio ? "m4a" : "mp4") : mimeType.substring(mimeType.indexOf('/') + 1);
    }
}
