/*
 * Stand-in for Material Components' com.google.android.material.elevation.ElevationOverlayProvider
 * under the renamed name elevation.ElevationOverlay.
 */
package elevation;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

public class ElevationOverlay extends ElevationOverlayProvider {
    public ElevationOverlay(Context context) {
        super(context);
    }
}
