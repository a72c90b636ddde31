/*
 * Stand-in for media3's AV1 decoder extension's loader (Gav1Library) under the renamed name
 * av1.Gav1Library: a is the loader of c6.c_2, the same extension under its other name.
 */
package av1;

public final class Gav1Library {
    public static final c6.c_2.Loader a = c6.c_2.a;

    private Gav1Library() {
    }
}
