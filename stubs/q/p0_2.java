/*
 * Stand-in for androidx.collection's MutableScatterSet under the obfuscated name q.p0_2: real is
 * the set it hands on to; a is its metadata words and b its element slots (read as the real set
 * lays them out), d adds an element.
 */
package q;

import androidx.collection.MutableScatterSet;

public class p0_2 {
    public final MutableScatterSet<Object> real;

    public p0_2() {
        this(new MutableScatterSet<>());
    }

    public p0_2(MutableScatterSet<Object> real) {
        this.real = real;
    }

    public long[] getA() {
        return real.metadata;
    }

    public Object[] getB() {
        return real.elements;
    }

    public boolean d(Object element) {
        return real.add(element);
    }
}
