/*
 * Feeds player callbacks into observable state holders: playing status, playback state, controls
 * visibility, an error flag and a next-index request. Playback state changes drive automatic
 * advance. At the end of a track it requests the following index when one exists and otherwise
 * shows the controls. Errors raise the error flag, get a readable name from their integer code,
 * are logged as a warning under the "MusicPlayer" tag and are passed to the crash reporter. The
 * listener only reads trackListState and currentIndexState; it writes nextIndexState but never
 * moves currentIndexState itself.
 */
package app.detail2;

import android.content.Context;

import app.coroutine.IntStateHolder;
import app.coroutine.StateHolder;

import app.logging.AppLogger;

import app.media.PlaybackError;
import app.media.PlayerListener;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Each callback writes to holders supplied by the constructor, so one instance is bound to one
 * screen's state.
 */
public final class PlayerEventListener implements PlayerListener {
    /**
     * Mirrors the player's isPlaying flag as a Boolean.
     */
    public final StateHolder playingState;
    /**
     * Holds the last raw playback state number received, whatever its value.
     */
    public final IntStateHolder playbackState;
    public final StateHolder controlsVisibleState;
    /**
     * Must hold a List; onPlaybackStateChanged casts it to find the last valid index.
     */
    public final StateHolder trackListState;
    /**
     * Read as a Number giving the current track position; never written here.
     */
    public final StateHolder currentIndexState;
    /**
     * Written only when a track ends and a following track exists, and set to the current index
     * plus one.
     */
    public final IntStateHolder nextIndexState;
    /**
     * Set to true on any player error and never reset by this class.
     */
    public final StateHolder errorVisibleState;

    public PlayerEventListener(StateHolder playingState,
                                IntStateHolder playbackState,
                                StateHolder controlsVisibleState,
                                StateHolder trackListState,
                                StateHolder currentIndexState,
                                IntStateHolder nextIndexState,
                                StateHolder errorVisibleState) {
        this.playingState = playingState;
        this.playbackState = playbackState;
        this.controlsVisibleState = controlsVisibleState;
        this.trackListState = trackListState;
        this.currentIndexState = currentIndexState;
        this.nextIndexState = nextIndexState;
        this.errorVisibleState = errorVisibleState;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Boxes the flag with Boolean.valueOf, so the holder receives the shared TRUE or FALSE
        // instance.
        this.playingState.setValue(Boolean.valueOf(isPlaying));
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Every state is stored before any branching, so observers also see the states this method
        // otherwise ignores.
        this.playbackState.setIntValue(state);
        StateHolder controlsVisible = this.controlsVisibleState;
        // Only two states act here: 3 hides the controls and 4 runs the end handling. All other
        // values return after being recorded.
        if (state != 3) {
            if (state != 4) {
                return;
            }
            // playback ended: advance to the next track if there is one
            int lastIndex = CollectionsKt.getLastIndex((List) this.trackListState.getValue());
            StateHolder currentIndex = this.currentIndexState;
            // Advance needs the current index within [0, lastIndex). Example with three tracks,
            // lastIndex 2: index 1 requests 2. Index 2, which is the last track, or -1 falls
            // through to show the controls.
            if (((Number) currentIndex.getValue()).intValue() >= 0 && ((Number) currentIndex.getValue()).intValue() < lastIndex) {
                this.nextIndexState.setIntValue(((Number) currentIndex.getValue()).intValue() + 1);
                return;
            }
            // Reached at the end of the list or with an out-of-range index, so the controls
            // reappear once nothing follows.
            AuthApi.setState(controlsVisible, true);
            return;
        }
        // Reached only for state 3, which always hides the controls.
        AuthApi.setState(controlsVisible, false);
    }

