/*
 * Stand-in for androidx.compose.ui.Modifier.Companion under the renamed name q1.ModifierCompanion: Instance is the
 * empty modifier, q1.o_2.b, which implements every renamed companion name.
 */
package q1;

public interface ModifierCompanion extends q1.Modifier {
    ModifierCompanion Instance = (ModifierCompanion) q1.o_2.b;
}
