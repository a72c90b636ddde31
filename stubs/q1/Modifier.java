/*
 * Stand-in for androidx.compose.ui.Modifier under the renamed name q1.Modifier, one link of the modifier
 * chain rooted at q1.r_2; q1.o_2, which carries every modifier the stand-ins build, implements it.
 */
package q1;

public interface Modifier extends modifier.UiModifier {
}
