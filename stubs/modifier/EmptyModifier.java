/*
 * Stand-in for androidx.compose.ui.Modifier.Companion under the renamed name modifier.EmptyModifier:
 * instance is the empty modifier, q1.o_2.b, which implements every renamed modifier name.
 */
package modifier;

public interface EmptyModifier extends q1.Modifier {
    EmptyModifier instance = (EmptyModifier) q1.o_2.b;
}
