/* Stand-in for media3's TrackGroup under the renamed name tracks.TrackGroup: the real group it wraps. */
package tracks;

public final class TrackGroup {
    public final androidx.media3.common.TrackGroup real;

    public TrackGroup(androidx.media3.common.TrackGroup real) {
        this.real = real;
    }
}
