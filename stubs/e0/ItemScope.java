/*
 * Stand-in for foundation's LazyGridItemScope under the renamed name e0.ItemScope: the most
 * derived link of the e0.j_2 chain, which a grid item's content receives.
 */
package e0;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

public class ItemScope extends j_2 {
    public ItemScope(LazyGridItemScope real) {
        super(real);
    }
}
