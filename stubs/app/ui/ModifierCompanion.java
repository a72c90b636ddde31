/*
 * Stand-in for androidx.compose.ui.Modifier.Companion under the renamed name app.ui.ModifierCompanion: instance is the
 * empty modifier, q1.o_2.b, which implements every renamed companion name.
 */
package app.ui;

public interface ModifierCompanion extends q1.Modifier {
    ModifierCompanion instance = (ModifierCompanion) q1.o_2.b;
}
