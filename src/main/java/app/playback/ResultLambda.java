/*
 * The callback that ScreenContentComposer hands its screens to leave their content: it moves the
 * focus to the requester the graph gave (the navigation's), whatever the id.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultLambda implements Function0 {
    public final v1.x_2 focusRequester;
    public final int id;

    public ResultLambda(v1.x_2 focusRequester, int id) {
        this.focusRequester = focusRequester;
        this.id = id;
    }

    @Override
    public Object invoke() {
        focusRequester.real.requestFocus();
        return Unit.INSTANCE;
    }
}
