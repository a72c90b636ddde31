/*
 * Stand-in for androidx.compose.ui.Modifier.Companion under the obfuscated name q1.o_2 (b is the
 * companion, the empty modifier). The same class carries each modifier that the stand-ins build:
 * a real modifier inside, handed on to for every Modifier call, so it passes as every renamed
 * modifier name and as a real Modifier.
 */
package q1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class o_2 implements q1.Modifier {
    public static final o_2 b = new Empty();
    private final Modifier real;

    protected o_2(Modifier real) {
        this.real = real;
    }

    /** The renamed modifier holding a real one. */
    public static o_2 of(Modifier modifier) {
        if (modifier instanceof o_2) return (o_2) modifier;
        Modifier m = r_2.real(modifier);
        return m == Modifier.Companion ? b : new o_2(m);
    }

    @Override
    public final Modifier real() {
        return real;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return of(real.then(r_2.real(other)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** The companion itself, under every renamed companion name. */
    private static final class Empty extends o_2 implements app.filter.ModifierCompanion, app.modifier.ModifierCompanion, app.ui.ModifierCompanion, app.ui.modifier.ModifierCompanion, modifier.ModifierCompanion, q1.ModifierCompanion, ui.ModifierCompanion, app.ui.BaseModifier, modifier.BaseModifier, modifier.EmptyModifier {
        Empty() {
            super(Modifier.Companion);
        }
    }
}
