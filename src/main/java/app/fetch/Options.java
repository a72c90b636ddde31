/*
 * Holds decode options: a size and a flag that allows hardware bitmaps.
 */
package app.fetch;

public final class Options {
    /**
     * The default options use size 0 with hardware disallowed.
     */
    public static final Options DEFAULT = new Options(0, false);
    public final boolean allowHardware;
    public final int size;

    /**
     * The first argument is the size and the second is the hardware flag, so Options(0, false)
     * equals DEFAULT.
     */
    public Options(int i, boolean z) {
        this.allowHardware = z;
        this.size = i;
    }
}
