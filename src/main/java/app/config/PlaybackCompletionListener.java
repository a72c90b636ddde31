/*
 * Ends playback when the MediaPlayer finishes. It shares the playing FlagState with
 * PlaybackErrorListener, so whichever callback fires first calls onPlaybackEnded() and the other
 * finds nothing to do.
 */
package app.config;

import android.media.MediaPlayer;

import app.coroutine.FlagState;

import com.app.mlounge.MainActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MainActivity activity;

    public PlaybackCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        boolean flag = MainActivity.started;
        MainActivity mainActivity = this.activity;
        FlagState flagState = mainActivity.playing;
        // If playing is already false, for example after an error was handled, nothing happens.
        if (((Boolean) flagState.getValue()).booleanValue()) {
            flagState.setValue(Boolean.FALSE);
            mainActivity.onPlaybackEnded();
        }
    }
}
