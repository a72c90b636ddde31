/*
 * Stand-in for navigation-compose's NavHost destination content (an R8 lambda class) under the
 * obfuscated name a1.l0_2: kind 4 draws the entry's ComposeNavigator destination in the animated
 * scope that NavHost gives it.
 */
package a1;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class l0_2 implements Function2<Object, Object, Object> {
    private final int kind;
    private final j8.j_2 entry;
    private final s.k scope;

    public l0_2(int kind, j8.j_2 entry, s.k scope) {
        this.kind = kind;
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeNavigator.Destination destination = (ComposeNavigator.Destination) entry.real.getDestination();
        destination.getContent$navigation_compose_release().invoke(scope.real, entry.real,
                runtime.ComposerHandle.realOf((Composer) composer), 0);
        return Unit.INSTANCE;
    }
}
