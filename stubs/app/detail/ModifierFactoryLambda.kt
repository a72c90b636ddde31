/*
 * Stand-in for foundation's composed-modifier factories (R8-merged) under the renamed name
 * app.detail.ModifierFactoryLambda: kind 10 is the text field's selection magnifier, foundation's
 * Modifier.magnifier centred where the position callback says, reporting its size to the size
 * callback.
 */
package app.detail

import androidx.compose.foundation.magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

class ModifierFactoryLambda(private val kind: Int, private val position: () -> Any?, private val onSizeChanged: (Any?) -> Any?) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        q1.o_2.of(
            q1.r_2.real(modifier as Modifier).magnifier(
                sourceCenter = { position() as Offset },
                onSizeChanged = { onSizeChanged(it) },
            ),
        )
}
