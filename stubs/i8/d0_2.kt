/*
 * Stand-in for media3-ui's PlayerView under the obfuscated name i8.d0_2: the real view, made from
 * a context.
 */
package i8

import android.content.Context
import androidx.media3.ui.PlayerView

class d0_2(context: Context) : PlayerView(context)
