/*
 * Null-checks field a of the i2.b_2 argument and always returns false.
 */
package app.detail2;

import kotlin.jvm.functions.Function1;

public final class NotHandledPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((i2.b_2) obj).a.getClass();
        return false;
    }
}
