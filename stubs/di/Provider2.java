/*
 * Stand-in for Dagger's provider type (javax.inject.Provider, as dagger.internal.Provider) under
 * its renamed name.
 */
package di;

public interface Provider2 extends javax.inject.Provider<Object> {
}
