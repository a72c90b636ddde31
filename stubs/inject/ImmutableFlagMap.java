/*
 * Stand-in for Dagger's dagger.internal.LazyClassKeyMap under its renamed name: a read-only map
 * keyed by class names.
 */
package inject;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableFlagMap extends AbstractMap<String, Object> {
    private final Map<String, Object> map;

    public ImmutableFlagMap(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return map.entrySet();
    }
}
