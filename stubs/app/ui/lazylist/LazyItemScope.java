/*
 * Stand-in for foundation's LazyItemScope under the renamed name app.ui.lazylist.LazyItemScope;
 * d0.c_2, which holds the real item scope, implements it.
 */
package app.ui.lazylist;

public interface LazyItemScope {
}
