/*
 * Stand-in for foundation's LazyItemScope under the renamed name lazylist.ListItemScope; d0.c_2,
 * which holds the real item scope, implements it.
 */
package lazylist;

public interface ListItemScope {
}
