/*
 * Stand-in for androidx.compose.ui.Modifier.Companion under the renamed name modifier.ModifierCompanion: INSTANCE, EMPTY are the
 * empty modifier, q1.o_2.b, which implements every renamed companion name.
 */
package modifier;

public interface ModifierCompanion extends q1.Modifier {
    ModifierCompanion INSTANCE = (ModifierCompanion) q1.o_2.b;
    ModifierCompanion EMPTY = (ModifierCompanion) q1.o_2.b;
}
