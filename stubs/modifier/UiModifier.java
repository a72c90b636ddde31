/*
 * Stand-in for androidx.compose.ui.Modifier under the renamed name modifier.UiModifier, one link of the modifier
 * chain rooted at q1.r_2.
 */
package modifier;

public interface UiModifier extends modifier.Modifier2 {
}
