/*
 * Stand-in for foundation's LazyGridItemScope under the renamed name app.ui.lazygrid.ItemScope;
 * e0.ItemScope, which holds the real grid item scope, implements it.
 */
package app.ui.lazygrid;

public interface ItemScope {
}
