/*
 * Stand-in for media3's DefaultDataSource.Factory under the obfuscated name y5.m_2: a data source
 * factory over the given upstream factory for network uris, with the local schemes as media3's.
 */
package y5;

import android.content.Context;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

public final class m_2 implements DataSource.Factory {
    private final DefaultDataSource.Factory real;

    public m_2(Context context, DataSource.Factory upstream) {
        this.real = new DefaultDataSource.Factory(context, upstream);
    }

    @Override
    public DataSource createDataSource() {
        return real.createDataSource();
    }
}
