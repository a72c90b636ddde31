/*
 * Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under the obfuscated name c1.u_2:
 * the most derived link of the composer chain, so one c1.u_2 wrapping a real composer passes as
 * every renamed composer name. runtime.ComposerHandle.of gives the one wrapper of a real composer.
 */
package c1;

public final class u_2 extends app.coroutine.u_2 {
    public u_2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
