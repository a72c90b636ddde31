/*
 * Component that keeps its parent component and graph, and builds a fixed read-only map of 18 flag
 * keys, each set to true.
 */
package app.config;

import collect.ArgumentChecks;

import component.ComponentMarker;

import inject.ImmutableFlagMap;

import maps.MapBuilder;

import viewmodel.ViewModelComponent;
import viewmodel.ViewModelEntryPoint;

public final class FeatureFlagRegistry implements EntryComponent, ViewModelComponent, ViewModelEntryPoint, ComponentMarker {
    public final AppComponent parent;
    public final ComponentGraph graph;

    public FeatureFlagRegistry(AppComponent appComponent, ComponentGraph componentGraph) {
        this.parent = appComponent;
        this.graph = componentGraph;
    }

    public final ImmutableFlagMap buildFeatureFlags() {
        // The builder is sized for exactly 18 entries. Adding or removing a key means changing
        // both 18 constants to match the number of put calls.
        ArgumentChecks.checkNonNegative(18, "expectedSize");
        MapBuilder builder = new MapBuilder(18);
        Boolean bool = Boolean.TRUE;
        // Every key maps to the same Boolean.TRUE, so each listed flag reads as enabled. A key
        // that isn't listed is simply absent from the map.
        builder.put("pc.c", bool);
        builder.put("pc.n", bool);
        builder.put("pc.s", bool);
        builder.put("pc.w", bool);
        builder.put("pc.d0", bool);
        builder.put("pc.e0", bool);
        builder.put("pc.t0", bool);
        builder.put("pc.z0", bool);
        builder.put("pc.c1", bool);
        builder.put("pc.e1", bool);
        builder.put("fc.q1", bool);
        builder.put("pc.k1", bool);
        builder.put("pc.y1", bool);
        builder.put("pc.g2", bool);
        builder.put("pc.r2", bool);
        builder.put("pc.a3", bool);
        builder.put("pc.i3", bool);
        builder.put("pc.n3", bool);
        // The finished map is wrapped in an ImmutableFlagMap, and every call builds a new one.
        return new ImmutableFlagMap(builder.build(true));
    }
}
