/*
 * Ends the activity's playing state when the MediaPlayer reports an error, calling
 * onPlaybackEnded() only if playing was true.
 */
package app.config;

import android.media.MediaPlayer;

import app.coroutine.FlagState;

import com.app.mlounge.MainActivity;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    public final MainActivity activity;

    public PlaybackErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        boolean flag = MainActivity.started;
        MainActivity mainActivity = this.activity;
        FlagState flagState = mainActivity.playing;
        // Setting playing to false before onPlaybackEnded() means a second callback for the same
        // playback finds it false and does nothing.
        if (((Boolean) flagState.getValue()).booleanValue()) {
            flagState.setValue(Boolean.FALSE);
            mainActivity.onPlaybackEnded();
        }
        // Returning true tells MediaPlayer the error was handled, so its OnCompletionListener is
        // not called afterwards.
        return true;
    }
}
