/*
 * Stand-in for androidx.compose.ui.Modifier under the renamed name modifier.Modifier2, one link of the modifier
 * chain rooted at q1.r_2.
 */
package modifier;

public interface Modifier2 extends app.modifier.Modifier2 {
}
