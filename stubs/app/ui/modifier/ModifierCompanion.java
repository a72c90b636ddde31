/*
 * Stand-in for androidx.compose.ui.Modifier.Companion under the renamed name app.ui.modifier.ModifierCompanion: INSTANCE, instance are the
 * empty modifier, q1.o_2.b, which implements every renamed companion name.
 */
package app.ui.modifier;

public interface ModifierCompanion extends q1.Modifier {
    ModifierCompanion INSTANCE = (ModifierCompanion) q1.o_2.b;
    ModifierCompanion instance = (ModifierCompanion) q1.o_2.b;
}
