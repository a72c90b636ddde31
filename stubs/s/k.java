/*
 * Stand-in for animation's AnimatedContentScope (what a navigation destination's content gets)
 * under the obfuscated name s.k: holds the real scope.
 */
package s;

import androidx.compose.animation.AnimatedContentScope;

public final class k {
    public final AnimatedContentScope real;

    public k(AnimatedContentScope real) {
        this.real = real;
    }
}
