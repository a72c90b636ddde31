/*
 * Stand-in for androidx.compose.ui.Modifier under the renamed name app.ui.UiModifier, one link of the modifier
 * chain rooted at q1.r_2.
 */
package app.ui;

public interface UiModifier extends app.ui.Modifier {
}
