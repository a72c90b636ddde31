/*
 * Holds five ComposableLambda instances created once, when the class initializes. Each wraps a
 * function object selected by its id, and the integer passed with it is fixed per lambda. Ids 0
 * and 1 of SwitchFunction4 back the first two.
 */
package app.playback;

import compose.ComposableLambda;

import app.settings.ComposableActionLambda;

public abstract class Actions {
    public static final ComposableLambda ACTION_PRIMARY;
    public static final ComposableLambda ACTION_SECONDARY;
    public static final ComposableLambda ACTION_TERTIARY;
    public static final ComposableLambda ACTION_QUATERNARY;
    public static final ComposableLambda ACTION_QUINARY;

    static {
        ACTION_PRIMARY = new ComposableLambda(false, -565237713, new SwitchFunction4(0));
        ACTION_SECONDARY = new ComposableLambda(false, -1261301690, new SwitchFunction4(1));
        ACTION_TERTIARY = new ComposableLambda(false, 817085593, new kotlinx.coroutines.a_2(18));
        ACTION_QUATERNARY = new ComposableLambda(false, -1415799907, new kotlinx.coroutines.a_2(19));
        ACTION_QUINARY = new ComposableLambda(false, 1915172678, new ComposableActionLambda(10));
    }
}
