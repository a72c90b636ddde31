/*
 * Binds a screen's content callback (ScreenContentComposer's innerContent) to the callback form
 * its screen calls: id 4 takes the four arguments of the content as they are.
 */
package content;

import kotlin.jvm.functions.Function4;

public final class ArgumentBinder implements Function4 {
    public final Function4 content;
    public final int id;

    public ArgumentBinder(Function4 content, int id) {
        this.content = content;
        this.id = id;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return content.invoke(p1, p2, p3, p4);
    }
}
