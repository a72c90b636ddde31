/*
 * Stand-in for media3's ProgressiveMediaSource under the obfuscated name q6.y0_2: the item, data
 * source factory, extractors, DRM manager, load error policy and loading check interval make the
 * real source, which this one wraps.
 */
package q6;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.ExtractorsFactory;

public final class y0_2 extends WrappingMediaSource {
    public y0_2(s5.a0_2 item, DataSource.Factory dataSourceFactory, ExtractorsFactory extractors, DrmSessionManager drm,
                LoadErrorHandlingPolicy policy, int continueLoadingCheckIntervalBytes, Object downloadExecutor) {
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractors)
                .setDrmSessionManagerProvider(unused -> drm)
                .setLoadErrorHandlingPolicy(policy)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
                .createMediaSource(item.real));
    }
}
