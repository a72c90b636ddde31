/*
 * Stand-in for androidx.compose.runtime.MutableIntState under the obfuscated name c1.m1_2: g reads
 * the int, h writes it. app.coroutine.CacheManager, the wrapper of every real int state,
 * implements it.
 */
package c1;

public interface m1_2 {
    int g();

    void h(int value);
}
