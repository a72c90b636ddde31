/*
 * A single Function implementation that does one of five unrelated conversions, picked by kind.
 * The delegate supplies the kind-specific input, such as a factory, a config, a class or a parent
 * source. The two cookie jars pass it to computeIfAbsent with kinds 1 and 0 to create host
 * buckets. Kind 2 turns a MediaEntry into a built media item. Kind 3 casts a jsoup Node. Any other
 * kind pairs a map entry with a parent ProviderSource.
 */
package com.app.mlounge.data.providers;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import builders.MediaItemBuilder;
import entries.ProviderEntry;
import app.sqlite.query.LambdaFunction;
import mapping.MapperConfig;
import mapping.MediaEntry;
import media.MediaDetails;
import sources.ProviderSource;

import org.jsoup.nodes.Node;

/** Shared function object; {@code kind} selects which mapping {@link #apply} performs. */
public final class MappingFunction implements Function {

    /**
     * Chooses the branch in apply; 0–3 are named cases, and every other value falls to the default
     * branch.
     */
    public final int kind;

    /**
     * Its runtime type must match kind, or apply throws ClassCastException.
     */
    public final Object delegate;

    public MappingFunction(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 run the same code: the LambdaFunction's result is cast to
            // CopyOnWriteArrayList, so it must produce one.
            case 0:
                LambdaFunction lambdaFunction = (LambdaFunction) this.delegate;
                return (CopyOnWriteArrayList) lambdaFunction.invoke(obj);
            case 1:
                LambdaFunction lambdaFunction2 = (LambdaFunction) this.delegate;
                return (CopyOnWriteArrayList) lambdaFunction2.invoke(obj);
            // Copies the entry's key, availability and detail fields onto a new builder.
            case 2: {
                MapperConfig mapperConfig = (MapperConfig) this.delegate;
                MediaEntry mediaEntry = (MediaEntry) obj;
                MediaDetails details = mediaEntry.details;
                MediaItemBuilder builder = new MediaItemBuilder();
                builder.id = String.valueOf(details.id);
                String key = mediaEntry.key;
                boolean available = mediaEntry.available;
                builder.key = key;
                builder.available = available;
                builder.title = details.title;
                builder.subtitle = details.subtitle;
                builder.description = details.description;
                builder.imageUrl = details.imageUrl;
                builder.extras = details.extras;
                builder.details = details;
                int mode = mapperConfig.mode;
                // Status 2 is set when the config mode is 4 or 6, or when the entry is
                // unavailable; otherwise the builder keeps its own status.
                if (mode == 4 || mode == 6 || !available) {
                    builder.status = 2;
                }
                return builder.build();
            }
            case 3:
                // Class.cast throws ClassCastException when the node is not an instance of the
                // delegate class.
                return ((Class) this.delegate).cast((Node) obj);
            // obj must be a Map.Entry with a String key and a ProviderSource value.
            default: {
                ProviderSource parent = (ProviderSource) this.delegate;
                Map.Entry entry = (Map.Entry) obj;
                return new ProviderEntry(parent, (String) entry.getKey(), (ProviderSource) entry.getValue());
            }
        }
    }
}
