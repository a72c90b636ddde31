/*
 * Stand-in for media3's LoadErrorHandlingPolicy.LoadErrorInfo under the obfuscated name bg.n_2:
 * c is errorCount and e the exception of the failed load.
 */
package bg;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import java.io.IOException;

public final class n_2 {
    public final LoadErrorHandlingPolicy.LoadErrorInfo real;
    public final int c;
    public final IOException e;

    public n_2(LoadErrorHandlingPolicy.LoadErrorInfo real) {
        this.real = real;
        this.c = real.errorCount;
        this.e = real.exception;
    }
}
