/*
 * Stand-in for Dagger's dagger.internal.Factory under its renamed name rh.d_2: the provider that
 * the generated *_Factory classes implement, whose get() builds the instance.
 */
package rh;

public interface d_2<T> extends dagger.internal.Factory<T> {
}
