/*
 * Stand-in for Guava's com.google.common.collect.ImmutableMap.Builder under its renamed name;
 * build(true) is buildOrThrow.
 */
package maps;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class MapBuilder {
    private final ImmutableMap.Builder<String, Object> builder;

    public MapBuilder(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public MapBuilder put(String key, Object value) {
        builder.put(key, value);
        return this;
    }

    public Map<String, Object> build(boolean throwOnDuplicateKey) {
        return throwOnDuplicateKey ? builder.buildOrThrow() : builder.buildKeepingLast();
    }
}
