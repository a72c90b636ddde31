/*
 * Pairs a button id with its bitmap and on-screen rectangle as a value.
 */
package touch

import android.graphics.Bitmap
import android.graphics.RectF

data class TouchButton(val id: Int, val bitmap: Bitmap, val rect: RectF)
