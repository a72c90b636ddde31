/*
 * Stand-in for Guava's com.google.common.collect.ImmutableMap.Builder under a second renamed name;
 * it extends the first (maps.MapBuilder).
 */
package app.maps;

public final class MapBuilder extends maps.MapBuilder {
    public MapBuilder(int expectedSize) {
        super(expectedSize);
    }
}
