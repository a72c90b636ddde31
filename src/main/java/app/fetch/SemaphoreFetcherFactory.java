/*
 * Builds DecodingFetcher instances that all share one semaphore and one decode strategy, which the
 * factory gets from its creator.
 */
package app.fetch;

import imaging.TvDetailSource;
import result.ResultHolder;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreFetcherFactory implements FetcherFactory {
    public final DecodeStrategy decoder;
    public final Semaphore semaphore;

    public SemaphoreFetcherFactory(Semaphore semaphore, DecodeStrategy decodeStrategy) {
        this.semaphore = semaphore;
        this.decoder = decodeStrategy;
    }

    @Override
    public Fetcher create(ResultHolder resultHolder, TvDetailSource tvDetailSource) {
        // Only the holder's source is passed on, and every fetcher gets the same semaphore and
        // decoder instances.
        return new DecodingFetcher(resultHolder.source, tvDetailSource, this.semaphore, this.decoder);
    }
}
