/*
 * Stand-in for Dagger's dagger.Lazy under its renamed name rh.b_2: a handle whose get() gives the
 * instance, asked for only when first needed, so that two singletons can hold each other.
 */
package rh;

public interface b_2<T> extends dagger.Lazy<T> {
}
