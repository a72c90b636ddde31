/*
 * Stand-in for androidx.compose.ui.Modifier under the renamed name ui.Modifier, one link of the modifier
 * chain rooted at q1.r_2.
 */
package ui;

public interface Modifier extends q1.r_2 {
}
