/*
 * Declares a factory that turns a result holder and options into a Fetcher.
 */
package app.fetch;

import imaging.TvDetailSource;
import result.ResultHolder;

public interface FetcherFactory {
    Fetcher create(ResultHolder resultHolder, TvDetailSource tvDetailSource);
}
