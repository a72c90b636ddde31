/*
 * Stand-in for androidx.compose.runtime.Composer (the runtime's ComposerImpl) under the renamed
 * name runtime.ComposerHandle. It is the root of the composer chain: every renamed composer name
 * (app.coroutine.Composer, runtime.UiComposer, app.coroutine.UiComposer, app.coroutine.SlotComposer,
 * app.coroutine.u_2, c1.u_2) extends it, and one c1.u_2 wraps each real composer (of). It
 * implements the real Composer by handing every call on to the composer it wraps, so the runtime
 * and real composables accept it; calls that move through groups refresh, through sync(), the
 * fields that the decompiled code reads.
 */
package runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposerHandle implements Composer {
    private static final Map<Composer, WeakReference<c1.u_2>> WRAPPERS = new WeakHashMap<>();

    /** The real composer. */
    public final Composer real;

    protected ComposerHandle(Composer real) {
        this.real = real;
    }

    /** The one wrapper of a real composer (a wrapper is returned as it is). */
    public static c1.u_2 of(Composer composer) {
        if (composer instanceof c1.u_2) return (c1.u_2) composer;
        synchronized (WRAPPERS) {
            WeakReference<c1.u_2> ref = WRAPPERS.get(composer);
            c1.u_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new c1.u_2(composer);
                WRAPPERS.put(composer, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    /** The real composer behind a renamed one. */
    public static Composer realOf(Composer composer) {
        return composer instanceof ComposerHandle ? ((ComposerHandle) composer).real : composer;
    }

    /** Maps the runtime's empty-slot value to the renamed marker object, c1.p_2.a. */
    public static Object slot(Object value) {
        return value == Composer.Companion.getEmpty() ? c1.p_2.a : value;
    }

    /** Refreshes the fields that subclasses expose; called after each call that moves groups. */
    protected void sync() {
    }

    // Renamed members of runtime.ComposerHandle.

    public final long getKeyHash() {
        return real.getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    public final boolean isInserting() {
        return real.getInserting();
    }

    /** shouldExecute: runs the body when a parameter changed or the composer is not skipping. */
    public final boolean shouldRun(int force, boolean changed) {
        return changed || !real.getSkipping();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** endGroup(false) closes a replace group, endGroup(true) a node. */
    public final void endGroup(boolean node) {
        if (node) endNode();
        else endReplaceGroup();
    }

    /** rememberedValue, with the empty slot as c1.p_2.a */
    public final Object nextSlot() {
        return slot(real.rememberedValue());
    }

    public final void updateSlot(Object value) {
        real.updateRememberedValue(value);
    }

    public final boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public final boolean changedInt(int value) {
        return real.changed(value);
    }

    public final k1.s_2 localsMap() {
        return k1.s_2.of(real.getCurrentCompositionLocalMap());
    }

    public final void reuseNode() {
        useNode();
    }

    /** consume of a renamed CompositionLocal: the value comes back under its renamed type. */
    public final Object consume(app.coroutine.l3_2 local) {
        return local.wrap(real.consume(local.real));
    }

    // The real Composer, handed on.

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }

    @Override
    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** endRestartGroup: the real scope inside a renamed one, whose restart block it runs. */
    @Override
    public app.coroutine.c2_2 endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new app.coroutine.c2_2(scope);
    }

    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
