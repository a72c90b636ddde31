/* Stand-in for Guava's ImmutableList under the obfuscated name hf.b1_2: v is ImmutableList.of(). */
package hf;

import com.google.common.collect.ImmutableList;

public final class b1_2 {
    public static final ImmutableList<Object> v = ImmutableList.of();

    private b1_2() {
    }
}
