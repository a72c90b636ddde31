/*
 * Adapts a three-argument call onto a stored Function9 and fills the remaining slots with fixed
 * values. Both ids pass the first three arguments through. They follow them with a category
 * string, a null, three zero Integers and the stored label. Id 0 uses adult as the category, and
 * any other id uses anime.
 */
package app.playback;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function9;

public final class GenreFunction3 implements Function3 {
    public final int $id;
    public final Function9 callback;
    public final String label;

    public GenreFunction3(Function9 function9, String str, int id) {
        this.$id = id;
        this.callback = function9;
        this.label = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch ($id) {
            case 0: {
                String first = (String) p1;
                String second = (String) p2;
                Map map = (Map) p3;
                // One boxed zero is reused for all three numeric slots.
                Integer zero = 0;
                this.callback.invoke(first, second, map, "adult", null, zero, zero, zero, label);
                return Unit.INSTANCE;
            }
            default: {
                String first = (String) p1;
                String second = (String) p2;
                Map map = (Map) p3;
                Integer zero = 0;
                this.callback.invoke(first, second, map, "anime", null, zero, zero, zero, label);
                return Unit.INSTANCE;
            }
        }
    }
}
