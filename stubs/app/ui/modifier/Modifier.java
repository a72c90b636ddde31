/*
 * Stand-in for androidx.compose.ui.Modifier under the renamed name app.ui.modifier.Modifier, one link of the modifier
 * chain rooted at q1.r_2.
 */
package app.ui.modifier;

public interface Modifier extends app.ui.UiModifier {
}
