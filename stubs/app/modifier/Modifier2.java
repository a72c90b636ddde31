/*
 * Stand-in for androidx.compose.ui.Modifier under the renamed name app.modifier.Modifier2, one link of the modifier
 * chain rooted at q1.r_2.
 */
package app.modifier;

public interface Modifier2 extends app.ui.modifier.Modifier2 {
}
