/*
 * Stand-in for foundation-layout's RowScope under the obfuscated name app.ui.layout.x1_2 (a link
 * of the ContentScope chain).
 */
package app.ui.layout;

public interface x1_2 extends ContentScope {
}
