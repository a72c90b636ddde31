/*
 * Stand-in for activity-compose's ManagedActivityResultLauncher under the renamed name
 * app.ui.ContentState: the same launcher as e.o_2, which it extends.
 */
package app.ui

import androidx.activity.result.ActivityResultLauncher

class ContentState(real: ActivityResultLauncher<Any?>) : e.o_2(real)
