/*
 * The click of a music search result's card: it hands the card's album or artist to the callback
 * it was made with. The tag says which card made it (0 and 1 album cards, 2 and 3 artist cards);
 * every tag makes the same call.
 */
package app.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final int tag;
    public final Object item;
    public final Function1 onClick;

    public ItemClickAction(int tag, Object item, Function1 onClick) {
        this.tag = tag;
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
