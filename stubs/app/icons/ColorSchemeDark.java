/*
 * Stand-in for the static field in which a screen keeps a material icon that it builds once,
 * merged by R8 under the renamed name app.icons.ColorSchemeDark.
 */
package app.icons;

public final class ColorSchemeDark {
    private ColorSchemeDark() {
    }

    public static app.vector.ImageVector clearIcon;
}
