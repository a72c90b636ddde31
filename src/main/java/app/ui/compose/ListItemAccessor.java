/*
 * Maps a list index to a content type for lazy list entries. Every caseIndex runs the same steps:
 * convert the argument to an int, fetch that element from items, then return null. The fetch still
 * checks bounds, so an index outside the list fails before any type is returned.
 */
package app.ui.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    /**
     * Only chooses among identical branches; values 0 through 28 have explicit cases and anything
     * else reaches default, with the same result.
     */
    public final int caseIndex;
    /**
     * Held by reference, so the bounds checked are those of the list at call time.
     */
    public final List items;

    public ListItemAccessor(int caseIndex, List items) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // obj may be any Number; intValue truncates, so a Long beyond int range wraps and
                // a Double 2.7 becomes 2. A non-Number argument throws ClassCastException.
                int index = ((Number) obj).intValue();
                // Throws IndexOutOfBoundsException for a negative index or one not below
                // items.size(); for example, index 3 on a three-element list fails, while 2
                // succeeds.
                this.items.get(index);
                // The break leads to the single return below, so no branch returns the element
                // itself.
                break;
            }
            case 1: {
                // Same conversion and bounds check as case 0; the fetched element is discarded.
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 3: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 4: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 5: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 6: {
                // This case and those after it behave like the earlier ones, so changing one
                // branch alone would make content types depend on caseIndex.
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 7: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 8: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 9: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 10: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 11: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 12: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 13: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 14: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 15: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 16: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 17: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 18: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 19: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 20: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 21: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 22: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 23: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 24: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 25: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 26: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 27: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 28: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            default: {
                // The default branch also checks bounds, so an out-of-range index fails here too,
                // whatever the caseIndex.
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
        }
        // every item has the same (null) content type
        return null;
    }
}
