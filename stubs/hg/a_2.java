/*
 * Stand-in for media3's DefaultLoadErrorHandlingPolicy under the obfuscated name hg.a_2: g is
 * getMinimumLoadableRetryCount and h getRetryDelayMsFor (taking the renamed LoadErrorInfo,
 * bg.n_2). The real policy methods call g and h, so a subclass that overrides them is the policy
 * the player asks.
 */
package hg;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public class a_2 extends DefaultLoadErrorHandlingPolicy {
    public a_2(int minimumLoadableRetryCount) {
        super(minimumLoadableRetryCount);
    }

    public int g(int dataType) {
        return super.getMinimumLoadableRetryCount(dataType);
    }

    public long h(bg.n_2 info) {
        return super.getRetryDelayMsFor(info.real);
    }

    @Override
    public final int getMinimumLoadableRetryCount(int dataType) {
        return g(dataType);
    }

    @Override
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo info) {
        return h(new bg.n_2(info));
    }
}
