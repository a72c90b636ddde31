/*
 * Stand-in for the runtime's atomic int (java.util.concurrent.atomic.AtomicInteger) under the
 * obfuscated name k1.a_2.
 */
package k1;

import java.util.concurrent.atomic.AtomicInteger;

public class a_2 extends AtomicInteger {
    public a_2(int initial) {
        super(initial);
    }
}
