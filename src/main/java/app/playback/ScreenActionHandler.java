/*
 * Runs one of thirty small callbacks, chosen by caseIndex, on a single argument. Cases 0 to 21
 * cast the argument to j8.i_2 and set its a.i field to j8.l0_2.a or j8.l0_2.i; some of them also
 * pass a default ("", "tv", "Sources", "play" or 0) to its a method. Case 22 sets up a j8.f0_2
 * from AppConfig.settings.key, and cases 23 and 24 return a value. Every other index reaches the
 * default branch, which reacts when an a1_2 instance's w field changes. Invocations share no state
 * apart from the fixed caseIndex.
 */
package app.playback;

import java.net.InetAddress;
import java.util.List;

import config.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import app.ui2.a1_2;
import app.ui2.t0_2;
import app.ui2.y1_2;

public final class ScreenActionHandler implements Function1 {
    /**
     * Set once at construction, so an instance always takes the same branch; any value outside 0
     * to 28, including negatives, falls through to the default branch.
     */
    public final int caseIndex;

    public ScreenActionHandler(int i) {
        this.caseIndex = i;
    }

    /**
     * Returns Unit.INSTANCE in every case except 23, which returns the host address String, and
     * 24, which returns its argument unchanged; an argument of the wrong type for the case fails
     * at the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        int index = this.caseIndex;
        // Both values are read before the switch, even by cases that use neither.
        j8.d_2 intType = j8.l0_2.a;
        j8.d_2 stringType = j8.l0_2.i;
        switch (index) {
            case 0:
                j8.i_2 settingsEditor = (j8.i_2) obj;
                // Calling getClass() on a null reference throws NullPointerException, so these
                // calls reject null before any field is written.
                settingsEditor.getClass();
                // Cases 0, 2, 12, 13, 19 and 20 only assign stringType, and cases 1, 18 and 21
                // only assign intType; none of them calls a afterwards.
                settingsEditor.a.i = stringType;
                return Unit.INSTANCE;
            case 1:
                j8.i_2 settingsEditor2 = (j8.i_2) obj;
                settingsEditor2.getClass();
                settingsEditor2.a.i = intType;
                return Unit.INSTANCE;
            case 2:
                j8.i_2 settingsEditor3 = (j8.i_2) obj;
                settingsEditor3.getClass();
                settingsEditor3.a.i = stringType;
                return Unit.INSTANCE;
            case 3:
                j8.i_2 settingsEditor4 = (j8.i_2) obj;
                settingsEditor4.getClass();
                settingsEditor4.a.i = stringType;
                // Cases 3, 4, 6, 10 and 11 assign stringType and then pass an empty String to a;
                // every case that does both assigns a.i first.
                settingsEditor4.a("");
                return Unit.INSTANCE;
            case 4:
                j8.i_2 settingsEditor5 = (j8.i_2) obj;
                settingsEditor5.getClass();
                settingsEditor5.a.i = stringType;
                settingsEditor5.a("");
                return Unit.INSTANCE;
            case 5:
                j8.i_2 settingsEditor6 = (j8.i_2) obj;
                settingsEditor6.getClass();
                settingsEditor6.a.i = stringType;
                settingsEditor6.a("tv");
                return Unit.INSTANCE;
            case 6:
                j8.i_2 settingsEditor7 = (j8.i_2) obj;
                settingsEditor7.getClass();
                settingsEditor7.a.i = stringType;
                settingsEditor7.a("");
                return Unit.INSTANCE;
            case 7:
                j8.i_2 settingsEditor8 = (j8.i_2) obj;
                settingsEditor8.getClass();
                settingsEditor8.a.i = intType;
                // Cases 7, 8, 9, 15 and 16 pair intType with an int 0, while the stringType cases
                // pass String values.
                settingsEditor8.a(0);
                return Unit.INSTANCE;
            case 8:
                j8.i_2 settingsEditor9 = (j8.i_2) obj;
                settingsEditor9.getClass();
                settingsEditor9.a.i = intType;
                settingsEditor9.a(0);
                return Unit.INSTANCE;
            case 9:
                j8.i_2 settingsEditor10 = (j8.i_2) obj;
                settingsEditor10.getClass();
                settingsEditor10.a.i = intType;
                settingsEditor10.a(0);
                return Unit.INSTANCE;
            case 10:
                j8.i_2 settingsEditor11 = (j8.i_2) obj;
                settingsEditor11.getClass();
                settingsEditor11.a.i = stringType;
                settingsEditor11.a("");
                return Unit.INSTANCE;
            case 11:
                j8.i_2 settingsEditor12 = (j8.i_2) obj;
                settingsEditor12.getClass();
                settingsEditor12.a.i = stringType;
                settingsEditor12.a("");
                return Unit.INSTANCE;
            case 12:
                j8.i_2 settingsEditor13 = (j8.i_2) obj;
                settingsEditor13.getClass();
                settingsEditor13.a.i = stringType;
                return Unit.INSTANCE;
            case 13:
                j8.i_2 settingsEditor14 = (j8.i_2) obj;
                settingsEditor14.getClass();
                settingsEditor14.a.i = stringType;
                return Unit.INSTANCE;
            case 14:
                j8.i_2 settingsEditor15 = (j8.i_2) obj;
                settingsEditor15.getClass();
                settingsEditor15.a.i = stringType;
                settingsEditor15.a("Sources");
                return Unit.INSTANCE;
            case 15:
                j8.i_2 settingsEditor16 = (j8.i_2) obj;
                settingsEditor16.getClass();
                settingsEditor16.a.i = intType;
                settingsEditor16.a(0);
                return Unit.INSTANCE;
            case 16:
                j8.i_2 settingsEditor17 = (j8.i_2) obj;
                settingsEditor17.getClass();
                settingsEditor17.a.i = intType;
                settingsEditor17.a(0);
                return Unit.INSTANCE;
            case 17:
                j8.i_2 settingsEditor18 = (j8.i_2) obj;
                settingsEditor18.getClass();
                settingsEditor18.a.i = stringType;
                settingsEditor18.a("play");
                return Unit.INSTANCE;
            case 18:
                j8.i_2 settingsEditor19 = (j8.i_2) obj;
                settingsEditor19.getClass();
                settingsEditor19.a.i = intType;
                return Unit.INSTANCE;
            case 19:
                j8.i_2 settingsEditor20 = (j8.i_2) obj;
                settingsEditor20.getClass();
                settingsEditor20.a.i = stringType;
                return Unit.INSTANCE;
            case 20:
                j8.i_2 settingsEditor21 = (j8.i_2) obj;
                settingsEditor21.getClass();
                settingsEditor21.a.i = stringType;
                return Unit.INSTANCE;
            case 21:
                j8.i_2 settingsEditor22 = (j8.i_2) obj;
                settingsEditor22.getClass();
                settingsEditor22.a.i = intType;
                return Unit.INSTANCE;
            case 22:
                j8.f0_2 preferenceEditor = (j8.f0_2) obj;
                String str = AppConfig.settings.key;
                preferenceEditor.getClass();
                // a receives AppConfig.settings.key before the fields are written; when this case
                // ends, d is -1, f and b are true and g is false, because the second write to f
                // replaces the first.
                preferenceEditor.a(str);
                preferenceEditor.d = -1;
                preferenceEditor.f = false;
                preferenceEditor.f = true;
                preferenceEditor.g = false;
                preferenceEditor.b = true;
                return Unit.INSTANCE;
            case 23:
                InetAddress inetAddress = (InetAddress) obj;
                inetAddress.getClass();
                // getHostAddress gives the textual form of the IP address; the null check after it
                // means a null result throws instead of being returned.
                String hostAddress = inetAddress.getHostAddress();
                hostAddress.getClass();
                return hostAddress;
            case 24:
                r9.c_2 controller = (r9.c_2) obj;
                controller.getClass();
                return controller;
            // Cases 25 to 28 only cast their argument and return Unit.INSTANCE; case 25 also
            // unboxes it, so a null Long throws NullPointerException.
            case 25:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 26:
                List list = (List) obj;
                return Unit.INSTANCE;
            case 27:
                f3.k snapshot = (f3.k) obj;
                return Unit.INSTANCE;
            case 28:
                t.i_2 session = (t.i_2) obj;
                return Unit.INSTANCE;
            default:
                a1_2 mediaPlayer2 = (a1_2) obj;
                // w is captured before the call below, so the branch that follows runs only when
                // that call changed it.
                long before = mediaPlayer2.w;
                // Re-run the observed block, then react if the tracked value changed
                ((o1.t_2) y1_2.b.getValue()).d(mediaPlayer2, y1_2.a, mediaPlayer2.x);
                long after = mediaPlayer2.w;
                if (before != after) {
                    t0_2 playbackProgress = mediaPlayer2.H;
                    // With no t0_2 in H, x() runs only when w changed to a nonzero value; a change
                    // back to 0 has no effect.
                    if (playbackProgress == null) {
                        if (after != 0L) {
                            mediaPlayer2.x();
                        }
                    } else if (playbackProgress.a > after) {
                        mediaPlayer2.u();
                    } else {
                        // Reached only when H.a does not exceed the new w; a larger H.a calls u()
                        // instead and leaves H unchanged.
                        playbackProgress.g = after;
                        if (playbackProgress.b == null) {
                            // h is recomputed only while H.b is null: w is scaled by one minus
                            // e.a(0) and rounded to the nearest long, so w = 1000 with e.a(0)
                            // returning 0.25 gives h = 750.
                            playbackProgress.h = MathKt.roundToLong((1.0 - playbackProgress.e.a(0)) * mediaPlayer2.w);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