    @Override
    public final void onPlayerError(PlaybackError playbackError) {
        String str;
        // Throws a NullPointerException at once for a null error, before any state changes.
        playbackError.getClass();
        // The flag is raised before the name lookup and logging, so observers see the error before
        // reporting starts.
        AuthApi.setFlag(this.errorVisibleState, true);
        Context context = AppLogger.appContext;
        // The name is picked by a chain of checks. A few single values come first (-100, -6, -4,
        // -3, -2, 7000, 7001), then one switch per range. Each switch falls into the next when
        // nothing matches.
        int i = playbackError.errorCode;
        // -6 is tested just below, but its name is assigned in the else branch at the very end of
        // this chain.
        if (i == -100) {
            str = "ERROR_CODE_DISCONNECTED";
        } else if (i != -6) {
            if (i == -4) {
                str = "ERROR_CODE_PERMISSION_DENIED";
            } else if (i == -3) {
                str = "ERROR_CODE_BAD_VALUE";
            } else if (i == -2) {
                str = "ERROR_CODE_INVALID_STATE";
            } else if (i == 7000) {
                str = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
            } else if (i == 7001) {
                str = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
            } else {
                // Covers -110 to -102. -101 is not listed and, like every other unlisted value,
                // ends at the fallback.
                switch (i) {
                    case -110:
                        str = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                        break;
                    case -109:
                        str = "ERROR_CODE_END_OF_PLAYLIST";
                        break;
                    case -108:
                        str = "ERROR_CODE_SETUP_REQUIRED";
                        break;
                    case -107:
                        str = "ERROR_CODE_SKIP_LIMIT_REACHED";
                        break;
                    case -106:
                        str = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                        break;
                    case -105:
                        str = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                        break;
                    case -104:
                        str = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                        break;
                    case -103:
                        str = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                        break;
                    case -102:
                        str = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                        break;
                    default:
                        // Covers 1000 to 1004; for example, 1003 gives ERROR_CODE_TIMEOUT.
                        switch (i) {
                            case 1000:
                                str = "ERROR_CODE_UNSPECIFIED";
                                break;
                            case 1001:
                                str = "ERROR_CODE_REMOTE_ERROR";
                                break;
                            case 1002:
                                str = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                                break;
                            case 1003:
                                str = "ERROR_CODE_TIMEOUT";
                                break;
                            case 1004:
                                str = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                                break;
                            default:
                                // Covers 2000 to 2008. Example: 2001 fails the earlier checks and
                                // the two outer switches, then matches here as
                                // ERROR_CODE_IO_NETWORK_CONNECTION_FAILED.
                                switch (i) {
                                    case 2000:
                                        str = "ERROR_CODE_IO_UNSPECIFIED";
                                        break;
                                    case 2001:
                                        str = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                                        break;
                                    case 2002:
                                        str = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                                        break;
                                    case 2003:
                                        str = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                                        break;
                                    case 2004:
                                        str = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                                        break;
                                    case 2005:
                                        str = "ERROR_CODE_IO_FILE_NOT_FOUND";
                                        break;
                                    case 2006:
                                        str = "ERROR_CODE_IO_NO_PERMISSION";
                                        break;
                                    case 2007:
                                        str = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                                        break;
                                    case 2008:
                                        str = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                                        break;
                                    default:
                                        // Covers 3001 to 3004. 3000 is absent and falls through to
                                        // the fallback.
                                        switch (i) {
                                            case 3001:
                                                str = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                                break;
                                            case 3002:
                                                str = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                                break;
                                            case 3003:
                                                str = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                                break;
                                            case 3004:
                                                str = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                                break;
                                            default:
                                                // Covers 4001 to 4006.
                                                switch (i) {
                                                    case 4001:
                                                        str = "ERROR_CODE_DECODER_INIT_FAILED";
                                                        break;
                                                    case 4002:
                                                        str = "ERROR_CODE_DECODER_QUERY_FAILED";
                                                        break;
                                                    case 4003:
                                                        str = "ERROR_CODE_DECODING_FAILED";
                                                        break;
                                                    case 4004:
                                                        str = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                                        break;
                                                    case 4005:
                                                        str = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                                        break;
                                                    case 4006:
                                                        str = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                                                        break;
                                                    default:
                                                        // Covers 5001 to 5004.
                                                        switch (i) {
                                                            case 5001:
                                                                str = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                                break;
                                                            case 5002:
                                                                str = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                                break;
                                                            case 5003:
                                                                str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                                                break;
                                                            case 5004:
                                                                str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                                                break;
                                                            default:
                                                                // Covers 6000 to 6008, the last range before the
                                                                // fallback.
                                                                switch (i) {
                                                                    case 6000:
                                                                        str = "ERROR_CODE_DRM_UNSPECIFIED";
                                                                        break;
                                                                    case 6001:
                                                                        str = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                                        break;
                                                                    case 6002:
                                                                        str = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                                        break;
                                                                    case 6003:
                                                                        str = "ERROR_CODE_DRM_CONTENT_ERROR";
                                                                        break;
                                                                    case 6004:
                                                                        str = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                                        break;
                                                                    case 6005:
                                                                        str = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                                        break;
                                                                    case 6006:
                                                                        str = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                                        break;
                                                                    case 6007:
                                                                        str = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                                        break;
                                                                    case 6008:
                                                                        str = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                                        break;
                                                                    default:
                                                                        // Fallback for any unmatched code. Values of 1000000
                                                                        // and above are labelled custom; everything else,
                                                                        // such as 9999, -1 or -101, is labelled invalid.
                                                                        str = i >= 1000000 ? "custom error code" : "invalid error code";
                                                                        break;
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
            }
        } else {
            str = "ERROR_CODE_NOT_SUPPORTED";
        }
        // Written at level "W" with the resolved name appended, for example "playback failed:
        // ERROR_CODE_TIMEOUT" for code 1003.
        AppLogger.log("W", "MusicPlayer", "playback failed: ".concat(str));
        try {
            // The whole error object is recorded, not only its name. Any exception from getting
            // the reporter or recording is caught, so it cannot escape the player callback.
            AppLogger.crashReporter().record(playbackError);
        } catch (Exception e) {
            // reporting is best-effort; failures are ignored
        }
    }
}
