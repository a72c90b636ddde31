/*
 * Binds ScreenContentComposer's content callback to the three-argument form that the screen of
 * mode 0 calls: the three arguments, then 0.
 */
package app.playback;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ArgBinder implements Function3 {
    public final int id;
    public final Function4 content;

    public ArgBinder(int id, Function4 content) {
        this.id = id;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return content.invoke(p1, p2, p3, 0);
    }
}
