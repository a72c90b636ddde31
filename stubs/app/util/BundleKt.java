/*
 * Stand-in for the packing helper under the renamed name app.util.BundleKt: pack puts an int value
 * in both halves of a long, as Compose packs two equal 32-bit values.
 */
package app.util;

public final class BundleKt {
    private BundleKt() {
    }

    public static long pack(int value) {
        return (((long) value) << 32) | (value & 4294967295L);
    }
}
