/*
 * Stand-in for foundation's LazyGridItemScope under the renamed name e0.ItemScope: the most
 * derived link of the e0.j_2 chain, which a grid item's content receives; it is also app.ui.lazygrid.ItemScope.
 */
package e0;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

public class ItemScope extends j_2 implements app.ui.lazygrid.ItemScope {
    public ItemScope(LazyGridItemScope real) {
        super(real);
    }
}
