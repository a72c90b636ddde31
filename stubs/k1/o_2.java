/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the obfuscated name
 * k1.o_2, the root of the composable-lambda chain (composition.ComposableLambda,
 * composable.ComposableLambda, app.lambda.ComposableLambda, app.runtime.ComposableLambda,
 * app.lambdas.ComposableLambda, composables.ComposableLambdaHolder). It wraps a real ComposableLambdaImpl, so the runtime tracks and restarts it as its own;
 * the real lambda's body wraps the runtime's composer (runtime.ComposerHandle.of) and calls the
 * decompiled body with it. Called by real composables as a FunctionN, or by the decompiled code
 * through invoke, f, g and h.
 */
package k1;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

public class o_2 implements Function2, Function3, Function4, Function5, Function6, Function7, Function8,
        Function9, Function10, kotlin.jvm.internal.FunctionBase {
    private final ComposableLambdaImpl real;
    private Object block;

    public o_2(boolean tracked, int key, Object block) {
        this.block = block;
        this.real = new ComposableLambdaImpl(key, tracked, new Body(block));
    }

    /** Takes a new body; the real lambda invalidates the scopes that called it. */
    void update(Object block) {
        if (block != this.block) {
            this.block = block;
            real.update(new Body(block));
        }
    }

    /** The decompiled body's arity, which Kotlin's casts to a function type check. */
    @Override
    public int getArity() {
        return new Body(block).getArity();
    }

    @Override
    public Object invoke(Object c, Object changed) {
        return ((Function2) real).invoke(c, changed);
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        return ((Function3) real).invoke(p1, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return ((Function4) real).invoke(p1, p2, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
        return ((Function5) real).invoke(p1, p2, p3, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) {
        return ((Function6) real).invoke(p1, p2, p3, p4, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object c, Object changed) {
        return ((Function7) real).invoke(p1, p2, p3, p4, p5, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object c,
            Object changed) {
        return ((Function8) real).invoke(p1, p2, p3, p4, p5, p6, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object c,
            Object changed) {
        return ((Function9) real).invoke(p1, p2, p3, p4, p5, p6, p7, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8,
            Object c, Object changed) {
        return ((Function10) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, c, changed);
    }

    /** invoke with five parameters */
    public Object f(Object p1, Object p2, Object p3, Object p4, Object p5, Composer c, int changed) {
        return ((Function7) real).invoke(p1, p2, p3, p4, p5, c, changed);
    }

    /** invoke with six parameters */
    public Object g(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer c, int changed) {
        return ((Function8) real).invoke(p1, p2, p3, p4, p5, p6, c, changed);
    }

    /** invoke with seven parameters */
    public Object h(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer c,
            int changed) {
        return ((Function9) real).invoke(p1, p2, p3, p4, p5, p6, p7, c, changed);
    }

    /** The real lambda's body: wraps the composer (next to last argument) and calls the decompiled body. */
    private static final class Body implements Function2, Function3, Function4, Function5, Function6, Function7,
            Function8, Function9, Function10, kotlin.jvm.internal.FunctionBase {
        private static final Class<?>[] ARITIES = {Function2.class, Function3.class, Function4.class, Function5.class,
                Function6.class, Function7.class, Function8.class, Function9.class, Function10.class};
        private final Object block;

        Body(Object block) {
            this.block = block;
        }

        /** The body's arity, the one the runtime checks before a call: the decompiled body's. */
        @Override
        public int getArity() {
            if (block instanceof kotlin.jvm.internal.FunctionBase) return ((kotlin.jvm.internal.FunctionBase) block).getArity();
            for (int i = 0; i < ARITIES.length; i++) {
                if (ARITIES[i].isInstance(block)) return i + 2;
            }
            return 2;
        }

        private static Object c(Object composer) {
            return runtime.ComposerHandle.of((Composer) composer);
        }

        /** A scope that a real layout hands its content, under its renamed type. */
        private static Object s(Object scope) {
            if (scope instanceof RowScope) return app.ui.layout.y1_2.of((RowScope) scope);
            if (scope instanceof AnimatedContentScope) return new s.k((AnimatedContentScope) scope);
            if (scope instanceof LazyItemScope) return new d0.c_2((LazyItemScope) scope);
            if (scope instanceof androidx.compose.foundation.lazy.grid.LazyGridItemScope)
                return new e0.ItemScope((androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope);
            if (scope instanceof androidx.compose.foundation.layout.ColumnScope)
                return b0.v_2.of((androidx.compose.foundation.layout.ColumnScope) scope);
            return scope;
        }

        /** Other real arguments under their renamed types. */
        private static Object a(Object arg) {
            if (arg instanceof NavBackStackEntry) return new j8.j_2((NavBackStackEntry) arg);
            return arg;
        }

        @Override
        public Object invoke(Object c, Object ch) {
            return ((Function2) block).invoke(c(c), ch);
        }

        @Override
        public Object invoke(Object p1, Object c, Object ch) {
            return ((Function3) block).invoke(s(p1), c(c), ch);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object c, Object ch) {
            return ((Function4) block).invoke(s(p1), a(p2), c(c), ch);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object c, Object ch) {
            return ((Function5) block).invoke(s(p1), p2, p3, c(c), ch);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object ch) {
            return ((Function6) block).invoke(s(p1), p2, p3, p4, c(c), ch);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object c, Object ch) {
            return ((Function7) block).invoke(s(p1), p2, p3, p4, p5, c(c), ch);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object c, Object ch) {
            return ((Function8) block).invoke(s(p1), p2, p3, p4, p5, p6, c(c), ch);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object c,
                Object ch) {
            return ((Function9) block).invoke(s(p1), p2, p3, p4, p5, p6, p7, c(c), ch);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8,
                Object c, Object ch) {
            return ((Function10) block).invoke(s(p1), p2, p3, p4, p5, p6, p7, p8, c(c), ch);
        }
    }
}
