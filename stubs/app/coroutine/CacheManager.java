/*
 * Stand-in for androidx.compose.runtime.MutableIntState (as mutableIntStateOf makes it) under the
 * renamed name app.coroutine.CacheManager, the root of the int-state chain: it hands on to a real
 * int state, so snapshot reads and writes are the runtime's; g reads the int, h and set write it. As
 * the real int state is a MutableState, it passes as app.coroutine.StateHolder too.
 */
package app.coroutine;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CacheManager implements MutableIntState, c1.m1_2, IntStateHolder, IntValueState, ArrangementSpec, StateHolder<Integer> {
    public final MutableIntState real;

    public CacheManager(MutableIntState real) {
        this.real = real;
    }

    public CacheManager(int value) {
        this(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    @Override
    public int getIntValue() {
        return real.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return real.getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        real.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return real.component1();
    }

    @Override
    public Function1<Integer, Unit> component2() {
        return real.component2();
    }

    /** setIntValue under the name TvDetailLoader calls. */
    public void update(int value) {
        real.setIntValue(value);
    }

    @Override
    public int g() {
        return real.getIntValue();
    }

    @Override
    public void h(int value) {
        real.setIntValue(value);
    }

    /** Writes the int (the name the anime episode actions call). */
    public void set(int value) {
        real.setIntValue(value);
    }
}
