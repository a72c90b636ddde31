/*
 * Stand-in for the static field in which a screen keeps a material icon that it builds once,
 * merged by R8 under the renamed name app.icons.IconCache.
 */
package app.icons;

public final class IconCache {
    private IconCache() {
    }

    public static graphics.ImageVector deleteSweep;
}
