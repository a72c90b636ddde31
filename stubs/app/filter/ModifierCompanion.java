/*
 * Stand-in for androidx.compose.ui.Modifier.Companion under the renamed name app.filter.ModifierCompanion: MODIF is the
 * empty modifier, q1.o_2.b, which implements every renamed companion name.
 */
package app.filter;

public interface ModifierCompanion extends q1.Modifier {
    ModifierCompanion MODIF = (ModifierCompanion) q1.o_2.b;
}
