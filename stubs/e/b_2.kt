/*
 * Plain stand-in for foundation's cursor draw block under the obfuscated name e.b_2 (the text
 * field's cursor modifier, ComposeSectionLambda case 3, which no file builds; the real text field
 * draws its own cursor): it draws the content it wraps.
 */
package e

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class b_2(
    @JvmField val state: s0.i_2,
    @JvmField val offsetMapping: f3.r_2,
    @JvmField val value: f3.y_2,
    @JvmField val manager: app.session.q0_2,
    @JvmField val brush: x1.q_2,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as ContentDrawScope).drawContent()
        return Unit
    }
}
