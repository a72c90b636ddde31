/*
 * Wraps an upstream Flow so that every collection passes through a ProfileMapCollector, which
 * pairs the downstream collector with the held update-stats store. Nothing runs until collect is called,
 * and each collect call subscribes to upstream afresh.
 */
package com.app.mlounge.data.updates;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import com.app.alnezo.data.updates.ProfileMapCollector;
import com.app.alnezo.data.updates.UpdateStatsStore;

/** Collects the upstream flow through a {@link ProfileMapCollector} wrapping the downstream collector. */
public final class UnsafeTransformFlow implements Flow {

	final Flow upstream;
	final UpdateStatsStore filter;

	public UnsafeTransformFlow(Flow upstream, UpdateStatsStore filter) {
		this.upstream = upstream;
		this.filter = filter;
	}
	@Override
	public Object collect(FlowCollector collector, Continuation continuation) {
		Object collect = this.upstream.collect(new ProfileMapCollector(collector, this.filter), continuation);
		// The suspension marker is passed on so the coroutine can resume later; otherwise
		// collection has finished, and upstream's own return value is replaced by Unit.
		return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
	}
}
