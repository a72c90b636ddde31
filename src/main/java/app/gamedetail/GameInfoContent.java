/*
 * The content of one option button of an option picker (PairListContent): the option's label,
 * tinted while its key is the selected one, as GameInfoContent.kt draws it. Every kind draws the
 * same.
 */
package app.gamedetail;

import app.coroutine.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameInfoContent implements Function2 {
    public final int kind;
    public final String title;
    public final String platformName;
    public final String selectedName;

    public GameInfoContent(int kind, String title, String platformName, String selectedName) {
        this.kind = kind;
        this.title = title;
        this.platformName = platformName;
        this.selectedName = selectedName;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            GameInfoContentKt.GameInfoContent(title, platformName, selectedName, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
