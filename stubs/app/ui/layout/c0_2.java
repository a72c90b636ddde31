/*
 * Stand-in for foundation-layout's FillElement under the obfuscated name app.ui.layout.c0_2: the
 * renamed modifier type that b0.c0_2 (the element itself) also is.
 */
package app.ui.layout;

public interface c0_2 extends q1.r_2 {
}
