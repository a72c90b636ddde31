/*
 * Stand-in for foundation-layout's RowScope under the renamed name app.ui.layout.ContentScope (a
 * button's content receives it); x1_2 extends it, so the row scope a layout hands on passes as both.
 */
package app.ui.layout;

public interface ContentScope {
}
