/*
 * Runs one of two deferred actions when invoked with no arguments, with the constructor that
 * builds it fixing which one. For kinds 0 and 1, on success it passes a SupportedPlayer's package
 * name and the stored message to a two-argument callback, and on failure it shows errorMessage as
 * a short toast. For the playback kind, it first calls Q(false) on the state's player. It then
 * either toasts message on failure, or hands a list of subtitle MIME types to the stored e.o_2
 * object and toasts errorMessage if that call throws.
 */
package app.settings;

import android.content.Context;
import android.widget.Toast;

import app.player.PlaybackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerActionCallback implements Function0 {
    /**
     * Chooses the branch in invoke. Any value other than 0 or 1 takes the playback branch, whose
     * casts assume the argument types of the second constructor.
     */
    public final int kind;
    public final boolean succeeded;
    public final Context context;
    public final String message;
    /**
     * Holds a SupportedPlayer for kinds 0 and 1, or an e.o_2 for the playback branch. invoke casts
     * it without a type check, so a mismatched kind fails with ClassCastException.
     */
    public final Object info;
    public final String errorMessage;
    public final Object target;

    /**
     * invoke runs the same code for kinds 0 and 1, so kind only has to be one of the two for the
     * player branch.
     */
    public PickerActionCallback(boolean succeeded, Function2 target, SupportedPlayer info, String message, Context context, String errorMessage, int kind) {
        this.kind = kind;
        this.succeeded = succeeded;
        this.target = target;
        this.info = info;
        this.message = message;
        this.context = context;
        this.errorMessage = errorMessage;
    }

    /**
     * Always sets kind 2, which lands in the default branch of invoke.
     */
    public PickerActionCallback(PlaybackState target, boolean succeeded, Context context, String message, e.o_2 info, String errorMessage) {
        this.kind = 2;
        this.target = target;
        this.succeeded = succeeded;
        this.context = context;
        this.message = message;
        this.info = info;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function2 callback = (Function2)this.target;
                SupportedPlayer player = (SupportedPlayer)this.info;

                // On failure the message is unused and only errorMessage reaches the user.
                if (this.succeeded) {
                    callback.invoke(player.packageName, this.message);
                } else {
                    Toast.makeText(
                        this.context,
                        this.errorMessage,
                        Toast.LENGTH_SHORT
                    ).show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 callback = (Function2)this.target;
                SupportedPlayer player = (SupportedPlayer)this.info;

                if (this.succeeded) {
                    callback.invoke(player.packageName, this.message);
                } else {
                    Toast.makeText(
                        this.context,
                        this.errorMessage,
                        Toast.LENGTH_SHORT
                    ).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                PlaybackState state = (PlaybackState)this.target;
                e.o_2 content = (e.o_2)this.info;

                e6.f0_2 player = state.player;
                // The player read from the state may be null, in which case Q is skipped. Because
                // this runs before the success check, it happens on both outcomes.
                if (player != null) {
                    player.Q(false);
                }

                // On this path the toast shows message; errorMessage is kept for the case where
                // the picker call below throws.
                if (!this.succeeded) {
                    Toast.makeText(
                        this.context,
                        this.message,
                        Toast.LENGTH_SHORT
                    ).show();
                } else {
                    try {
                        // Subtitle formats offered to the picker, with any file type as the last entry
                        String[] subtitleMimeTypes = {
                            "application/x-subrip",
                            "text/vtt",
                            "application/ttml+xml",
                            "text/x-ssa",
                            "*/*"
                        };
                        // Any exception from this call is caught, so invoke still returns
                        // Unit.INSTANCE.
                        content.a(subtitleMimeTypes);
                    } catch (Exception e) {
                        // The picker could not be launched
                        Toast.makeText(
                            this.context,
                            this.errorMessage,
                            Toast.LENGTH_SHORT
                        ).show();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
