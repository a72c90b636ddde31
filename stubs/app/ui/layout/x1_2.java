/*
 * Stand-in for foundation-layout's RowScope under the obfuscated name app.ui.layout.x1_2.
 */
package app.ui.layout;

public interface x1_2 {
}
