/*
 * Turns a joystick axis push into a key binding while an action name waits in pendingKey. The push
 * becomes a pseudo key code that is added to a copy of keyCodes. The map is passed through c_2 and
 * converted to a string, which goes to NtvSyncLambda with code 4 on a coroutine launched through
 * s0_2.h(viewModel). pendingKey is then set to null, so later motion returns false until another
 * name is set.
 */
package app.settings

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.s0_2
import app.coroutine2.NtvSyncLambda
import app.viewmodel.SyncHost
import app.coroutine.f1_2
import hi.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GamepadMotionListener(
    val keyCodes: Map<String, Int>,
    val viewModel: SyncHost,
    val pendingKey: f1_2<String?>
) : android.view.View.OnGenericMotionListener {
    @Suppress("UNCHECKED_CAST")
    override fun onGenericMotion(view: View, motionEvent: MotionEvent): Boolean {
        // While an action waits for a binding, a joystick axis push is stored as a pseudo key code.
        if (pendingKey.value != null && (motionEvent.source and 0x1000010) == 16777232) {
            val axisValue = motionEvent.getAxisValue(0)
            val axisValue2 = motionEvent.getAxisValue(1)
            val axisValue3 = motionEvent.getAxisValue(11)
            val axisValue4 = motionEvent.getAxisValue(14)
            // Axes are tried in a fixed order (1, 0, 14, then 11), negative before positive, each
            // with a ±0.5 dead zone. For example, axis 1 at -0.8 gives 10001 even if axis 0 is at
            // 0.9. If all four stay within ±0.5, the method returns false and pendingKey is kept.
            val i = if (axisValue2 < -0.5f) {
                10001
            } else if (axisValue2 > 0.5f) {
                10002
            } else if (axisValue < -0.5f) {
                10003
            } else if (axisValue > 0.5f) {
                10004
            } else if (axisValue4 < -0.5f) {
                10005
            } else if (axisValue4 > 0.5f) {
                10006
            } else if (axisValue3 < -0.5f) {
                10007
            } else {
                if (!(axisValue3 > 0.5f)) return false
                10008
            }
            // keyCodes is not modified; the copy gets the new entry, which replaces any code
            // already bound to the same name.
            val mutableMap = keyCodes.toMutableMap()
            val value = pendingKey.value!!
            mutableMap.put(value, i)
            val string2 = c_2(mutableMap.toMap()).toString()
            s0_2.h(viewModel).launch(
                block = NtvSyncLambda(viewModel, string2, null, 4) as suspend CoroutineScope.() -> Unit
            )
            // Cleared only after the launch, so the name read above is the one stored.
            pendingKey.value = null
            return true
        }
        return false
    }
}
