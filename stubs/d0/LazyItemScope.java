/*
 * Stand-in for foundation's LazyItemScope under the renamed name d0.LazyItemScope; d0.c_2, which
 * holds the real item scope, implements it.
 */
package d0;

public interface LazyItemScope {
}
