/*
 * Stand-in for media3's OkHttpDataSource.Factory under the obfuscated name a6.a_2: OkHttp data
 * sources over the given client. A response with a failing status is thrown as y5.y_2, the name
 * under which the app's retry policy looks for it.
 */
package a6;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import android.net.Uri;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import okhttp3.OkHttpClient;

public final class a_2 implements DataSource.Factory {
    private final OkHttpDataSource.Factory real;

    public a_2(OkHttpClient client) {
        this.real = new OkHttpDataSource.Factory(client);
    }

    @Override
    public DataSource createDataSource() {
        DataSource upstream = real.createDataSource();
        return new DataSource() {
            @Override public void addTransferListener(TransferListener listener) { upstream.addTransferListener(listener); }
            @Override public long open(DataSpec dataSpec) throws IOException {
                try {
                    return upstream.open(dataSpec);
                } catch (HttpDataSource.InvalidResponseCodeException e) {
                    throw new y5.y_2(e);
                }
            }
            @Override public int read(byte[] buffer, int offset, int length) throws IOException { return upstream.read(buffer, offset, length); }
            @Override public Uri getUri() { return upstream.getUri(); }
            @Override public Map<String, List<String>> getResponseHeaders() { return upstream.getResponseHeaders(); }
            @Override public void close() throws IOException { upstream.close(); }
        };
    }
}
