/*
 * Stand-in for androidx.compose.ui.Modifier.Companion under the renamed name app.modifier.ModifierCompanion: INSTANCE, Instance, DEFAULT are the
 * empty modifier, q1.o_2.b, which implements every renamed companion name.
 */
package app.modifier;

public interface ModifierCompanion extends q1.Modifier {
    ModifierCompanion INSTANCE = (ModifierCompanion) q1.o_2.b;
    ModifierCompanion Instance = (ModifierCompanion) q1.o_2.b;
    ModifierCompanion DEFAULT = (ModifierCompanion) q1.o_2.b;
}
