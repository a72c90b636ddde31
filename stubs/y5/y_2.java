/*
 * Stand-in for media3's HttpDataSource.InvalidResponseCodeException under the obfuscated name
 * y5.y_2 (e is the response code). The real class is final, so this one is the HTTP data source
 * exception that a6.a_2's data sources throw in its place, with the real one as its cause.
 */
package y5;

import androidx.media3.datasource.HttpDataSource;

public final class y_2 extends HttpDataSource.HttpDataSourceException {
    public final Integer e;

    public y_2(HttpDataSource.InvalidResponseCodeException real) {
        super(real.getMessage(), real, real.dataSpec, real.reason, HttpDataSource.HttpDataSourceException.TYPE_OPEN);
        this.e = real.responseCode;
    }
}
