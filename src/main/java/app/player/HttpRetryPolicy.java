/*
 * Raises the value from g to at least 12 and, while ctx.c is at most 12, makes h return a linear
 * delay when a listed code appears on a y5.y_2 anywhere in the failure's cause chain; every other
 * case is left to hg.a_2.
 */
package app.player;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Load error policy that retries at least 12 times and, for selected HTTP response codes,
 * waits 1.5 seconds per failed attempt, at most 8 seconds.
 */
public final class HttpRetryPolicy extends hg.a_2 {
    public static final Set<Integer> retryStatusCodes = SetsKt.setOf(401, 403, 429, 500, 502, 503);

    @Override
    public final int g(int retryCount) {
        return Math.max(super.g(retryCount), 12);
    }

    @Override
    public final long h(bg.n_2 ctx) {
        if (ctx.c <= 12) {
            Throwable t = (IOException) ctx.e;
            while (t != null) {
                if ((t instanceof y5.y_2)) {
                    Integer code = ((y5.y_2) t).e;
                    if (retryStatusCodes.contains(code)) {
                        // The delay grows by 1500 ms per count and is capped, so c = 3 gives 4500
                        // while c = 6 would give 9000 and returns 8000.
                        return Math.min(ctx.c * 1500L, 8000L);
                    }
                }
                t = t.getCause();
            }
        }

        return super.h(ctx);
    }

    public HttpRetryPolicy(int maxRetries) {
        super(maxRetries);
    }
}
