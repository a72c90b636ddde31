/*
 * Stand-in for androidx.compose.ui.Modifier.Companion under the renamed name modifier.BaseModifier: root is the
 * empty modifier, q1.o_2.b, which implements every renamed companion name.
 */
package modifier;

public interface BaseModifier extends q1.Modifier {
    BaseModifier root = (BaseModifier) q1.o_2.b;
}
