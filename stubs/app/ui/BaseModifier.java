/*
 * Stand-in for androidx.compose.ui.Modifier.Companion under the renamed name app.ui.BaseModifier: instance is the
 * empty modifier, q1.o_2.b, which implements every renamed companion name.
 */
package app.ui;

public interface BaseModifier extends q1.Modifier {
    BaseModifier instance = (BaseModifier) q1.o_2.b;
}
