/* Stand-in for Coil 3's Options.bitmapConfig (coil3.request.ImageRequests_androidKt) under the renamed name imaging.BitmapConfigs. */
package imaging;

import android.graphics.Bitmap;
import coil3.request.ImageRequests_androidKt;

public final class BitmapConfigs {
    private BitmapConfigs() {}

    public static Bitmap.Config from(TvDetailSource options) {
        return ImageRequests_androidKt.getBitmapConfig(options.real);
    }
}
