/*
 * StateSetterLambda under the name the search field uses (app.ui.z_2(focusedState, 9), its focus
 * callback): it hands each call on to a StateSetterLambda of the same state and kind, giving the
 * focus kinds the focus state under the type they read (v1.b0_2).
 */
package app.ui

import androidx.compose.ui.focus.FocusState

class z_2(state: app.coroutine.f1_2<*>, kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val setter = StateSetterLambda(state, kind) as Function1<Any?, Any?>

    override fun invoke(p1: Any?): Any? =
        setter.invoke(if (p1 is FocusState && p1 !is v1.b0_2) object : v1.b0_2, FocusState by p1 {} else p1)
}
