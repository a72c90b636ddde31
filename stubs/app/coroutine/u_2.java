/*
 * Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under the obfuscated name
 * app.coroutine.u_2: the composer chain's letter-named members, mapped to the real ones, and the
 * fields S (inserting) and T (compoundKeyHash) that sync() refreshes.
 */
package app.coroutine;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;

public class u_2 extends SlotComposer {
    /** inserting */
    public boolean S;
    /** compoundKeyHash, zero-extended */
    public long T;

    protected u_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        S = inserting;
        T = compoundKeyHash;
    }

    /** startRestartGroup */
    public final c1.u_2 b0(int key) {
        startRestartGroup(key);
        return (c1.u_2) this;
    }

    /** endRestartGroup */
    public final c2_2 t() {
        return endRestartGroup();
    }

    /** skipToGroupEnd */
    public final void V() {
        skipToGroupEnd();
    }

    /** rememberedValue, with the empty slot as c1.p_2.a */
    public final Object P() {
        return runtime.ComposerHandle.slot(real.rememberedValue());
    }

    /** updateRememberedValue */
    public final void j0(Object value) {
        real.updateRememberedValue(value);
    }

    /** startReplaceGroup */
    public final void a0(int key) {
        startReplaceGroup(key);
    }

    /** p(false) ends a replace group, p(true) a node. */
    public final void p(boolean node) {
        endGroup(node);
    }

    /** startReusableNode */
    public final void d0() {
        startReusableNode();
    }

    /** createNode */
    public final void k(Function0<?> factory) {
        createNode(factory);
    }

    /** useNode */
    public final void m0() {
        useNode();
    }

    /** currentCompositionLocalMap */
    public final k1.s_2 l() {
        return currentLocalMap();
    }

    /** consume */
    public final Object j(Object local) {
        return consume(local);
    }

    /** changed(Object) */
    public final boolean f(Object value) {
        return real.changed(value);
    }

    /** changedInstance */
    public final boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** changed(Int) */
    public final boolean d(int value) {
        return real.changed(value);
    }

    /** changed(Long) */
    public final boolean e(long value) {
        return real.changed(value);
    }

    /** changed(Boolean) */
    public final boolean g(boolean value) {
        return real.changed(value);
    }

    /** changed(Float) */
    public final boolean c(float value) {
        return real.changed(value);
    }

    /** startDefaults */
    public final void X() {
        startDefaults();
    }

    /** defaultsInvalid */
    public final boolean B() {
        return real.getDefaultsInvalid();
    }

    /** endDefaults */
    public final void q() {
        endDefaults();
    }
}
